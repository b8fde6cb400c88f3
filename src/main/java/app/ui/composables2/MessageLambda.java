/*
 * Draws one of two small pieces of UI, picked by kind: an optional line of text or a clickable
 * back arrow. content holds a String for kind 0 and an ActionCallback otherwise, and visible gates
 * what is shown. Both branches skip all work when the changed mask's low two bits are 2 and the
 * composer reports that it can skip.
 */
package app.ui.composables2;

import material.IconKt;
import material.TextKt;

import app.healthrecord.ui.VoidActionWrapper;
import core.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import runtime.ComposerImpl;
import app.ui.modifiers.ClickableModifiers;
import app.ui.modifiers.DpModifiers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import functions.ActionCallback;

public final class MessageLambda implements Function2 {
    public final int kind;
    public final boolean visible;
    public final Object content;

    public MessageLambda(int kind, Object content, boolean visible) {
        this.kind = kind;
        this.visible = visible;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        String str;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerValue;
                // Example: a mask of 2 while the composer is skipping goes to skipToGroupEnd,
                // while a mask of 0 or 3 always draws.
                if ((((Number) changedValue).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Text is drawn only when visible is true and content is non-null; any content
                    // that is not a String fails the cast here.
                    if (this.visible && (str = (String) this.content) != null) {
                        TextKt.Text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    // The arrow is shown only when visible is false, the opposite of the text
                    // branch.
                    if (!this.visible) {
                        ImageVector arrowBackIcon = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
                        Modifier paddedModifier = DpModifiers.padding(Modifier.Companion, 8);
                        ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                        composerImpl2.startReplaceGroup(-228529251);
                        ActionCallback actionCallback = (ActionCallback) this.content;
                        // The click action is rebuilt when the callback differs from the one
                        // recorded last time or when the slot is still empty, so a new callback
                        // takes effect on the next composition.
                        boolean changed = composerImpl2.changed(actionCallback);
                        Object backAction = composerImpl2.rememberedValue();
                        if (changed || backAction == Composer.Companion.getEmpty()) {
                            backAction = new VoidActionWrapper(actionCallback, 6);
                            composerImpl2.updateRememberedValue(backAction);
                        }
                        composerImpl2.endReplaceGroup();
                        // The remembered action is what runs on click, so it always reflects the
                        // most recent callback checked above.
                        IconKt.Icon(arrowBackIcon, "Go Back Screen", ClickableModifiers.clickable(paddedModifier, false, null, null, (Function0) backAction, 7), 0L, composerImpl2, 48, 8);
                    }
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return unit;
        }
    }
}
