/*
 * Stores a layout node's key hash by remembering it in the composer's slot and then applying the
 * setter to the current node.
 */
package helpers;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * The layout node's composite key hash write that Compose's inline layouts expand to (R8 outlined
 * it into one static).
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void setCompositeKeyHash(int keyHash, Composer composer, int value, Function2 setter) {
        // The hash is remembered first so that the next composition's comparison sees it.
        composer.updateRememberedValue(keyHash);
        composer.apply(value, setter);
    }
}
