/*
 * Expands composed modifiers, such as Placeholders' pulsing placeholder, into plain modifiers by
 * running their factories in the given composer, so it must be called during composition.
 */
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Compose's materializeModifier (internal to compose-ui), which a layout node's modifier goes
 * through before the node takes it, for Kotlin compiled-form code.
 */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
