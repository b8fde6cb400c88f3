/*
 * Renders one of thirteen screen bodies, chosen by kind, when Compose calls invoke with a composer
 * and change flags. Kinds 1–3, 5–10 and the default case build a scaffold from remembered
 * composable lambdas for the top bar, an optional bottom bar, the snackbar host and the page,
 * feeding each lambda values from the five captured slots. Kinds 0, 4 and 11 instead remember
 * click actions and draw a floating button, a full-width button or a trial dialog. The slots are
 * set once in a constructor, and the type each slot holds depends on kind, so a constructor call
 * must supply the types that kind's case casts to.
 */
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
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.activity.result.ActivityResultLauncher;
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
import kotlin.Unit;
import app.layout.LayoutSpacing;
import app.layout.ModifierUtils;
import app.mortality.AddMortalityEffect;
import app.mortality.AddMortalityRecordUiState;
import app.navigation.BackTopBarLambda;
import app.report.encode.ComposeUtils;
import app.runtime.CompositionLocalKey;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import app.sale.action.FlockScreenUiState;
import app.sales.detail.ReminderSectionLambda;
import app.sales.detail.SaleDetailUiState;
import app.ui.addweight.AddWeightRecordUiState;
import app.ui.addweight.SaleUiState;
import app.ui.modifiers.ModifierCompanion;
import app.ui.theme.ButtonColorSet;
import app.ui.common.ButtonComposables;
import app.ui.theme.ButtonCompose;
import app.ui.theme.ButtonHost;
import androidx.compose.material3.SnackbarHostState;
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
     * Selects the branch in invoke: values 0 to 11 have their own case, and any other value,
     * including negatives, falls through to the add-flock scaffold in the default case.
     */
    public final int kind;

    /**
     * The first of five untyped slots; each case casts them to its own types, so a value of the
     * wrong type fails with a ClassCastException only when that kind's branch runs.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    /**
     * General constructor: stores the slots as given, so the caller must order them the way the
     * chosen kind reads them.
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
     * Fixes kind 7 and stores context into third and uiState into second, which is the order case
     * 7 casts them back from.
     */
    public ScreenContentLambda(Function0 onBack, Context context, SaleDetailUiState uiState, SnackbarHostState holder, Function1 onEvent) {
        this.kind = 7;
        this.first = onBack;
        this.third = context;
        this.second = uiState;
        this.fourth = holder;
        this.fifth = onEvent;
    }

    /**
     * Returns Unit in every branch; composerObject must be a ComposerImpl, because each case casts
     * to it before it skips or remembers.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        // Sentinel that rememberedValue returns for a slot never written, so comparing to it
        // detects the first composition of a remember group.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object first = this.first;
        Object third = this.third;
        Object second = this.second;
        // Every case starts with the same skip test: with flags 6 the low two bits give 6 & 3 = 2,
        // and if the composer is also skipping, the group is skipped and Unit is returned without
        // drawing.
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    // Skip when nothing changed and the composer allows skipping.
                    if ((3 & ((Number) changedFlags).intValue()) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The replace-group key must stay fixed and must be closed by the
                    // endReplaceGroup below on this path, or the slot table goes out of step.
                    composerImpl.startReplaceGroup(-1342424454);
                    // Non-short-circuit | makes every changed call run each time, since each call
                    // reads and writes its own slot. Only these three values are keys, so a new
                    // MutableState in fourth or counter in fifth alone does not rebuild the click
                    // action.
                    boolean changed = composerImpl.changed((SettingScreenUiState) first) | composerImpl.changed((ActivityResultLauncher) second) | composerImpl.changed((Context) third);
                    Object remembered = composerImpl.rememberedValue();
                    // Builds the action on first composition or when a key differs, then stores it
                    // so later recompositions reuse the same Function0 instance.
                    if (changed || remembered == empty) {
                        MutableState state = (MutableState) fourth;
                        ActivityResultLauncher intentLauncher = (ActivityResultLauncher) second;
                        Context context = (Context) third;
                        SettingScreenUiState settingScreenUiState = (SettingScreenUiState) first;
                        MutableIntState counter = (MutableIntState) fifth;
                        // Kind 0 of ClickAction takes the settings state, the launcher, the
                        // context, the MutableState and the counter, in that order.
                        remembered = new ClickAction(settingScreenUiState, intentLauncher, context, state, counter, 0);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 clickAction = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                    MutableIntState counter = (MutableIntState) fifth;
                    // The button label is a remembered composable lambda that reads the counter;
                    // the counter is read again from fifth here because the earlier local lives
                    // only inside the rebuild branch.
                    ButtonHost.hostButton(clickAction, null, null, 0L, 0L, null, null, ComposableLambdaKt.rememberComposableLambda(1584740852, true, new FabLabelLambda(counter, 0), composerImpl, 54), composerImpl, 12582912);
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    if ((3 & ((Number) changedFlags).intValue()) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Add-event scaffold: second feeds the top and bottom bars, third feeds the
                    // bottom bar and page, fourth drives the snackbar host and fifth is the flock
                    // state given to the page.
                    AddEventRecordUiState addEventRecordUiState = (AddEventRecordUiState) first;
                    Function1 valueCallback = (Function1) second;
                    // rememberComposableLambda keeps one wrapper per key and swaps in the new
                    // block, so the scaffold gets a stable lambda even though a new ScreenLambda
                    // is made on every pass.
                    ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(1260231429, true, new ScreenLambda(addEventRecordUiState, valueCallback, 1), composer, 54);
                    Function1 valueCallback2 = (Function1) third;
                    // PoultryScreenContent takes the two callbacks in the order third then second;
                    // swapping them changes which callback the bottom bar calls.
                    ComposableLambda bottomBar = ComposableLambdaKt.rememberComposableLambda(1510332708, true, new PoultryScreenContent((v7.k_2) valueCallback2, addEventRecordUiState, (v7.k_2) valueCallback, 0), composer, 54);
                    SnackbarHostState contextHolder = (SnackbarHostState) fourth;
                    ComposableLambda snackbarHost = ComposableLambdaKt.rememberComposableLambda(1760433987, true, new ComposableContent(contextHolder, 1), composer, 54);
                    FlockUiState flockUiState = (FlockUiState) fifth;
                    // Scaffolds that pass a bottom bar use the flag pair 805309872 and 497; those
                    // passing null, as in kinds 5, 6 and 7, use 805309488 and 501.
                    ButtonComposables.scaffold(null, topBar, bottomBar, snackbarHost, null, 0, 0L, 0L, null,
                            ComposableLambdaKt.rememberComposableLambda(-967321190, true, new PageLambda(flockUiState, addEventRecordUiState, valueCallback2, 0), composer, 54), composer, 805309872, 497);
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerObject;
                    if ((3 & ((Number) changedFlags).intValue()) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Add-mortality scaffold: first is shared by the top and bottom bars, second
                    // by the bottom bar and page, third is the record state and fifth the effect
                    // object shown on the page.
                    Function1 valueCallback4 = (Function1) first;
                    ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(-1405468060, true, new ScreenComposable((v7.k_2) valueCallback4, 2), composer, 54);
                    Function1 valueCallback5 = (Function1) second;
                    AddMortalityRecordUiState addMortalityRecordUiState = (AddMortalityRecordUiState) third;
                    ComposableLambda bottomBar = ComposableLambdaKt.rememberComposableLambda(-66975805, true, new PoultryScreenContent((v7.k_2) valueCallback5, addMortalityRecordUiState, (v7.k_2) valueCallback4, 2), composer, 54);
                    SnackbarHostState contextHolder2 = (SnackbarHostState) fourth;
                    ComposableLambda snackbarHost = ComposableLambdaKt.rememberComposableLambda(1271516450, true, new ComposableContent(contextHolder2, 4), composer, 54);
                    AddMortalityEffect addMortalityEffect = (AddMortalityEffect) fifth;
                    ButtonComposables.scaffold(null, topBar, bottomBar, snackbarHost, null, 0, 0L, 0L, null,
                            ComposableLambdaKt.rememberComposableLambda(825344185, true, new PageLambda(addMortalityEffect, addMortalityRecordUiState, valueCallback5, 1), composer, 54), composer, 805309872, 497);
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedFlags).intValue() & 3) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Add-weight scaffold with the same slot layout as kind 1: the record state is
                    // in first, the two callbacks in second and third, and the sale state in
                    // fifth.
                    AddWeightRecordUiState addWeightRecordUiState = (AddWeightRecordUiState) first;
                    Function1 valueCallback8 = (Function1) second;
                    ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(-1763590462, true, new ScreenLambda(addWeightRecordUiState, valueCallback8, 2), composer, 54);
                    Function1 valueCallback9 = (Function1) third;
                    ComposableLambda bottomBar = ComposableLambdaKt.rememberComposableLambda(1563415905, true, new PoultryScreenContent((v7.k_2) valueCallback9, addWeightRecordUiState, (v7.k_2) valueCallback8, 3), composer, 54);
                    SnackbarHostState contextHolder3 = (SnackbarHostState) fourth;
                    ComposableLambda snackbarHost = ComposableLambdaKt.rememberComposableLambda(595454976, true, new ComposableContent(contextHolder3, 6), composer, 54);
                    SaleUiState saleUiState = (SaleUiState) fifth;
                    ButtonComposables.scaffold(null, topBar, bottomBar, snackbarHost, null, 0, 0L, 0L, null,
                            ComposableLambdaKt.rememberComposableLambda(1459661527, true, new PageLambda(saleUiState, addWeightRecordUiState, valueCallback9, 2), composer, 54), composer, 805309872, 497);
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) composerObject;
                    if ((3 & ((Number) changedFlags).intValue()) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Full-width modifier built on a 16-unit value from the companion modifier,
                    // then passed through ModifierUtils.decorate before use by the add-customer
                    // button.
                    Modifier modifier = ModifierUtils.decorate(SizeKt.fillMaxWidth(androidx.compose.foundation.layout.a_2.i(ModifierCompanion.INSTANCE,
                            16), 1.0F));
                    LayoutSpacing verticalArrangement = DefaultTextStyles.verticalArrangement;
                    CompositionLocalKey themeLocal = ThemeLocalKey.THEME_LOCAL;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Reading the theme local during composition ties the button colours to the
                    // current theme, so a theme change recomposes this branch.
                    ButtonColorSet buttonColors = DefaultTextStyles.buttonColors(((ThemeColors) composerImpl.consume(themeLocal)).colors, composer);
                    // Remember group for the add-customer click action; its key must differ from
                    // the group keys used elsewhere in this lambda's composition.
                    composerImpl.startReplaceGroup(2004036974);
                    TaskScope scope = (TaskScope) first;
                    // The scope is compared with changed, which uses equality, and the other three
                    // with changedInstance, which uses identity. The snackbar holder in fifth is
                    // not a key, so replacing only it keeps the old action.
                    boolean changed = composerImpl.changed(scope) | composerImpl.changedInstance((AddCustomerUiState) second) | composerImpl.changedInstance((Function1) third) | composerImpl.changedInstance((Function0) fourth);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == empty) {
                        AddCustomerUiState addCustomerUiState = (AddCustomerUiState) second;
                        SnackbarHostState contextHolder4 = (SnackbarHostState) fifth;
                        Function1 valueCallback11 = (Function1) third;
                        Function0 actionCallback = (Function0) fourth;
                        // Kind 1 of ClickAction takes scope, customer state, snackbar holder,
                        // value callback and action callback, in that order.
                        remembered = new ClickAction(scope, addCustomerUiState, contextHolder4, valueCallback11, actionCallback, 1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 clickAction = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                    // The button content comes from AddCustomerDefaults.BUTTON_CONTENT rather than
                    // from a captured slot, so this branch has no label lambda.
                    ButtonCompose.button(clickAction, modifier, false, null, buttonColors, null, null, null, null, AddCustomerDefaults.BUTTON_CONTENT, composerImpl, 805306368, 492);
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) composerObject;
                    if ((3 & ((Number) changedFlags).intValue()) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Feed-inventory detail scaffold with no bottom bar: first and second go to
                    // the top bar together with the detail state in third, and the page gets the
                    // action state from fifth.
                    Function0 actionCallback2 = (Function0) first;
                    Function1 valueCallback13 = (Function1) second;
                    FeedInventoryDetailUiState feedInventoryDetailUiState = (FeedInventoryDetailUiState) third;
                    // This PoultryScreenContent constructor takes its kind as the first argument,
                    // unlike the overloads used by the other cases.
                    ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(-1672355228, true, new PoultryScreenContent(8, actionCallback2, feedInventoryDetailUiState, valueCallback13), composer, 54);
                    SnackbarHostState contextHolder5 = (SnackbarHostState) fourth;
                    ComposableLambda snackbarHost = ComposableLambdaKt.rememberComposableLambda(69287970, true, new ComposableContent(contextHolder5, 10), composer, 54);
                    FeedInventoryActionState feedInventoryActionState = (FeedInventoryActionState) fifth;
                    ButtonComposables.scaffold(null, topBar, null, snackbarHost, null, 0, 0L, 0L, null,
                            ComposableLambdaKt.rememberComposableLambda(360548665, true, new PageLambda(feedInventoryActionState, feedInventoryDetailUiState, valueCallback13, 10), composer, 54), composer, 805309488, 501);
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) composerObject;
                    if ((3 & ((Number) changedFlags).intValue()) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Flock-list scaffold: first is the back action for the top bar, second the
                    // snackbar holder, and third, fourth and fifth are the list, screen state and
                    // callback, all passed to the page.
                    Function0 actionCallback3 = (Function0) first;
                    ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(-2053758241, true, new ComposableScreens((v7.a_2) actionCallback3, 14), composer, 54);
                    SnackbarHostState contextHolder6 = (SnackbarHostState) second;
                    ComposableLambda snackbarHost = ComposableLambdaKt.rememberComposableLambda(-2055592607, true, new ComposableContent(contextHolder6, 12), composer, 54);
                    // Unparameterised List cast; its element type is whatever PageLambda kind 11
                    // expects.
                    List list = (List) third;
                    FlockScreenUiState flockScreenUiState = (FlockScreenUiState) fourth;
                    Function1 valueCallback14 = (Function1) fifth;
                    ButtonComposables.scaffold(null, topBar, null, snackbarHost, null, 0, 0L, 0L, null,
                            ComposableLambdaKt.rememberComposableLambda(867804522, true, new PageLambda(list, flockScreenUiState, valueCallback14, 11), composer, 54), composer, 805309488, 501);
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedFlags).intValue() & 3) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Sale-detail scaffold built by the five-argument constructor: third is read
                    // as Context and second as the ui state, matching the order that constructor
                    // stored them.
                    Function0 actionCallback4 = (Function0) first;
                    Context context2 = (Context) third;
                    SaleDetailUiState saleDetailUiState = (SaleDetailUiState) second;
                    ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(1755923186, true, new PoultryScreenContent(actionCallback4, context2, saleDetailUiState, 11), composer, 54);
                    SnackbarHostState contextHolder7 = (SnackbarHostState) fourth;
                    ComposableLambda snackbarHost = ComposableLambdaKt.rememberComposableLambda(-1003647440, true, new ComposableContent(contextHolder7, 13), composer, 54);
                    Function1 valueCallback16 = (Function1) fifth;
                    // The page here is a ReminderSectionLambda rather than a PageLambda, given the
                    // sale state and the event callback from fifth.
                    ButtonComposables.scaffold(null, topBar, null, snackbarHost, null, 0, 0L, 0L, null,
                            ComposableLambdaKt.rememberComposableLambda(579605511, true, new ReminderSectionLambda(saleDetailUiState, valueCallback16, 3), composer, 54), composer, 805309488, 501);
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) composerObject;
                    if ((3 & ((Number) changedFlags).intValue()) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Egg-production scaffold: first is shared by the top and bottom bars, second
                    // by the bottom bar and page, third is the screen state and fifth the
                    // egg-production state for the page.
                    Function1 valueCallback17 = (Function1) first;
                    ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(1260852462, true, new ScreenComposable((v7.k_2) valueCallback17, 6), composer, 54);
                    Function1 valueCallback18 = (Function1) second;
                    EvviViaUiState evviViaUiState = (EvviViaUiState) third;
                    ComposableLambda bottomBar = ComposableLambdaKt.rememberComposableLambda(1126269773, true, new PoultryScreenContent((v7.k_2) valueCallback18, evviViaUiState, (v7.k_2) valueCallback17, 14), composer, 54);
                    SnackbarHostState contextHolder8 = (SnackbarHostState) fourth;
                    ComposableLambda snackbarHost = ComposableLambdaKt.rememberComposableLambda(991687084, true, new ComposableContent(contextHolder8, 19), composer, 54);
                    EggProductionUiState eggProductionUiState = (EggProductionUiState) fifth;
                    ButtonComposables.scaffold(null, topBar, bottomBar, snackbarHost, null, 0, 0L, 0L, null,
                            ComposableLambdaKt.rememberComposableLambda(1047434819, true, new PageLambda(eggProductionUiState, evviViaUiState, valueCallback18, 12), composer, 54), composer, 805309872, 497);
                    return unit;
                }
            // Add-expense scaffold. Here second is an Function0 that both the top bar and the
            // bottom bar use.
            case 9:
                {
                    Composer composer = (Composer) composerObject;
                    if ((3 & ((Number) changedFlags).intValue()) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    AddExpenseRecordUiState addExpenseRecordUiState = (AddExpenseRecordUiState) first;
                    Function0 actionCallback5 = (Function0) second;
                    ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(1702130291, true, new ScreenLambda(addExpenseRecordUiState, actionCallback5, 8), composer, 54);
                    Function1 valueCallback20 = (Function1) third;
                    // This bottom bar uses the PoultryScreenContent overload without the casts
                    // that the other cases apply to their callbacks.
                    ComposableLambda bottomBar = ComposableLambdaKt.rememberComposableLambda(-103373004, true, new PoultryScreenContent(valueCallback20, addExpenseRecordUiState, actionCallback5, 15), composer, 54);
                    SnackbarHostState contextHolder9 = (SnackbarHostState) fourth;
                    ComposableLambda snackbarHost = ComposableLambdaKt.rememberComposableLambda(-1908876299, true, new ComposableContent(contextHolder9, 21), composer, 54);
                    AddExpenseAction addExpenseAction = (AddExpenseAction) fifth;
                    ButtonComposables.scaffold(null, topBar, bottomBar, snackbarHost, null, 0, 0L, 0L, null,
                            ComposableLambdaKt.rememberComposableLambda(-476132482, true, new PageLambda(addExpenseAction, addExpenseRecordUiState, valueCallback20, 13), composer, 54), composer, 805309872, 497);
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedFlags).intValue() & 3) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Create-farm scaffold: first is the back action used by both the top bar and
                    // the bottom bar, second the callback used by the bottom bar and page, third
                    // the snackbar holder, fourth the effect and fifth the ui state.
                    Function0 actionCallback6 = (Function0) first;
                    ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(-541295134, true, new BackTopBarLambda(actionCallback6, 3), composer, 54);
                    Function1 valueCallback21 = (Function1) second;
                    // ScreenLambda receives the callback before the back action here, the reverse
                    // of the state-then-callback order used in kinds 1, 3, 9 and the default case.
                    ComposableLambda bottomBar = ComposableLambdaKt.rememberComposableLambda(-1429332671, true, new ScreenLambda(valueCallback21, actionCallback6, 10), composer, 54);
                    SnackbarHostState contextHolder10 = (SnackbarHostState) third;
                    ComposableLambda snackbarHost = ComposableLambdaKt.rememberComposableLambda(1977597088, true, new ComposableContent(contextHolder10, 23), composer, 54);
                    CreateFarmEffect createFarmEffect = (CreateFarmEffect) fourth;
                    CreateFarmUiState createFarmUiState = (CreateFarmUiState) fifth;
                    ButtonComposables.scaffold(null, topBar, bottomBar, snackbarHost, null, 0, 0L, 0L, null,
                            ComposableLambdaKt.rememberComposableLambda(1386994231, true, new PageLambda(createFarmEffect, createFarmUiState, valueCallback21, 16), composer, 54), composer, 805309872, 497);
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) composerObject;
                    if ((3 & ((Number) changedFlags).intValue()) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Reading the MutableState value during composition subscribes this lambda to
                    // it, so a change to trialDays recomposes the dialog.
                    long trialDays = ((SelectFarmUiState) ((MutableState) fourth).getValue()).trialDays;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The dismiss action has no keys: it is built once and reuses the first
                    // dialogState, even if a later pass captures a different one.
                    composerImpl.startReplaceGroup(-119929485);
                    Object rememberedDismiss = composerImpl.rememberedValue();
                    MutableState dialogState = (MutableState) fifth;
                    // StateResetAction kind 27 takes only the dialog state.
                    if (rememberedDismiss == empty) {
                        rememberedDismiss = new StateResetAction(dialogState, 27);
                        composerImpl.updateRememberedValue(rememberedDismiss);
                    }
                    Function0 onDismiss = (Function0) rememberedDismiss;
                    composerImpl.endReplaceGroup();
                    // Second remember group, for the confirm action, kept separate so the two
                    // remembered values occupy their own slots.
                    composerImpl.startReplaceGroup(-119927004);
                    TaskScope scope = (TaskScope) first;
                    boolean scopeChanged = composerImpl.changed(scope);
                    SelectFarmViewModel selectFarmViewModel = (SelectFarmViewModel) second;
                    boolean viewModelChanged = scopeChanged | composerImpl.changed(selectFarmViewModel);
                    Context context3 = (Context) third;
                    // Scope, view model and context are the keys; dialogState is captured by the
                    // confirm handler but is not a key.
                    boolean changed = viewModelChanged | composerImpl.changed(context3);
                    Object rememberedConfirm = composerImpl.rememberedValue();
                    if (changed || rememberedConfirm == empty) {
                        // ClickActionHandler kind 8 receives the scope, view model, context and
                        // dialog state, so confirming can work through the view model and close
                        // the dialog.
                        rememberedConfirm = new ClickActionHandler(scope, selectFarmViewModel, context3, dialogState, 8);
                        composerImpl.updateRememberedValue(rememberedConfirm);
                    }
                    Function0 onConfirm = (Function0) rememberedConfirm;
                    composerImpl.endReplaceGroup();
                    // Passes the trial length, both actions and the composer with flags 48 to the
                    // trial dialog.
                    ComposeUtils.TrialDialog(trialDays, onDismiss, onConfirm, composerImpl, 48);
                    return unit;
                }
            // Handles kind 12 and any other unlisted value, so an out-of-range kind renders the
            // add-flock screen instead of failing.
            default:
                {
                    Composer composer = (Composer) composerObject;
                    if ((3 & ((Number) changedFlags).intValue()) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Add-flock scaffold with the slot layout of kind 1: the state in first, the
                    // callbacks in second and third, the snackbar holder in fourth and the effect
                    // in fifth.
                    AddFlockUiState addFlockUiState = (AddFlockUiState) first;
                    Function1 valueCallback22 = (Function1) second;
                    ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(1134416478, true, new ScreenLambda(addFlockUiState, valueCallback22, 13), composer, 54);
                    Function1 valueCallback23 = (Function1) third;
                    ComposableLambda bottomBar = ComposableLambdaKt.rememberComposableLambda(1727905149, true, new PoultryScreenContent((v7.k_2) valueCallback23, addFlockUiState, (v7.k_2) valueCallback22, 18), composer, 54);
                    SnackbarHostState contextHolder11 = (SnackbarHostState) fourth;
                    ComposableLambda snackbarHost = ComposableLambdaKt.rememberComposableLambda(-1973573476, true, new ComposableContent(contextHolder11, 27), composer, 54);
                    AddFlockEffect addFlockEffect = (AddFlockEffect) fifth;
                    // The page lambda gets the effect, the state and the third-slot callback; the
                    // top bar uses only the second-slot callback.
                    ButtonComposables.scaffold(null, topBar, bottomBar, snackbarHost, null, 0, 0L, 0L, null,
                            ComposableLambdaKt.rememberComposableLambda(-101564429, true, new PageLambda(addFlockEffect, addFlockUiState, valueCallback23, 17), composer, 54), composer, 805309872, 497);
                    return unit;
                }
        }
    }
}
