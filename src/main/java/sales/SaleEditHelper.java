/*
 * Reorders the caller's (changed, composer, modifier, text) arguments into SaleLabel's (modifier,
 * text, composer, changed) and calls it with the flags unchanged.
 */
package sales;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The sale's text label that ModifierTextInvoker kind 1 restarts, in the argument order of the
 * compiled-form callers: SaleLabelKt.SaleLabel.
 */
public final class SaleEditHelper {
    private SaleEditHelper() {
    }

    public static void SaleLabel(int changed, Composer composer, Modifier modifier, String text) {
        SaleLabelKt.SaleLabel(modifier, text, composer, changed);
    }
}
