/*
 * Forwards the three material3 button composables one-to-one, each argument in the same position,
 * so callers that already hold a Composer, changed flags and a defaults mask can reach them from
 * Java. Nothing is kept between calls and no value is rewritten; the only change is the content
 * slot, which arrives as Object and is cast to Function3.
 */
package material;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * material3's Button, ElevatedButton and TextButton for compiled-form Kotlin that calls them with
 * an explicit Composer.
 */
public final class ButtonKt {
    private ButtonKt() {
    }

    public static void Button(Function0<Unit> onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, Object content, Composer composer, int changed, int defaults) {
        // content must really be a Function3, or the cast throws ClassCastException before
        // material3 runs. The defaults mask decides which of modifier through interactionSource
        // material3 fills with its own values, so anything passed for a parameter whose bit is set
        // is ignored.
        androidx.compose.material3.ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, (Function3) content, composer, changed, defaults);
    }

    public static void ElevatedButton(Function0<Unit> onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, Object content, Composer composer, int changed, int defaults) {
        // Same forwarding and cast as Button, only the material3 target differs.
        androidx.compose.material3.ButtonKt.ElevatedButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, (Function3) content, composer, changed, defaults);
    }

    public static void TextButton(Function0<Unit> onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, Object content, Composer composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, (Function3) content, composer, changed, defaults);
    }
}
