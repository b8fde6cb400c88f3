/*
 * Adapts one of twenty-six two-argument composables, or screen methods on an activity instance, to
 * the Kotlin Function2 (composer, changed) shape. The constructor stores two untyped arguments, a
 * flags value and a classId. invoke casts the two arguments to the types the chosen target expects
 * and ORs bit 0 into the flags. It passes those flags through ComposeUpdater.changedFlags and
 * calls the target with the arguments, the composer and that result. Because the fields are final,
 * each invocation replays the same arguments with whatever composer it is given, and each returns
 * VoidResult.INSTANCE.
 */
package app.compose.screens;

import records.ComposeRecordScreens;

import app.addevent.AddEventRecordViewModel;

import app.ui.addweight.WeightViewModel;

import layout.ModifierScope;

import app.feed2.FeedReminderViewModel;

import app.feed2.FeedInventoryListScreenUIState;

import subscription.SubscriptionUtils;

import sections.ComposeSectionScreens;

import batch.ComposeBatchScreens;

import app.data.AddHealthEventKt;

import app.sales.detail.SaleDetailViewModel;

import runtime.ComposeUpdater;

import app.ui.common.UiHelpersKt;

import app.report.encode.ComposeUtils;

import path.TextStyleKey;

import callbacks.ActionCallback;

import callbacks.ValueCallback;

import app.screens.FarmScreens;

import app.screens.TeamManagerViewModel;

import util.VoidResult;

import app.preferences.EditPreferencesViewModel;

import app.evvivia.EvviViaViewModel;

import app.farm.CreateFarmViewModel;

import app.farm.screens.SettingScreenUiState;

import app.input.keys.CollectionUtils;

import app.flock.add.AddFlockViewModel;

import app.zenverix.AddFeedConsumptionViewModel;

import app.ui.modifiers.ComposeOptionsModel;

import app.expense.ExpenseViewModel;

import app.ui.compose.ScreenComposables;

import app.ui.records.RecordScreens;

import app.ui.records.ScreenComposablesKt;

import app.ui.screens.ScreenContent;

import app.preferences.FinanceReportKt;

import app.preferences.SharedUiKt;

