/*
 * Holds the Save button's content as one static composable lambda with a fixed group key; its body
 * skips when nothing changed and otherwise draws the label.
 */
package ui.addcustomer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import material.TextKt;

/**
 * The add-customer form's Save button content (ScreenContentLambda kind 4): the "Save" label in the
 * button's row, in the button's content colour.
 */
public abstract class AddCustomerDefaults {
    public static final ComposableLambdaImpl BUTTON_CONTENT = new ComposableLambdaImpl(-1586392411, false,
            (Function3<Object, Object, Object, Object>) (scope, composerObject, changedObject) -> {
                Composer composer = (Composer) composerObject;
                // Bits 0x11 equal to 16: nothing changed, so the label is skipped when the composer may skip.
                if ((((Number) changedObject).intValue() & 0x11) == 16 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // 6 sets the text's three-bit state, after the force bit, to static, since
                    // "Save" is a constant; 131070 leaves every later parameter at its default.
                    TextKt.Text("Save", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                // Unit is returned because the lambda's Function3 type must return a value.
                return Unit.INSTANCE;
            });
}
