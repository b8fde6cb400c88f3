package app.ui.composables;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Scaffold of a screen; kind selects which screen's slots are filled.
public final class ScaffoldContent implements Function2 {
    /**
     * Each constructor sets kind, 0 or 1, and invoke uses it to read the shared Object fields back
     * with the matching casts.
     */
    public final int kind;
    public final android.content.Context context;
    public final v7.k_2 onRetry;
    public final T.b4_2 scaffoldState;
    public final boolean isEnabled;
    public final W.W_2 isEnabledScope;
    public final Object theme;
    public final Object actions;
    public final Object uiState;
    public final Object onClick;
    public final Object onSave;
    public final Object onAction;
    public final Object onBack;

    /**
     * Kind 0 constructor; onAction, theme, onBack, uiState, onClick, onSave and actions hold this
     * screen's types, and invoke casts them back in branch 0.
     */
    public ScaffoldContent(android.content.Context context, SetPreferences setPreferences, T.b4_2 scaffoldKt, app.farm.screens.SettingScreenUiState settingScreenUiState, d.h_2 intentLauncher, W.W_2 buttonScope, W.a0_2 counter, DiseaseRepositoryHolder diseaseRepositoryHolder, E.d_2 repository, boolean enabled, java.util.List list, v7.k_2 valueCallback) {
        this.kind = 0;
        this.context = context;
        this.onAction = setPreferences;
        this.scaffoldState = scaffoldKt;
        this.theme = settingScreenUiState;
        this.onBack = intentLauncher;
        this.isEnabledScope = buttonScope;
        this.uiState = counter;
        this.onClick = diseaseRepositoryHolder;
        this.onSave = repository;
        this.isEnabled = enabled;
        this.actions = list;
        this.onRetry = valueCallback;
    }

    /**
     * Kind 1 constructor; the same fields hold different types here, so the casts in the default
     * branch must match this assignment order.
     */
    public ScaffoldContent(boolean enabled, v7.a_2 actionCallback, android.content.Context context, v7.k_2 valueCallback, v7.k_2 valueCallback2, W.W_2 buttonScope, T.b4_2 scaffoldKt, v7.a_2 actionCallback2, app.farm.SelectFarmUiState selectFarmUiState, v7.k_2 valueCallback3, v7.k_2 valueCallback4, v7.k_2 valueCallback5) {
        this.kind = 1;
        this.isEnabled = enabled;
        this.onAction = actionCallback;
        this.context = context;
        this.onRetry = valueCallback;
        this.theme = valueCallback2;
        this.isEnabledScope = buttonScope;
        this.scaffoldState = scaffoldKt;
        this.onBack = actionCallback2;
        this.uiState = selectFarmUiState;
        this.onClick = valueCallback3;
        this.onSave = valueCallback4;
        this.actions = valueCallback5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Skip when the composer can reuse the previous composition.
                if ((((Number) obj2).intValue() & 3) == 2 && ((W.p) composer).y()) {
                    ((W.p) composer).L();
                    return i7.s_2.a;
                }
                // Each slot lambda is created through e0.b_2.c with a fixed key; the keys must
                // stay unique and stable so the composer can match each slot across
                // recompositions.
                e0.a_2 topBar = e0.b_2.c(-1425647250, new ScreenLambda(this.context, (SetPreferences) this.onAction, 0), composer);
                e0.a_2 snackbarHost = e0.b_2.c(427862256, new ComposableContent(this.scaffoldState, 0), composer);
                e0.a_2 floatingButton = e0.b_2.c(1354617009, new ScreenContentLambda((app.farm.screens.SettingScreenUiState) this.theme, (d.h_2) this.onBack, this.context, this.isEnabledScope, (W.a0_2) this.uiState, 0), composer);
                // uiState and onAction are each handed to two slots, so both slots act on the same
                // counter and preferences objects.
                T.I3_2.a(null, topBar, null, snackbarHost, floatingButton, 0, 0L, 0L, null, e0.b_2.c(1192977273, new FlockScreenContent((DiseaseRepositoryHolder) this.onClick, (E.d_2) this.onSave, (W.a0_2) this.uiState, this.isEnabled, (java.util.List) this.actions, this.onRetry, (SetPreferences) this.onAction), composer), composer, 805334064, 485);
                return i7.s_2.a;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((W.p) composer).y()) {
                    ((W.p) composer).L();
                    return i7.s_2.a;
                }
                e0.a_2 topBar = e0.b_2.c(-833930611, new common.TopBarContent(this.context, (v7.a_2) this.onAction, this.isEnabled), composer);
                e0.a_2 bottomBar = e0.b_2.c(1225991886, new app.addevent.PoultryScreenContent(this.onRetry, (v7.k_2) this.theme, this.isEnabledScope, 16), composer);
                e0.a_2 snackbarHost = e0.b_2.c(-1009052913, new ComposableContent(this.scaffoldState, 24), composer);
                e0.a_2 floatingButton = e0.b_2.c(1050869584, new expenselist.FloatingButtonContent((v7.a_2) this.onBack, 4), composer);
                // The flag 805334448 and mask 481 differ from branch 0 because a bottomBar is
                // passed here; a change to the slot arguments needs both numbers updated.
                T.I3_2.a(null, topBar, bottomBar, snackbarHost, floatingButton, 0, 0L, 0L, null, e0.b_2.c(238818840, new app.healthrecord.ui.ComposeScreenLambda((app.farm.SelectFarmUiState) this.uiState, (v7.k_2) this.onClick, (v7.k_2) this.onSave, (v7.k_2) this.actions, this.isEnabledScope), composer), composer, 805334448, 481);
                return i7.s_2.a;
            }
        }
    }
}
