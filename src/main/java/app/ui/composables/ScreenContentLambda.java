package app.ui.composables;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.actions.ClickActionHandler;
import app.evvivia.EvviViaUiState;
import app.evvivia.EggProductionUiState;
import app.addevent.AddEventRecordUiState;
import app.addevent.FlockUiState;
import app.addevent.PageLambda;
import app.addevent.PoultryScreenContent;
import app.addevent.ScreenComposable;
import app.collect.persistent.ComposableLambdas;
import app.collect.persistent.RememberedLambda;
import app.compose.callbacks.ActionCallback;
import app.compose.callbacks.ValueCallback;
import app.compose.common.IntentLauncher;
import app.concurrent.TaskScope;
import app.expense.AddExpenseAction;
import app.expense.AddExpenseRecordUiState;
import app.farm.CreateFarmEffect;
import app.farm.CreateFarmUiState;
import app.farm.SelectFarmUiState;
import app.farm.SelectFarmViewModel;
import app.farm.screens.SettingScreenUiState;
import app.feed3.FeedInventoryActionState;
import app.feed3.FeedInventoryDetailUiState;
import app.flock.add.AddFlockEffect;
import app.flock.add.AddFlockUiState;
import app.healthrecord.ui.ComposableScreens;
import app.lang.UnitValue;
import app.layout.LayoutSpacing;
import app.layout.ModifierUtils;
import app.mortality.AddMortalityEffect;
import app.mortality.AddMortalityRecordUiState;
import app.navigation.BackTopBarLambda;
import app.report.encode.ComposeUtils;
import app.runtime.ComposerEmpty;
import app.runtime.ComposerEmptySlot;
import app.runtime.CompositionLocalKey;
import app.runtime.Counter;
import app.runtime.ObservableState;
import app.runtime.RuntimeComposer;
import app.sale.action.FlockScreenUiState;
import app.sales.detail.ReminderSectionLambda;
import app.sales.detail.SaleDetailUiState;
import app.ui.addweight.AddWeightRecordUiState;
import app.ui.addweight.SaleUiState;
import app.ui.modifiers.ModifierCompanion;
import app.ui.theme.ButtonColorSet;
import app.ui.theme.ButtonComposables;
import app.ui.theme.ButtonCompose;
import app.ui.theme.ButtonHost;
import app.ui.theme.ContextHolder;
import app.ui.theme.DefaultTextStyles;
import app.ui.theme.ThemeColors;
import app.ui.theme.ThemeLocalKey;
import ui.addcustomer.AddCustomerDefaults;
import ui.addcustomer.AddCustomerUiState;

import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Composable content shared by several screens; {@code kind} selects which screen body is rendered
 * from the captured values.
 */
public final class ScreenContentLambda implements Function2 {

    /**
     * Selects the screen body that invoke renders. Values 0 to 11 have their own branch, and any
     * other value falls through to the add-flock scaffold in the default branch.
     */
    public final int kind;

    /**
     * The five captured slots are untyped. Each branch casts them to its own types, so a slot's
     * meaning depends on kind. Passing a value of the wrong type for that kind fails with a
     * ClassCastException on the first composition, not at construction.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    /**
     * General constructor. The caller must order first through fifth to match the casts in the
     * branch that kind selects.
     */
    public ScreenContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Shortcut for the sale-detail screen, which always uses kind 7. The context goes into third
     * and the ui state into second, which is the reverse of the parameter order. Branch 7 reads
     * them back that way, so swapping these assignments would break its casts.
     */
    public ScreenContentLambda(ActionCallback onBack, Context context, SaleDetailUiState uiState, ContextHolder holder, ValueCallback onEvent) {
        this.kind = 7;
        this.first = onBack;
        this.third = context;
        this.second = uiState;
        this.fourth = holder;
        this.fifth = onEvent;
    }

