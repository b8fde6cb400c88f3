/*
 * A Modifier binding whose instance field @Real maps to Modifier.Companion, the empty modifier
 * that chains start from.
 */
package ui;

import names.Real;

/** compose-ui's Modifier; instance is Modifier.Companion. */
@Real("androidx/compose/ui/Modifier")
public interface ModifierRoot extends androidx.compose.ui.Modifier {
    @Real("Companion")
    androidx.compose.ui.Modifier.Companion instance = null;
}
