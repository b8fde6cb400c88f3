/*
 * Fills the slots of a scaffold for one of two screens, with kind fixed to 0 or 1 by whichever
 * constructor built the instance. Each constructor stores its arguments into one shared set of
 * fields, several typed Object, so a field's real type depends on kind. invoke casts each field
 * back in the matching branch. When called with a composer and change flags, a branch wraps its
 * slot contents in remembered composable lambdas and passes them to ButtonComposables.scaffold.
 */
package app.ui.composables;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui.common.ButtonComposables;
import kotlin.Unit;

// Scaffold of a screen; kind selects which screen's slots are filled.
public final class ScaffoldContent implements Function2 {
    /**
     * Only the two constructors assign this, to 0 or to 1, so the default branch of invoke serves
     * kind 1.
     */
    public final int kind;
    public final android.content.Context context;
    public final Function1 onRetry;
    public final SnackbarHostState scaffoldState;
    public final boolean isEnabled;
    public final MutableState isEnabledScope;
    /**
     * theme through onBack are typed Object because each kind stores a different type in them. For
     * example, onAction holds a FlockScreenUiState for kind 0 but a Function0 for kind 1, and
     * uiState holds a MutableIntState or a SelectFarmUiState.
     */
    public final Object theme;
    public final Object actions;
    public final Object uiState;
    public final Object onClick;
    public final Object onSave;
    public final Object onAction;
    public final Object onBack;

    /**
     * Builds kind 0. The MutableIntState goes into uiState, which invoke later gives to both the
     * floating-button slot and the main content.
     */
    public ScaffoldContent(android.content.Context context, FlockScreenUiState setPreferences, SnackbarHostState scaffoldKt, app.farm.screens.SettingScreenUiState settingScreenUiState, ActivityResultLauncher intentLauncher, MutableState buttonScope, MutableIntState counter, DialogAction diseaseRepositoryHolder, PagerState repository, boolean enabled, java.util.List list, Function1 valueCallback) {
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
     * Builds kind 1. Its callbacks fill fields that invoke casts back to Function1 or Function0,
     * and the SelectFarmUiState goes into uiState.
     */
    public ScaffoldContent(boolean enabled, Function0 actionCallback, android.content.Context context, Function1 valueCallback, Function1 valueCallback2, MutableState buttonScope, SnackbarHostState scaffoldKt, Function0 actionCallback2, app.farm.SelectFarmUiState selectFarmUiState, Function1 valueCallback3, Function1 valueCallback4, Function1 valueCallback5) {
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
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Each slot lambda is created through rememberComposableLambda with a fixed key; the keys must
                // stay unique and stable so the composer can match each slot across
                // recompositions.
                ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(-1425647250, true, new ScreenLambda(this.context, (FlockScreenUiState) this.onAction, 0), composer, 54);
                // The snackbar slot reads the same SnackbarHostState field in both kinds. Only
                // ComposableContent's second argument differs: 0 here and 24 for kind 1.
                ComposableLambda snackbarHost = ComposableLambdaKt.rememberComposableLambda(427862256, true, new ComposableContent(this.scaffoldState, 0), composer, 54);
                // Reads uiState as a MutableIntState. The same object goes into the content lambda
                // on the next line, so both slots work on one counter.
                ComposableLambda floatingButton = ComposableLambdaKt.rememberComposableLambda(1354617009, true, new ScreenContentLambda((app.farm.screens.SettingScreenUiState) this.theme, (ActivityResultLauncher) this.onBack, this.context, this.isEnabledScope, (MutableIntState) this.uiState, 0), composer, 54);
                // Passes null in the position where kind 1 passes its bottomBar lambda, and a
                // different last flag value. The FlockScreenUiState in onAction reaches both the
                // top bar and this content.
                ButtonComposables.scaffold(null, topBar, null, snackbarHost, floatingButton, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(1192977273, true, new FlockScreenContent((DialogAction) this.onClick, (PagerState) this.onSave, (MutableIntState) this.uiState, this.isEnabled, (java.util.List) this.actions, this.onRetry, (FlockScreenUiState) this.onAction), composer, 54), composer, 805334064, 485);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(-833930611, true, new common.TopBarContent(this.context, (Function0) this.onAction, this.isEnabled), composer, 54);
                // The MutableState in isEnabledScope goes to this bottom bar and also to the main
                // content lambda below, so both share it.
                ComposableLambda bottomBar = ComposableLambdaKt.rememberComposableLambda(1225991886, true, new app.addevent.PoultryScreenContent(this.onRetry, (Function1) this.theme, this.isEnabledScope, 16), composer, 54);
                ComposableLambda snackbarHost = ComposableLambdaKt.rememberComposableLambda(-1009052913, true, new ComposableContent(this.scaffoldState, 24), composer, 54);
                ComposableLambda floatingButton = ComposableLambdaKt.rememberComposableLambda(1050869584, true, new app.ui.screen.ScreenContentLambda((Function0) this.onBack, 4), composer, 54);
                // Here onClick, onSave and actions are cast to Function1, while kind 0 reads the
                // same fields as a DialogAction, a PagerState and a List.
                ButtonComposables.scaffold(null, topBar, bottomBar, snackbarHost, floatingButton, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(238818840, true, new app.healthrecord.ui.ComposeScreenLambda((app.farm.SelectFarmUiState) this.uiState, (Function1) this.onClick, (Function1) this.onSave, (Function1) this.actions, this.isEnabledScope), composer, 54), composer, 805334448, 481);
                return Unit.INSTANCE;
            }
        }
    }
}
