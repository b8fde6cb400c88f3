/*
 * Takes the label row's arguments in the callers' order, turns the int value into its decimal
 * string and draws FarmScreens.LabeledValue. For example, 42 is shown as "42".
 */
package listing;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.screens.FarmScreens;

/**
 * The labeled number row that ComposeInvoker kind 1 restarts, in the argument order of the
 * compiled-form callers: the label over the value (FarmScreens.LabeledValue). The callers' changed
 * bits are for other argument places, so the row compares its arguments itself (0).
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static void LabeledRow(int value, int changed, Composer composer, Modifier modifier, String label) {
        FarmScreens.LabeledValue(modifier, label, String.valueOf(value), composer, 0);
    }
}
