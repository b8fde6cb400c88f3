/*
 * A two-argument composable body for DiseaseTypesActivity's content, taking a Composer and an int
 * of change flags. Index 0 remembers a callback bound to the activity and hands it to the
 * activity's ScreenContent. Any other index wraps a new index-0 instance in a remembered
 * composable lambda and renders it inside MaterialTheme. The default index is therefore the outer
 * entry and index 0 the inner content.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

import com.prirarix.app.ui.dashboard.settings.diseases.DiseaseTypesActivity;

import app.healthrecord.ui.ActivityFinisher;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.ComposerImpl;

public final class DiseaseTypesContent implements Function2 {
    public final int index;
    public final DiseaseTypesActivity activity;

    public DiseaseTypesContent(DiseaseTypesActivity diseaseTypesActivity, int i) {
        this.index = i;
        this.activity = diseaseTypesActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        DiseaseTypesActivity diseaseTypesActivity = this.activity;
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                // A value of 2 in the low two bits lets the body skip. Flags 6 give 6 & 3 = 2, so
                // if the composer is skipping the group is skipped and Unit returned. Flags 1 give
                // 1, so the body always renders.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                // The replace-group key must match the endReplaceGroup() call below so the composer's
                // slot table stays balanced.
                composerImpl2.startReplaceGroup(998425728);
                // Remembers the callback until the activity instance changes.
                boolean changedInstance = composerImpl2.changedInstance(diseaseTypesActivity);
                Object cached = composerImpl2.rememberedValue();
                // Empty marks the first composition, so the callback is created then and again
                // whenever changedInstance reports a different activity; otherwise the stored
                // ActivityFinisher is reused.
                if (changedInstance || cached == Composer.Companion.getEmpty()) {
                    // Built only inside the remember check, so the same instance survives
                    // recompositions with an unchanged activity.
                    ActivityFinisher activityFinisher = new ActivityFinisher(diseaseTypesActivity, 12);
                    composerImpl2.updateRememberedValue(activityFinisher);
                    cached = activityFinisher;
                }
                Function0 actionCallback = (Function0) cached;
                composerImpl2.endReplaceGroup();
                diseaseTypesActivity.ScreenContent(actionCallback, composerImpl2, 0);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                // Same skip test as index 0.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return unit;
                    }
                }
                // Default index wraps index 0 as remembered content under key 205000580, passed to
                // the app theme.
                MaterialThemeKt.MaterialTheme(null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(205000580, true, new DiseaseTypesContent(diseaseTypesActivity, 0), composer2, 54), composer2, 3072, 7);
                return unit;
        }
    }
}
