/*
 * Passes a DatePicker call straight to material3 with every argument in place; title and headline
 * are raw Function2 values, and the defaults mask chooses which parameters material3 fills itself.
 */
package material;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * material3's DatePicker for compiled-form Kotlin that calls it with an explicit Composer.
 */
public final class DatePickerKt {
    private DatePickerKt() {
    }

    public static void DatePicker(DatePickerState state, Modifier modifier, DatePickerFormatter dateFormatter, Function2 title, Function2 headline, boolean showModeToggle, DatePickerColors colors, Composer composer, int changed, int defaults) {
        // The picker's state lives in the caller's DatePickerState; this method keeps none.
        androidx.compose.material3.DatePickerKt.DatePicker(state, modifier, dateFormatter, title, headline, showModeToggle, colors, composer, changed, defaults);
    }
}
