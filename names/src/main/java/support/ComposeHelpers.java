/*
 * A static binding for writing a layout node's composite key hash: applyKeyHash passes the hash,
 * the composer, the value and the setter to the mapped helper.
 */
package support;

import names.Real;

/** The app's helpers.ComposeHelpers (R8's outline of the layout node's composite key hash write). */
@Real("helpers/ComposeHelpers")
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    @Real("setCompositeKeyHash")
    public static void applyKeyHash(int keyHash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        throw new AssertionError();
    }
}
