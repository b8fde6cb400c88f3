/*
 * Renders the finance report's fixed labels, with one Function3 type serving three slots. The
 * shared static instances differ only in variant. invoke skips the body when the composer allows
 * it, and otherwise draws the text for that variant.
 */
package app.finance;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import material.ColorPalette;
import material.MaterialThemeKt;
import material.TextKt;

/**
 * The finance report's slot contents, chosen by variant: the label of its Export button (in the
 * button's row) and the titles of its two tabs, Expenses and Sales (in the tab's column); the scope
 * they get is not read. Held as compiled lambdas by ReportTabs.
 */
public final class ReportTabContent implements Function3 {
    /**
     * One instance per variant, created when the class loads.
     */
    public static final ReportTabContent EXPORT_BUTTON = new ReportTabContent(0);
    public static final ReportTabContent EXPENSE_TAB = new ReportTabContent(1);
    public static final ReportTabContent SALES_TAB = new ReportTabContent(2);

    /**
     * Fixed at construction; invoke reads it to pick the label.
     */
    public final int variant;

    public ReportTabContent(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changedObject) {
        // Arguments arrive untyped through Function3, so the composer and the changed flags are
        // cast back here.
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // Bits 0x11 equal to 16: nothing changed, so the body is skipped when the composer may skip.
        if ((changed & 0x11) == 16 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.variant) {
            case 0:
                // The button's label in the theme's onPrimary colour and labelLarge style.
                TextKt.Text("Export Excel", null, ((ColorPalette) (Object) MaterialThemeKt.getColorScheme(composer, 0)).onAccent, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, MaterialThemeKt.getTypography(composer, 0).getLabelLarge(), composer, 6, 0, 65530);
                break;
            case 1:
                // Unlike the button label, the tab titles pass no colour or style of their own.
                TextKt.Text("Expenses", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            // Any variant other than 0 and 1, not only 2, shows Sales.
            default:
                TextKt.Text("Sales", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
        }
        // Returns Unit whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}
