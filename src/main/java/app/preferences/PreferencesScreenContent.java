/*
 * Provides two Compose content functions bound to one EditPreferencesActivity, chosen by kind.
 * Kind 0 remembers an ActivityFinisher for the activity and rebuilds it only when the activity
 * changes, then renders PreferencesScreenContent for that activity. Any other kind is the entry
 * point. It wraps a new kind-0 instance in a remembered composable lambda and passes that lambda
 * as the content of MaterialTheme, so the kind-0 instance always runs inside the theme.
 */
package app.preferences;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.healthrecord.ui.ActivityFinisher;

import com.prirarix.app.ui.dashboard.settings.preferences.EditPreferencesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PreferencesScreenContent implements Function2 {
    public final EditPreferencesActivity editActivity;
    public final int kind;

    public PreferencesScreenContent(EditPreferencesActivity editPreferencesActivity, int i) {
        this.kind = i;
        this.editActivity = editPreferencesActivity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Skips the whole body only when the low two bits of the changed flags equal 2 and
                // the composer reports that skipping is allowed.
                if ( (intValue & 3) == 2  && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The fixed key 1435315964 brackets the remember step below. The group must be
                    // closed by the matching endReplaceGroup, or the composer's group structure
                    // becomes unbalanced.
                    composerImpl.startReplaceGroup(1435315964);
                    EditPreferencesActivity editPreferencesActivity = this.editActivity;
                    boolean changed = composerImpl.changed(editPreferencesActivity);
                    Object rememberedValue = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // Builds a new ActivityFinisher with argument 15 when the activity differs
                    // from the previous composition or nothing has been stored yet. It stores that
                    // object so later passes reuse it.
                    if (changed || rememberedValue == empty) {
                        ActivityFinisher activityFinisher = new ActivityFinisher(editPreferencesActivity, 15);
                        composerImpl.updateRememberedValue(activityFinisher);
                        rememberedValue = activityFinisher;
                    }
                    Function0 actionCallback = (Function0) rememberedValue;
                    composerImpl.endReplaceGroup();
                    com.prirarix.app.ui.dashboard.settings.preferences.PreferencesScreenContentKt.PreferencesScreenContent(editPreferencesActivity, null, composerImpl, 0, 2);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ( ( ((Number) obj2).intValue() & 3) == 2  && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    // rememberComposableLambda with key -565163085 keeps one wrapper across
                    // recompositions. MaterialTheme receives three nulls and the flags 3072 and 7
                    // as given.
                    MaterialThemeKt.MaterialTheme(null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-565163085, true, new PreferencesScreenContent(this.editActivity, 0), composer2, 54), composer2, 3072, 7);
                }
                return Unit.INSTANCE;
        }
    }
}