import app.farm.screens.SettingsScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.prirarix.app.models.EggAddition;
import com.prirarix.app.models.Farm;
import com.prirarix.app.models.FarmInvitation;
import com.prirarix.app.models.FeedReduction;
import com.prirarix.app.models.FlockAddition;
import com.prirarix.app.models.User;
import com.prirarix.app.models.WeightRecord;
import com.prirarix.app.ui.dashboard.settings.diseases.DiseaseTypesActivity;
import com.prirarix.app.ui.dashboard.settings.expense_category.ExpenseCategoriesActivity;
import com.prirarix.app.ui.dashboard.settings.feed_types.BraleZaActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenContentInvoker implements Function2 {
    /**
     * Picks the target in invoke: 0 to 24 each name one call, and any other value, including 25
     * and negatives, reaches LabeledOption.
     */
    public final int classId;
    /**
     * First argument for the target, typed only by the cast in the chosen case, so its meaning
     * changes with classId: it is a Modifier for 0 but the receiving activity for 12 to 14.
     */
    public final Object first;
    /**
     * Second argument, cast per case like first. A value of the wrong type is accepted here and
     * fails with ClassCastException only when invoke runs.
     */
    public final Object second;
    /**
     * Flag bits forwarded to the target after bit 0 is set, so 0 becomes 1 and 6 becomes 7 before
     * changedFlags sees them.
     */
    public final int flags;

    /**
     * Fixes classId to 9, so invoke calls FlockAdditionItem with these two values. The typed
     * parameters reject a mismatched argument here rather than at invoke time.
     */
    public ScreenContentInvoker(FlockAddition flockAddition, ActionCallback actionCallback, int flags) {
        this.classId = 9;
        this.first = flockAddition;
        this.second = actionCallback;
        this.flags = flags;
    }

    /**
     * General constructor, with flags third and classId last. Nothing checks that first and second
     * match the types that classId's case will cast them to.
     */
    public ScreenContentInvoker(Object first, Object second, int flags, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        VoidResult unit = VoidResult.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        int flags = this.flags;
        int classId = this.classId;
        Composer composer = (Composer) composerArg;
        // The cast rejects a non-Integer with ClassCastException. Each case then calls intValue()
        // or getClass() on changed, which discards the value but throws NullPointerException on
        // null before the target runs.
        Integer changed = (Integer) changedArg;
        switch (classId) {
            case 0:
                changed.intValue();
                // Argument order follows each target's signature. Here the Modifier is first,
                // whereas in case 16 the view model is first and in case 1 it is second.
                SubscriptionUtils.SubscriptionCard((Modifier) first, (ModifierDecorator) second, composer, ComposeUpdater.changedFlags(flags | 1));
                return unit;
            case 1:
                changed.getClass();
                CollectionUtils.ReportScreen((ValueCallback) first, (AddEventRecordViewModel) second, composer, ComposeUpdater.changedFlags(flags | 1));
                return unit;
            case 2:
                changed.getClass();
                ComposeUtils.BulletItem((String) first, (TextStyleKey) second, composer, ComposeUpdater.changedFlags(flags | 1));
                return unit;
            case 3:
                changed.getClass();
                UiHelpersKt.addWeightRecordScreen((ValueCallback) first, (WeightViewModel) second, composer, ComposeUpdater.changedFlags(flags | 1));
                return unit;
            case 4:
                changed.intValue();
                ComposeRecordScreens.WeightRecordItem((WeightRecord) first, (ActionCallback) second, composer, ComposeUpdater.changedFlags(flags | 1));
                return unit;
            case 5:
                changed.intValue();
                ComposeSectionScreens.Section((Modifier) first, (ModifierScope) second, composer, ComposeUpdater.changedFlags(flags | 1));
                return unit;
            case 6:
                changed.getClass();
                ComposeRecordScreens.FarmDetails((Farm) first, (SettingScreenUiState) second, composer, ComposeUpdater.changedFlags(flags | 1));
                return unit;
            case 7:
                changed.getClass();
                CollectionUtils.FeedReminderScreen((ActionCallback) first, (FeedReminderViewModel) second, composer, ComposeUpdater.changedFlags(flags | 1));
                return unit;
            case 8:
                changed.intValue();
                // second must be a Kotlin Function3, and it is handed to FeedInventoryList as is.
                ComposeRecordScreens.FeedInventoryList((FeedInventoryListScreenUIState) first, (Function3) second, composer, ComposeUpdater.changedFlags(flags | 1));
                return unit;
            case 9:
                changed.getClass();
                // This is the same call the dedicated FlockAddition constructor targets. Building
                // the invoker through the general constructor with classId 9 also works, but it
                // skips that constructor's parameter typing.
                ComposeBatchScreens.FlockAdditionItem((FlockAddition) first, (ActionCallback) second, composer, ComposeUpdater.changedFlags(flags | 1));
                return unit;
            case 10:
                changed.getClass();
                AddHealthEventKt.SaleDetailScreen((ActionCallback) first, (SaleDetailViewModel) second, composer, ComposeUpdater.changedFlags(flags | 1));
                return unit;
            case 11:
                changed.intValue();
                SettingsScreenKt.SettingsAccountSection((User) first, (ActionCallback) second, composer, ComposeUpdater.changedFlags(flags | 1));
                return unit;
            case 12:
                // Cases 12 to 14 call an instance method: first is the activity that receives the
                // call and second is its callback. first must therefore be an instance of that
                // exact activity class.
                changed.intValue();
                int diseaseStability = DiseaseTypesActivity.stability;
                ((DiseaseTypesActivity) first).ScreenContent((ActionCallback) second, composer, ComposeUpdater.changedFlags(flags | 1));
                return unit;
            case 13:
                changed.intValue();
                int expenseStability = ExpenseCategoriesActivity.stability;
                ((ExpenseCategoriesActivity) first).ScreenContent((ActionCallback) second, composer, ComposeUpdater.changedFlags(flags | 1));
                return unit;
            case 14:
                changed.intValue();
                int feedStability = BraleZaActivity.stability;
                ((BraleZaActivity) first).Content((ActionCallback) second, composer, ComposeUpdater.changedFlags(flags | 1));
                return unit;
            case 15:
                changed.getClass();
                SharedUiKt.PoultryScreen((ActionCallback) first, (EditPreferencesViewModel) second, composer, ComposeUpdater.changedFlags(flags | 1));
                return unit;
            case 16:
                changed.getClass();
                // Unlike the other screen cases that take a view model, this one expects the view
                // model first and the callback second.
                FarmScreens.SettingsScreen((TeamManagerViewModel) first, (ActionCallback) second, composer, ComposeUpdater.changedFlags(flags | 1));
                return unit;
            case 17:
                changed.intValue();
                FarmScreens.InvitationItem((FarmInvitation) first, (ValueCallback) second, composer, ComposeUpdater.changedFlags(flags | 1));
                return unit;
            case 18:
                changed.getClass();
                SharedUiKt.EvviViaScreen((ValueCallback) first, (EvviViaViewModel) second, composer, ComposeUpdater.changedFlags(flags | 1));
                return unit;
            case 19:
                changed.intValue();
                // Modifier first and the record second, the same layout as case 23's
                // FeedReductionCard.
                RecordScreens.EggRecordCard((Modifier) first, (EggAddition) second, composer, ComposeUpdater.changedFlags(flags | 1));
                return unit;
            case 20:
                changed.getClass();
                ScreenComposablesKt.AddExpenseScreen((ActionCallback) first, (ExpenseViewModel) second, composer, ComposeUpdater.changedFlags(flags | 1));
                return unit;
            case 21:
                changed.getClass();
                ScreenComposables.CreateFarmRoute((ActionCallback) first, (CreateFarmViewModel) second, composer, ComposeUpdater.changedFlags(flags | 1));
                return unit;
            case 22:
                changed.getClass();
                ScreenContent.zenveRixAddScreen((ValueCallback) first, (AddFeedConsumptionViewModel) second, composer, ComposeUpdater.changedFlags(flags | 1));
                return unit;
            case 23:
                changed.getClass();
                RecordScreens.FeedReductionCard((Modifier) first, (FeedReduction) second, composer, ComposeUpdater.changedFlags(flags | 1));
                return unit;
            case 24:
                changed.getClass();
                ScreenContent.flockAddScreen((ValueCallback) first, (AddFlockViewModel) second, composer, ComposeUpdater.changedFlags(flags | 1));
                return unit;
            // Reached by classId 25 and by any value outside 0 to 24. An unexpected id therefore
            // ends up casting first to String instead of reporting the bad id.
            default:
                changed.getClass();
                FinanceReportKt.LabeledOption((String) first, (ComposeOptionsModel) second, composer, ComposeUpdater.changedFlags(flags | 1));
                return unit;
        }
    }
}
