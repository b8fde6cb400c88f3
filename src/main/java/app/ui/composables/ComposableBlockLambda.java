/*
 * Packs twenty screen calls into one Function2 that Compose invokes with a Composer and an
 * Integer. A caller picks the constructor whose parameter order suits the screen it wants and
 * passes the captured states and callbacks, the changed flags and an index. invoke switches on
 * that index, casts the four slots to the types that screen expects and calls it with the supplied
 * Composer. The casts run only inside invoke, so a slot holding the wrong type throws
 * ClassCastException when the lambda runs, not when it is built.
 */
package app.ui.composables;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.addevent.AddEventRecordUiState;
import app.addevent.FlockUiState;
import app.evvivia.EvviViaUiState;
import app.evvivia.EggProductionUiState;
import app.ui.addweight.AddWeightRecordUiState;
import app.ui.addweight.SaleUiState;
import app.data.AddHealthEventKt;
import app.eggs.EggRecordsUiState;
import app.eggs.NamedEntityUiState;
import app.expense.AddExpenseAction;
import app.expense.AddExpenseRecordUiState;
import app.farm.CreateFarmEffect;
import app.farm.CreateFarmUiState;
import app.farm.screens.SettingScreenUiState;
import app.feed2.AddFeedInventoryUiState;
import app.feed2.FeedInventoryUiState;
import app.feed3.FeedInventoryActionState;
import app.feed3.FeedInventoryDetailUiState;
import app.feed4.FeedConsumptionUiState;
import app.feed4.FlockInputUiState;
import app.zenverix.Effect;
import app.zenverix.AddZenveRixRecordUiState;
import app.flock.add.AddFlockEffect;
import app.flock.add.AddFlockUiState;
import app.input.keys.CollectionUtils;
import app.mortality.AddMortalityEffect;
import app.mortality.AddMortalityRecordUiState;
import app.preferences.SharedUiKt;
import app.records.SupplierUiState;
import app.records.WeightRecordsScreenUIState;
import app.report.encode.ComposeUtils;
import app.sale.action.AddSaleUiState;
import app.sale.action.UiEvent;
import app.sales.SaleListScreenUiState;
import app.sales.SaleRecordUiState;
import app.screens.FarmScreens;
import app.screens.SettingsUiState;
import app.screens.TeamManagerUiState;
import app.ui.batches.ComposeBatchScreens;
import app.ui.common.UiHelpersKt;
import app.ui.compose.ScreenComposables;
import app.ui.records.ScreenComposablesKt;
import app.ui.screen.ExpenseRecordsUiState;
import app.ui.screens.ResultUtils;
import app.ui.screens.ScreenContent;
import app.ui.sheets.ComposeSheets;
import ui.addcustomer.AddCustomerEffect;
import ui.addcustomer.AddCustomerUiState;

import com.prirarix.app.models.Farm;

import java.util.List;

import kotlin.jvm.functions.Function2;

