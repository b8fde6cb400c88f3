package rows;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.modifiers.ClickableModifiers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import material.TextKt;

/**
 * A list row that shows a name (a disease type, an expense category or a feed type); a click on it
 * runs onClick.
 */
public final class NameRowKt {
    private NameRowKt() {
    }

    public static final void NameRow(Modifier modifier, String name, Function0<Unit> onClick, Composer composer, int changed) {
        composer.startReplaceGroup(-1285432617);
        // The name's changed bits (3..5) move to the Text's first parameter; 131068 leaves every
        // parameter but the text and the modifier at its default.
        TextKt.Text(name, ClickableModifiers.clickable(modifier, false, null, null, onClick, 7), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (changed >> 3) & 14, 0, 131068);
        composer.endReplaceGroup();
    }
}
