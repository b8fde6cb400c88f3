/*
 * Supplies the fixed text labels for an app-preferences screen as two-argument Compose content
 * functions, with one shared instance per label. Each instance's kind picks one of five label
 * strings. invoke casts its first argument to a Composer and its second to the changed-flags
 * number. It then either takes the skip branch or passes its string to a5_2.b. The same invoke
 * body serves all five instances, so adding a label means adding a constant here and a case below.
 */
package app.preferences;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import T.a5_2;

public final class PreferenceLabel implements Function2 {
    public static final PreferenceLabel editLabel = new PreferenceLabel(0);
    public static final PreferenceLabel weightUnitLabel = new PreferenceLabel(1);
    public static final PreferenceLabel traySizeLabel = new PreferenceLabel(2);
    public static final PreferenceLabel eggWeightLabel = new PreferenceLabel(3);
    public static final PreferenceLabel currencyLabel = new PreferenceLabel(4);
    /**
     * Selects the label: 0 to 3 map to the explicit cases, and any other value, including 4, falls
     * to the currency label.
     */
    public final int kind;

    public PreferenceLabel(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The skip branch is taken only when the low two bits of the flags equal 2 and y()
                // on the composer returns true. For example, flags 6 gives 6 & 3 = 2, so L() runs
                // if y() is true; flags 7 gives 3, so the label is always drawn.
                if ( ( intValue & 3) == 2  && ((W.p) composer).y()) {
                    ((W.p) composer).L();
                } else {
                    // Every case makes this same call with only the string changed: all other
                    // arguments are null, zero or false, and the composer is followed by 6, 0 and
                    // 131070.
                    a5_2.b("Edit App Preferences",null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return i7.s_2.a;
            case 1:
                Composer composer2 = (Composer) obj;
                if ( ( ((Number) obj2).intValue() & 3) == 2  && ((W.p) composer2).y()) {
                    ((W.p) composer2).L();
                } else {
                    a5_2.b("Weight Unit", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                }
                return i7.s_2.a;
            case 2:
                Composer composer3 = (Composer) obj;
                if ( ( ((Number) obj2).intValue() & 3) == 2  && ((W.p) composer3).y()) {
                    ((W.p) composer3).L();
                } else {
                    a5_2.b("Tray Size", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                }
                return i7.s_2.a;
            case 3:
                Composer composer4 = (Composer) obj;
                if ( ( ((Number) obj2).intValue() & 3) == 2  && ((W.p) composer4).y()) {
                    ((W.p) composer4).L();
                } else {
                    a5_2.b("Egg Weight (grams)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                }
                return i7.s_2.a;
            // Reached for kind 4 (currencyLabel) and also for any kind outside 0 to 4.
            default:
                Composer composer5 = (Composer) obj;
                if ( ( ((Number) obj2).intValue() & 3) == 2  && ((W.p) composer5).y()) {
                    ((W.p) composer5).L();
                } else {
                    a5_2.b("Currency Symbol", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                }
                return i7.s_2.a;
        }
    }
}
