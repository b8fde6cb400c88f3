/*
 * A static binding for writing a semantics property: setDescription sets, on the given receiver,
 * the content description that accessibility services read for the node.
 */
package semantics;

import names.Real;

/** compose-ui's SemanticsPropertiesKt. */
@Real("androidx/compose/ui/semantics/SemanticsPropertiesKt")
public final class Semantics {
    private Semantics() {
    }

    /** receiver.contentDescription = value. */
    @Real("setContentDescription")
    public static void setDescription(androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver, String value) {
        throw new AssertionError();
    }
}
