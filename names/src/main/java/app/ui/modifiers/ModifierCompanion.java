/*
 * Gives app code Modifier and its Companion under this name, and each read of INSTANCE becomes a
 * read of Modifier.Companion.
 */
package app.ui.modifiers;

import names.Real;

/** compose-ui's Modifier; INSTANCE is Modifier.Companion. */
@Real("androidx/compose/ui/Modifier")
public interface ModifierCompanion extends androidx.compose.ui.Modifier {
    /**
     * Null is not a constant expression, so javac compiles every read as a field access that Remap
     * can rename.
     */
    @Real("Companion")
    androidx.compose.ui.Modifier.Companion INSTANCE = null;
}
