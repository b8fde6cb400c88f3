/*
 * Composable lambda that draws the small text "current" in a stored color, with the theme's
 * bodySmall style and 8 by 4 padding. Compose calls invoke with a composer and an integer of
 * changed bits. It skips the group when those bits allow it and the composer is skipping, and
 * otherwise emits the text.
 */
package app.premium;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import app.ui.modifiers.DpModifiers;
import material.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CurrentLabelComposable implements Function2 {

    /**
     * Packed color value, passed unchanged to the text call as its color argument.
     */
    public final long color
            ;

    public CurrentLabelComposable(long color) {
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ComposerImpl realComposer;
        // Both tests must pass to skip: the low two bits of the changed value must equal 2, and
        // the composer must report getSkipping. In any other case the label is drawn again.
        if ((((Number) obj2).intValue() & 3) == 2 && (realComposer = (ComposerImpl) $composer).getSkipping()) {
            realComposer.skipToGroupEnd();
        } else {
            // The typography is read from the current MaterialTheme on each composition, so a
            // theme change reaches the label style.
            Typography typography = MaterialTheme.INSTANCE.getTypography($composer, 0);
            TextStyle consume = typography.getBodySmall();
            // The text, padding modifier, color and bodySmall style are the only real values here.
            // The zero and null arguments leave the remaining options unset.
            TextKt.Text(
                    "current",
                    DpModifiers.padding(Modifier.Companion, 8, 4),
                    this.color
                    ,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    consume
                    ,
                    $composer,
                    48,
                    0,
                    65528);
        }
        return Unit.INSTANCE;
    }
}
