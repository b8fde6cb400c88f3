package app.preferences;

import androidx.compose.runtime.Composer;

import app.healthrecord.ui.ActivityFinisher;
import app.ui.DiseaseScaffold;

import com.prirarix.app.ui.dashboard.settings.preferences.EditPreferencesActivity;

import kotlin.jvm.functions.Function2;

public final class PreferencesScreenContent implements Function2 {
    public final EditPreferencesActivity editActivity;
    /**
     * 0 renders the screen body; any other value renders the scaffold, which wraps a kind-0
     * instance.
     */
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
                if ( (intValue & 3) == 2  && ((W.p) composer).y()) {
                    ((W.p) composer).L();
                } else {
                    W.p composerImpl = (W.p) composer;
                    // This call pairs with the one just before PoultryScreen. An early return
                    // between them would leave them unbalanced.
                    composerImpl.R(1435315964);
                    EditPreferencesActivity editPreferencesActivity = this.editActivity;
                    boolean changed = composerImpl.f(editPreferencesActivity);
                    Object rememberedValue = composerImpl.H();
                    Object empty = W.l_2.a;
                    // The ActivityFinisher is rebuilt only when the activity changed or nothing
                    // was stored yet, and it is then stored for later passes. Otherwise the stored
                    // callback is reused.
                    if (changed || rememberedValue == empty) {
                        ActivityFinisher activityFinisher = new ActivityFinisher(editPreferencesActivity, 15);
                        composerImpl.b0(activityFinisher);
                        rememberedValue = activityFinisher;
                    }
                    v7.a_2 actionCallback = (v7.a_2) rememberedValue;
                    composerImpl.q(false);
                    SharedUiKt.PoultryScreen(actionCallback, null, composerImpl, 0);
                }
                return i7.s_2.a;
            default:
                Composer composer2 = (Composer) obj;
                if ( ( ((Number) obj2).intValue() & 3) == 2  && ((W.p) composer2).y()) {
                    ((W.p) composer2).L();
                } else {
                    // The scaffold's content is a new kind-0 instance for the same activity; the
                    // flags value 384 is passed as is.
                    DiseaseScaffold.Scaffold(false, false, e0.b_2.c(-565163085, new PreferencesScreenContent(this.editActivity, 0), composer2), composer2, 384);
                }
                return i7.s_2.a;
        }
    }
}