/* Composable lambda whose index selects which screen it renders with the captured states and callbacks. */
public final class ComposableBlockLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 18 each name a screen, and 19 or any other value,
     * negative ones included, falls to the default flock-add branch.
     */
    public final int index;
    /**
     * First slot, cast per branch: a List for index 16, a Function0 for the indexes noted at case
     * 6, and a branch-specific UI state for the rest.
     */
    public final Object state;
    /**
     * Second slot, cast in every branch to a non-function type, for example a Farm for index 16.
     */
    public final Object state2;
    /**
     * Third slot, whose required type depends on the index: a Function1 for 1, 2, 3, 8, 11, 16, 17
     * and the default, a Function0 for 4, 5, 7, 10, 12, 14 and 18, and a state object for 0, 6, 9,
     * 13 and 15.
     */
    public final Object state3;
    /**
     * Passed to every branch without a cast, in a varying position: first for 1, 2, 3, 11, 17 and
     * the default, third for 8, 14 and 16, and fourth for the rest.
     */
    public final Function1 state4;
    /**
     * Every branch sends this value, with its lowest bit set and run through updateChangedFlags,
     * to the screen; the Integer given to invoke is not used for this.
     */
    public final int changedFlags;

    /**
     * Keeps the third argument untyped in state3, so it fits branches whose third slot is a state
     * object. In all three constructors the last two ints are changedFlags and then index.
     */
    public ComposableBlockLambda(Object obj, Object obj2, Object obj3, Function1 callback, int changedFlags, int i) {
        this.index = i;
        this.state = obj;
        this.state2 = obj2;
        this.state3 = obj3;
        this.state4 = callback;
        this.changedFlags = changedFlags;
    }

    /**
     * Takes the callback third and a Kotlin Function fourth, storing that function in state3, so
     * it fits branches that cast the third slot to Function0 or Function1.
     */
    public ComposableBlockLambda(Object obj, Object obj2, Function1 callback, kotlin.Function composableLambda, int changedFlags, int i) {
        this.index = i;
        this.state = obj;
        this.state2 = obj2;
        this.state4 = callback;
        this.state3 = composableLambda;
        this.changedFlags = changedFlags;
    }

    /**
     * The second callback goes to the third slot, so it suits branches that cast that slot to
     * Function1.
     */
    public ComposableBlockLambda(Function1 callback, Object obj, Object obj2, Function1 callback2, int changedFlags, int i) {
        this.index = i;
        this.state4 = callback;
        this.state = obj;
        this.state2 = obj2;
        this.state3 = callback2;
        this.changedFlags = changedFlags;
    }

    /**
     * p1 must be a Composer. p2 is only unboxed or class-checked and its value is unused, so a
     * null p2 throws NullPointerException and a non-Integer throws ClassCastException. Every
     * branch returns Unit.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // For example, index 4 built with a WeightRecordsScreenUIState, a SupplierUiState, a
        // Function0 and a callback reaches weightRecordsScreen. The same slots under index 1 would
        // fail the AddEventRecordUiState cast.
        switch (this.index) {
            case 0:
                ((Integer) p2).getClass();
                // ORing in 1 sets the lowest bit whether or not the captured flags had it: 6
                // becomes 7 and 7 stays 7. updateChangedFlags then derives the value handed to the
                // screen, and every branch repeats this step.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // No slot but state4 holds a function here, so the first constructor fits this
                // index.
                UiHelpersKt.flockScreenContent((FlockScreenUiState) this.state, (DialogAction) this.state2, (SettingScreenUiState) this.state3, this.state4, (Composer) p1, flags);
                return kotlin.Unit.INSTANCE;
            case 1:
                ((Integer) p2).getClass();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The callback goes first here, ahead of the two states, and the third slot must
                // hold a Function1.
                CollectionUtils.addEventRecordScreen(this.state4, (AddEventRecordUiState) this.state, (FlockUiState) this.state2, (Function1) this.state3, (Composer) p1, flags2);
                return kotlin.Unit.INSTANCE;
            case 2:
                ((Integer) p2).getClass();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Same slot layout as indexes 1, 3, 11, 17 and the default, so the third
                // constructor fits them all.
                ComposeUtils.AddMortalityRecordContent(this.state4, (AddMortalityRecordUiState) this.state, (AddMortalityEffect) this.state2, (Function1) this.state3, (Composer) p1, flags3);
                return kotlin.Unit.INSTANCE;
            case 3:
                ((Integer) p2).getClass();
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                UiHelpersKt.addWeightRecordScreen(this.state4, (AddWeightRecordUiState) this.state, (SaleUiState) this.state2, (Function1) this.state3, (Composer) p1, flags4);
                return kotlin.Unit.INSTANCE;
            case 4:
                ((Integer) p2).getClass();
                int flags5 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The third slot must hold a Function0 for this screen while the typed callback goes
                // last, so slot order differs from the record screens.
                ComposeSheets.weightRecordsScreen((WeightRecordsScreenUIState) this.state, (SupplierUiState) this.state2, (Function0) this.state3, this.state4, (Composer) p1, flags5);
                return kotlin.Unit.INSTANCE;
            case 5:
                ((Integer) p2).intValue();
                // Same slot layout as index 4: state3 must be a Function0, so build it with the
                // second constructor.
                ComposeSheets.addCustomerScreen((AddCustomerUiState) this.state, (AddCustomerEffect) this.state2, (Function0) this.state3, this.state4, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            case 6:
                ((Integer) p2).intValue();
                // The first slot holds a Function0 callback rather than a state for this branch and
                // for index 13 and 15.
                CollectionUtils.addFeedInventoryScreen((Function0) this.state, (AddFeedInventoryUiState) this.state2, (FeedInventoryUiState) this.state3, this.state4, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            case 7:
                ((Integer) p2).getClass();
                int flags6 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ComposeBatchScreens.feedInventoryDetailScreen((FeedInventoryDetailUiState) this.state, (FeedInventoryActionState) this.state2, (Function0) this.state3, this.state4, (Composer) p1, flags6);
                return kotlin.Unit.INSTANCE;
            case 8:
                ((Integer) p2).getClass();
                int flags7 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // state3 must be a Function1 here and goes last, after the typed callback.
                AddHealthEventKt.addSaleScreen((AddSaleUiState) this.state, (UiEvent) this.state2, this.state4, (Function1) this.state3, (Composer) p1, flags7);
                return kotlin.Unit.INSTANCE;
            case 9:
                ((Integer) p2).getClass();
                int flags8 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ComposeBatchScreens.saleListScreen((SaleListScreenUiState) this.state, (SaleRecordUiState) this.state2, (SettingScreenUiState) this.state3, this.state4, (Composer) p1, flags8);
                return kotlin.Unit.INSTANCE;
            case 10:
                ((Integer) p2).getClass();
                int flags9 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                com.prirarix.app.ui.dashboard.settings.team_manager.TeamManagerCalls.teamManagerScreen((TeamManagerUiState) this.state, (SettingsUiState) this.state2, (Function0) this.state3, this.state4, (Composer) p1, flags9);
                return kotlin.Unit.INSTANCE;
            case 11:
                ((Integer) p2).getClass();
                int flags10 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SharedUiKt.evviViaScreen(this.state4, (EvviViaUiState) this.state, (EggProductionUiState) this.state2, (Function1) this.state3, (Composer) p1, flags10);
                return kotlin.Unit.INSTANCE;
            case 12:
                ((Integer) p2).getClass();
                int flags11 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ScreenComposablesKt.eggRecordsScreen((EggRecordsUiState) this.state, (NamedEntityUiState) this.state2, (Function0) this.state3, this.state4, (Composer) p1, flags11);
                return kotlin.Unit.INSTANCE;
            case 13:
                ((Integer) p2).getClass();
                int flags12 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // state holds a Function0 and state3 an AddExpenseAction, so the first
                // constructor, which keeps state3 untyped, fits here and for index 15.
                ScreenComposablesKt.addExpenseRecordScreen((Function0) this.state, (AddExpenseRecordUiState) this.state2, (AddExpenseAction) this.state3, this.state4, (Composer) p1, flags12);
                return kotlin.Unit.INSTANCE;
            case 14:
                ((Integer) p2).getClass();
                int flags13 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The typed callback is passed third and the third slot, a Function0, fourth, the
                // reverse of neighbouring branches.
                ScreenContent.INSTANCE.expenseRecordsContent((ExpenseRecordsUiState) this.state, (SupplierUiState) this.state2, this.state4, (Function0) this.state3, (Composer) p1, flags13);
                return kotlin.Unit.INSTANCE;
            case 15:
                ((Integer) p2).intValue();
                int flags14 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ScreenComposables.createFarmScreen((Function0) this.state, (CreateFarmUiState) this.state2, (CreateFarmEffect) this.state3, this.state4, (Composer) p1, flags14);
                return kotlin.Unit.INSTANCE;
            case 16:
                ((Integer) p2).intValue();
                // The only branch whose first slot must be a List; state2 must be a Farm.
                FarmScreens.INSTANCE.FarmList((List) this.state, (Farm) this.state2, this.state4, (Function1) this.state3, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            case 17:
                ((Integer) p2).getClass();
                int flags15 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ScreenContent.INSTANCE.zenveRixAddContent(this.state4, (AddZenveRixRecordUiState) this.state, (Effect) this.state2, (Function1) this.state3, (Composer) p1, flags15);
                return kotlin.Unit.INSTANCE;
            case 18:
                ((Integer) p2).getClass();
                int flags16 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ResultUtils.feedConsumptionScreen((FeedConsumptionUiState) this.state, (FlockInputUiState) this.state2, (Function0) this.state3, this.state4, (Composer) p1, flags16);
                return kotlin.Unit.INSTANCE;
            default:
                ((Integer) p2).intValue();
                // Reached for 19 and any value outside 0 to 18, so an unexpected index renders the
                // flock-add content unless one of its slot casts fails.
                ScreenContent.INSTANCE.flockAddContent(this.state4, (AddFlockUiState) this.state, (AddFlockEffect) this.state2, (Function1) this.state3, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
