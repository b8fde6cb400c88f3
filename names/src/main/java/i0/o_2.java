/*
 * Gives app code Modifier, its then and its Companion under this name; a is read as
 * Modifier.Companion after renaming.
 */
package i0;

import names.Real;

/** Compose's Modifier; a is Modifier.Companion. */
@Real("androidx/compose/ui/Modifier")
public interface o_2 extends androidx.compose.ui.Modifier {
    @Real("Companion")
    Companion a = null;

    /**
     * Calls to h become invokeinterface Modifier.then(Modifier)Modifier, since the o_2 return type
     * is remapped to Modifier too.
     */
    @Real("then")
    o_2 h(androidx.compose.ui.Modifier other);

    /** Modifier.Companion. */
    @Real("androidx/compose/ui/Modifier$Companion")
    abstract class Companion implements o_2 {
        private Companion() {
        }
    }
}