    /**
     * Called by the runtime with the composer and the changed bitmask. It always returns the unit
     * value, whether the branch rendered or skipped.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        // Sentinel that rememberedValue returns when a slot has never been written. The remember
        // blocks compare against it to create their callback on first composition.
        ComposerEmptySlot empty = ComposerEmpty.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        // Each field is copied into a local once so that every branch reads the same values.
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object first = this.first;
        Object third = this.third;
        Object second = this.second;
        switch (kind) {
            // Settings action button. The click callback is remembered and rebuilt only when the
            // ui state, the intent launcher or the context changes.
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    // Skip when nothing changed and the composer allows skipping.
                    if ((3 & ((Number) changedFlags).intValue()) == 2) {
                        RuntimeComposer composerImpl = (RuntimeComposer) composer;
                        if (composerImpl.isSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    RuntimeComposer composerImpl = (RuntimeComposer) composer;
                    // The replace-group key must stay fixed for this call site. Changing it makes
                    // the runtime treat the remembered slot as new, so the callback is rebuilt on
                    // the next pass.
                    composerImpl.startReplaceGroup(-1342424454);
                    // The state and counter in fourth and fifth are not part of the change check.
                    // When only they change, the callback built from the earlier instances is
                    // reused.
                    boolean changed = composerImpl.changed((SettingScreenUiState) first) | composerImpl.changed((IntentLauncher) second) | composerImpl.changed((Context) third);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == empty) {
                        ObservableState state = (ObservableState) fourth;
                        IntentLauncher intentLauncher = (IntentLauncher) second;
                        Context context = (Context) third;
                        SettingScreenUiState settingScreenUiState = (SettingScreenUiState) first;
                        Counter counter = (Counter) fifth;
                        remembered = new ClickAction(settingScreenUiState, intentLauncher, context, state, counter, 0);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    ActionCallback clickAction = (ActionCallback) remembered;
                    // Closes the group opened above. It must pair with startReplaceGroup before
                    // any other group is emitted.
                    composerImpl.endGroup(false);
                    Counter counter = (Counter) fifth;
                    // The final flag value is passed unchanged to hostButton as its change and
                    // default bitmask. It must stay consistent with the argument list, because
                    // changing which arguments are passed needs a matching mask.
                    ButtonHost.hostButton(clickAction, null, null, 0L, 0L, null, null, ComposableLambdas.rememberLambda(1584740852, new FabLabelLambda(counter, 0), composerImpl), composerImpl, 12582912);
                    return unit;
                }
            // Add-event scaffold. The slots hold the ui state, the top-bar callback, the
            // bottom-bar callback, the snackbar holder and the flock state, in that order.
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    if ((3 & ((Number) changedFlags).intValue()) == 2) {
                        RuntimeComposer composerImpl = (RuntimeComposer) composer;
                        if (composerImpl.isSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    AddEventRecordUiState addEventRecordUiState = (AddEventRecordUiState) first;
                    ValueCallback valueCallback = (ValueCallback) second;
                    // Each rememberLambda key identifies its slot in the composition. Reusing a
                    // key for another lambda in the same scope would make two lambdas share one
                    // remembered entry.
                    RememberedLambda topBar = ComposableLambdas.rememberLambda(1260231429, new ScreenLambda(addEventRecordUiState, valueCallback, 1), composer);
                    ValueCallback valueCallback2 = (ValueCallback) third;
                    RememberedLambda bottomBar = ComposableLambdas.rememberLambda(1510332708, new PoultryScreenContent(valueCallback2, addEventRecordUiState, valueCallback, 0), composer);
                    ContextHolder contextHolder = (ContextHolder) fourth;
                    RememberedLambda snackbarHost = ComposableLambdas.rememberLambda(1760433987, new ComposableContent(contextHolder, 1), composer);
                    FlockUiState flockUiState = (FlockUiState) fifth;
                    // The trailing two ints are the scaffold's changed and default masks. The
                    // value 497 marks all parameters as defaulted except the top, bottom and
                    // snackbar slots and the content. Screens without a bottom bar pass 501 and
                    // 805309488 instead.
                    ButtonComposables.scaffold(null, topBar, bottomBar, snackbarHost, null, 0, 0L, 0L, null,
                            ComposableLambdas.rememberLambda(-967321190, new PageLambda(flockUiState, addEventRecordUiState, valueCallback2, 0), composer), composer, 805309872, 497);
                    return unit;
                }
            // Add-mortality scaffold. Here first is the top-bar callback and third is the ui
            // state, which is a different layout from case 1.
            case 2:
                {
                    Composer composer = (Composer) composerObject;
                    if ((3 & ((Number) changedFlags).intValue()) == 2) {
                        RuntimeComposer composerImpl = (RuntimeComposer) composer;
                        if (composerImpl.isSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    ValueCallback valueCallback4 = (ValueCallback) first;
                    RememberedLambda topBar = ComposableLambdas.rememberLambda(-1405468060, new ScreenComposable(valueCallback4, 2), composer);
                    ValueCallback valueCallback5 = (ValueCallback) second;
                    AddMortalityRecordUiState addMortalityRecordUiState = (AddMortalityRecordUiState) third;
                    RememberedLambda bottomBar = ComposableLambdas.rememberLambda(-66975805, new PoultryScreenContent(valueCallback5, addMortalityRecordUiState, valueCallback4, 2), composer);
                    ContextHolder contextHolder2 = (ContextHolder) fourth;
                    RememberedLambda snackbarHost = ComposableLambdas.rememberLambda(1271516450, new ComposableContent(contextHolder2, 4), composer);
                    AddMortalityEffect addMortalityEffect = (AddMortalityEffect) fifth;
                    ButtonComposables.scaffold(null, topBar, bottomBar, snackbarHost, null, 0, 0L, 0L, null,
                            ComposableLambdas.rememberLambda(825344185, new PageLambda(addMortalityEffect, addMortalityRecordUiState, valueCallback5, 1), composer), composer, 805309872, 497);
                    return unit;
                }
            // Add-weight scaffold. It uses the same slot layout as case 1, with a sale ui state in
            // fifth.
            case 3:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedFlags).intValue() & 3) == 2) {
                        RuntimeComposer composerImpl = (RuntimeComposer) composer;
                        if (composerImpl.isSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    AddWeightRecordUiState addWeightRecordUiState = (AddWeightRecordUiState) first;
                    ValueCallback valueCallback8 = (ValueCallback) second;
                    RememberedLambda topBar = ComposableLambdas.rememberLambda(-1763590462, new ScreenLambda(addWeightRecordUiState, valueCallback8, 2), composer);
                    ValueCallback valueCallback9 = (ValueCallback) third;
                    RememberedLambda bottomBar = ComposableLambdas.rememberLambda(1563415905, new PoultryScreenContent(valueCallback9, addWeightRecordUiState, valueCallback8, 3), composer);
                    ContextHolder contextHolder3 = (ContextHolder) fourth;
                    RememberedLambda snackbarHost = ComposableLambdas.rememberLambda(595454976, new ComposableContent(contextHolder3, 6), composer);
                    SaleUiState saleUiState = (SaleUiState) fifth;
                    ButtonComposables.scaffold(null, topBar, bottomBar, snackbarHost, null, 0, 0L, 0L, null,
                            ComposableLambdas.rememberLambda(1459661527, new PageLambda(saleUiState, addWeightRecordUiState, valueCallback9, 2), composer), composer, 805309872, 497);
                    return unit;
                }
            // Add-customer submit button. Its modifier is full width with 16 units of padding, and
            // its colors come from the theme read through the composition local.
            case 4:
                {
                    Composer composer = (Composer) composerObject;
                    if ((3 & ((Number) changedFlags).intValue()) == 2) {
                        RuntimeComposer composerImpl = (RuntimeComposer) composer;
                        if (composerImpl.isSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    Modifier modifier = ModifierUtils.decorate(SizeKt.fillMaxWidth(PaddingKt.padding(ModifierCompanion.INSTANCE,
                            16), 1.0F));
                    LayoutSpacing verticalArrangement = DefaultTextStyles.verticalArrangement;
                    CompositionLocalKey themeLocal = ThemeLocalKey.THEME_LOCAL;
                    RuntimeComposer composerImpl = (RuntimeComposer) composer;
                    ButtonColorSet buttonColors = DefaultTextStyles.buttonColors(((ThemeColors) composerImpl.consume(themeLocal)).colors, composer);
                    composerImpl.startReplaceGroup(2004036974);
                    TaskScope scope = (TaskScope) first;
                    // The ui state and the callbacks are compared with changedInstance, which
                    // checks identity, while the scope uses changed. The holder in fifth is not
                    // checked, so a new holder alone does not rebuild the click action.
                    boolean changed = composerImpl.changed(scope) | composerImpl.changedInstance((AddCustomerUiState) second) | composerImpl.changedInstance((ValueCallback) third) | composerImpl.changedInstance((ActionCallback) fourth);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == empty) {
                        AddCustomerUiState addCustomerUiState = (AddCustomerUiState) second;
                        ContextHolder contextHolder4 = (ContextHolder) fifth;
                        ValueCallback valueCallback11 = (ValueCallback) third;
                        ActionCallback actionCallback = (ActionCallback) fourth;
                        remembered = new ClickAction(scope, addCustomerUiState, contextHolder4, valueCallback11, actionCallback, 1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    ActionCallback clickAction = (ActionCallback) remembered;
                    composerImpl.endGroup(false);
                    ButtonCompose.button(clickAction, modifier, false, null, buttonColors, null, null, null, null, AddCustomerDefaults.BUTTON_CONTENT, composerImpl, 805306368, 492);
                    return unit;
                }
            // Feed-inventory detail scaffold. It has no bottom bar, so null is passed and the
            // default mask 501 is used.
            case 5:
                {
                    Composer composer = (Composer) composerObject;
                    if ((3 & ((Number) changedFlags).intValue()) == 2) {
                        RuntimeComposer composerImpl = (RuntimeComposer) composer;
                        if (composerImpl.isSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    ActionCallback actionCallback2 = (ActionCallback) first;
                    ValueCallback valueCallback13 = (ValueCallback) second;
                    FeedInventoryDetailUiState feedInventoryDetailUiState = (FeedInventoryDetailUiState) third;
                    RememberedLambda topBar = ComposableLambdas.rememberLambda(-1672355228, new PoultryScreenContent(8, actionCallback2, feedInventoryDetailUiState, valueCallback13), composer);
                    ContextHolder contextHolder5 = (ContextHolder) fourth;
                    RememberedLambda snackbarHost = ComposableLambdas.rememberLambda(69287970, new ComposableContent(contextHolder5, 10), composer);
                    FeedInventoryActionState feedInventoryActionState = (FeedInventoryActionState) fifth;
                    ButtonComposables.scaffold(null, topBar, null, snackbarHost, null, 0, 0L, 0L, null,
                            ComposableLambdas.rememberLambda(360548665, new PageLambda(feedInventoryActionState, feedInventoryDetailUiState, valueCallback13, 10), composer), composer, 805309488, 501);
                    return unit;
                }
            // Flock list scaffold. Here second is the snackbar holder and third is the list shown
            // by the page lambda.
            case 6:
                {
                    Composer composer = (Composer) composerObject;
                    if ((3 & ((Number) changedFlags).intValue()) == 2) {
                        RuntimeComposer composerImpl = (RuntimeComposer) composer;
                        if (composerImpl.isSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    ActionCallback actionCallback3 = (ActionCallback) first;
                    RememberedLambda topBar = ComposableLambdas.rememberLambda(-2053758241, new ComposableScreens(actionCallback3, 14), composer);
                    ContextHolder contextHolder6 = (ContextHolder) second;
                    RememberedLambda snackbarHost = ComposableLambdas.rememberLambda(-2055592607, new ComposableContent(contextHolder6, 12), composer);
                    List list = (List) third;
                    FlockScreenUiState flockScreenUiState = (FlockScreenUiState) fourth;
                    ValueCallback valueCallback14 = (ValueCallback) fifth;
                    ButtonComposables.scaffold(null, topBar, null, snackbarHost, null, 0, 0L, 0L, null,
                            ComposableLambdas.rememberLambda(867804522, new PageLambda(list, flockScreenUiState, valueCallback14, 11), composer), composer, 805309488, 501);
                    return unit;
                }
            // Sale detail scaffold, built through the typed constructor. The page body is the
            // reminder section rather than a PageLambda.
            case 7:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedFlags).intValue() & 3) == 2) {
                        RuntimeComposer composerImpl = (RuntimeComposer) composer;
                        if (composerImpl.isSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    ActionCallback actionCallback4 = (ActionCallback) first;
                    Context context2 = (Context) third;
                    SaleDetailUiState saleDetailUiState = (SaleDetailUiState) second;
                    RememberedLambda topBar = ComposableLambdas.rememberLambda(1755923186, new PoultryScreenContent(actionCallback4, context2, saleDetailUiState, 11), composer);
                    ContextHolder contextHolder7 = (ContextHolder) fourth;
                    RememberedLambda snackbarHost = ComposableLambdas.rememberLambda(-1003647440, new ComposableContent(contextHolder7, 13), composer);
                    ValueCallback valueCallback16 = (ValueCallback) fifth;
                    ButtonComposables.scaffold(null, topBar, null, snackbarHost, null, 0, 0L, 0L, null,
                            ComposableLambdas.rememberLambda(579605511, new ReminderSectionLambda(saleDetailUiState, valueCallback16, 3), composer), composer, 805309488, 501);
                    return unit;
                }
            // Add-eggs scaffold. It uses the same slot layout as case 2, with the egg production
            // state in fifth.
            case 8:
                {
                    Composer composer = (Composer) composerObject;
                    if ((3 & ((Number) changedFlags).intValue()) == 2) {
                        RuntimeComposer composerImpl = (RuntimeComposer) composer;
                        if (composerImpl.isSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    ValueCallback valueCallback17 = (ValueCallback) first;
                    RememberedLambda topBar = ComposableLambdas.rememberLambda(1260852462, new ScreenComposable(valueCallback17, 6), composer);
                    ValueCallback valueCallback18 = (ValueCallback) second;
                    EvviViaUiState evviViaUiState = (EvviViaUiState) third;
                    RememberedLambda bottomBar = ComposableLambdas.rememberLambda(1126269773, new PoultryScreenContent(valueCallback18, evviViaUiState, valueCallback17, 14), composer);
                    ContextHolder contextHolder8 = (ContextHolder) fourth;
                    RememberedLambda snackbarHost = ComposableLambdas.rememberLambda(991687084, new ComposableContent(contextHolder8, 19), composer);
                    EggProductionUiState eggProductionUiState = (EggProductionUiState) fifth;
                    ButtonComposables.scaffold(null, topBar, bottomBar, snackbarHost, null, 0, 0L, 0L, null,
                            ComposableLambdas.rememberLambda(1047434819, new PageLambda(eggProductionUiState, evviViaUiState, valueCallback18, 12), composer), composer, 805309872, 497);
                    return unit;
                }
            // Add-expense scaffold. Here second is an ActionCallback that both the top bar and the
            // bottom bar use.
            case 9:
                {
                    Composer composer = (Composer) composerObject;
                    if ((3 & ((Number) changedFlags).intValue()) == 2) {
                        RuntimeComposer composerImpl = (RuntimeComposer) composer;
                        if (composerImpl.isSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    AddExpenseRecordUiState addExpenseRecordUiState = (AddExpenseRecordUiState) first;
                    ActionCallback actionCallback5 = (ActionCallback) second;
                    RememberedLambda topBar = ComposableLambdas.rememberLambda(1702130291, new ScreenLambda(addExpenseRecordUiState, actionCallback5, 8), composer);
                    ValueCallback valueCallback20 = (ValueCallback) third;
                    RememberedLambda bottomBar = ComposableLambdas.rememberLambda(-103373004, new PoultryScreenContent(valueCallback20, addExpenseRecordUiState, actionCallback5, 15), composer);
                    ContextHolder contextHolder9 = (ContextHolder) fourth;
                    RememberedLambda snackbarHost = ComposableLambdas.rememberLambda(-1908876299, new ComposableContent(contextHolder9, 21), composer);
                    AddExpenseAction addExpenseAction = (AddExpenseAction) fifth;
                    ButtonComposables.scaffold(null, topBar, bottomBar, snackbarHost, null, 0, 0L, 0L, null,
                            ComposableLambdas.rememberLambda(-476132482, new PageLambda(addExpenseAction, addExpenseRecordUiState, valueCallback20, 13), composer), composer, 805309872, 497);
                    return unit;
                }
            // Create-farm scaffold. first is the back action, which is shared by the top bar and
            // by the bottom bar lambda.
            case 10:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedFlags).intValue() & 3) == 2) {
                        RuntimeComposer composerImpl = (RuntimeComposer) composer;
                        if (composerImpl.isSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    ActionCallback actionCallback6 = (ActionCallback) first;
                    RememberedLambda topBar = ComposableLambdas.rememberLambda(-541295134, new BackTopBarLambda(actionCallback6, 3), composer);
                    ValueCallback valueCallback21 = (ValueCallback) second;
                    RememberedLambda bottomBar = ComposableLambdas.rememberLambda(-1429332671, new ScreenLambda(valueCallback21, actionCallback6, 10), composer);
                    ContextHolder contextHolder10 = (ContextHolder) third;
                    RememberedLambda snackbarHost = ComposableLambdas.rememberLambda(1977597088, new ComposableContent(contextHolder10, 23), composer);
                    CreateFarmEffect createFarmEffect = (CreateFarmEffect) fourth;
                    CreateFarmUiState createFarmUiState = (CreateFarmUiState) fifth;
                    ButtonComposables.scaffold(null, topBar, bottomBar, snackbarHost, null, 0, 0L, 0L, null,
                            ComposableLambdas.rememberLambda(1386994231, new PageLambda(createFarmEffect, createFarmUiState, valueCallback21, 16), composer), composer, 805309872, 497);
                    return unit;
                }
            // Trial dialog. The trial days are read from the observable state on every pass, so a
            // change to that state recomposes this body.
            case 11:
                {
                    Composer composer = (Composer) composerObject;
                    if ((3 & ((Number) changedFlags).intValue()) == 2) {
                        RuntimeComposer composerImpl = (RuntimeComposer) composer;
                        if (composerImpl.isSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Reading getValue here subscribes this scope to the state. The value in
                    // fourth must hold a SelectFarmUiState.
                    long trialDays = ((SelectFarmUiState) ((ObservableState) fourth).getValue()).trialDays;
                    RuntimeComposer composerImpl = (RuntimeComposer) composer;
                    composerImpl.startReplaceGroup(-119929485);
                    Object rememberedDismiss = composerImpl.rememberedValue();
                    ObservableState dialogState = (ObservableState) fifth;
                    // The dismiss action depends only on the dialog state. It has no change check,
                    // so it is built once and kept even if fifth later holds another instance.
                    if (rememberedDismiss == empty) {
                        rememberedDismiss = new StateResetAction(dialogState, 27);
                        composerImpl.updateRememberedValue(rememberedDismiss);
                    }
                    ActionCallback onDismiss = (ActionCallback) rememberedDismiss;
                    composerImpl.endGroup(false);
                    composerImpl.startReplaceGroup(-119927004);
                    TaskScope scope = (TaskScope) first;
                    // The confirm handler is rebuilt when the scope, the view model or the context
                    // changes. The dialog state is not checked, for the same reason as the dismiss
                    // action.
                    boolean scopeChanged = composerImpl.changed(scope);
                    SelectFarmViewModel selectFarmViewModel = (SelectFarmViewModel) second;
                    boolean viewModelChanged = scopeChanged | composerImpl.changed(selectFarmViewModel);
                    Context context3 = (Context) third;
                    boolean changed = viewModelChanged | composerImpl.changed(context3);
                    Object rememberedConfirm = composerImpl.rememberedValue();
                    if (changed || rememberedConfirm == empty) {
                        rememberedConfirm = new ClickActionHandler(scope, selectFarmViewModel, context3, dialogState, 8);
                        composerImpl.updateRememberedValue(rememberedConfirm);
                    }
                    ActionCallback onConfirm = (ActionCallback) rememberedConfirm;
                    composerImpl.endGroup(false);
                    // The value 48 is the change mask passed to the dialog for its parameters.
                    ComposeUtils.TrialDialog(trialDays, onDismiss, onConfirm, composerImpl, 48);
                    return unit;
                }
            // Add-flock scaffold. Every kind not listed above ends up here, so an unknown kind
            // fails the cast unless its slots match this layout.
            default:
                {
                    Composer composer = (Composer) composerObject;
                    if ((3 & ((Number) changedFlags).intValue()) == 2) {
                        RuntimeComposer composerImpl = (RuntimeComposer) composer;
                        if (composerImpl.isSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    AddFlockUiState addFlockUiState = (AddFlockUiState) first;
                    ValueCallback valueCallback22 = (ValueCallback) second;
                    RememberedLambda topBar = ComposableLambdas.rememberLambda(1134416478, new ScreenLambda(addFlockUiState, valueCallback22, 13), composer);
                    ValueCallback valueCallback23 = (ValueCallback) third;
                    RememberedLambda bottomBar = ComposableLambdas.rememberLambda(1727905149, new PoultryScreenContent(valueCallback23, addFlockUiState, valueCallback22, 18), composer);
                    ContextHolder contextHolder11 = (ContextHolder) fourth;
                    RememberedLambda snackbarHost = ComposableLambdas.rememberLambda(-1973573476, new ComposableContent(contextHolder11, 27), composer);
                    AddFlockEffect addFlockEffect = (AddFlockEffect) fifth;
                    ButtonComposables.scaffold(null, topBar, bottomBar, snackbarHost, null, 0, 0L, 0L, null,
                            ComposableLambdas.rememberLambda(-101564429, new PageLambda(addFlockEffect, addFlockUiState, valueCallback23, 17), composer), composer, 805309872, 497);
                    return unit;
                }
        }
    }
}
