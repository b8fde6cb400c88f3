/*
 * Runs one-time Hilt setup for thirty activity types, picking the type by an integer index fixed
 * when the listener is built. When the activity's context becomes available, onContextAvailable
 * casts the stored activity to the type that index names. Only if that activity's injected flag is
 * still false does it set the flag and fetch the activity's generated component. The LoginActivity
 * branch is the only one that takes anything from the component: it walks to the singleton
 * component and hands two provided objects to the activity's setters. Every other branch fetches
 * the component and casts it to ActivityComponent without storing anything from it.
 */
package app.ui.composables;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.components.ActivityComponent;

import com.prirarix.app.MainActivity;
import com.prirarix.app.ui.dashboard.customers.add.AddCustomerActivity;
import com.prirarix.app.ui.dashboard.customers.details.CustomerDetailActivity;
import com.prirarix.app.ui.dashboard.feeds.AddFeedInventoryActivity;
import com.prirarix.app.ui.dashboard.feeds.detailscreen.FeedInventoryDetailActivity;
import com.prirarix.app.ui.dashboard.sales.add.AddSaleActivity;
import com.prirarix.app.ui.dashboard.sales.add.SelectCustomerActivity;
import com.prirarix.app.ui.dashboard.sales.add.SelectFlockActivity;
import com.prirarix.app.ui.dashboard.sales.detailscreen.SaleDetailActivity;
import com.prirarix.app.ui.dashboard.settings.diseases.DiseaseTypesActivity;
import com.prirarix.app.ui.dashboard.settings.expense_category.ExpenseCategoriesActivity;
import com.prirarix.app.ui.dashboard.settings.feed_types.BraleZaActivity;
import com.prirarix.app.ui.dashboard.settings.preferences.EditPreferencesActivity;
import com.prirarix.app.ui.dashboard.settings.team_manager.TeamMemberActivity;
import com.prirarix.app.ui.eggs.add.EvviViaActivity;
import com.prirarix.app.ui.eggs.list.EggRecordsActivity;
import com.prirarix.app.ui.expense.add.AddExpenseRecordActivity;
import com.prirarix.app.ui.expense.list.ExpenseRecordsActivity;
import com.prirarix.app.ui.farm.CreateFarmActivity;
import com.prirarix.app.ui.farm.SelectFarmActivity;
import com.prirarix.app.ui.feedsconsumption.add.AddZenveRixRecordActivity;
import com.prirarix.app.ui.feedsconsumption.list.FeedConsumptionRecordsActivity;
import com.prirarix.app.ui.flocks.list.FlocksActivity;
import com.prirarix.app.ui.health.add.AddHealthEventActivity;
import com.prirarix.app.ui.health.list.HealthEventsActivity;
import com.prirarix.app.ui.login.LoginActivity;
import com.prirarix.app.ui.mortality.add.AddMortalityRecordActivity;
import com.prirarix.app.ui.premiumplans.PremiumPlanActivity;
import com.prirarix.app.ui.weight.add.AddWeightRecordActivity;
import com.prirarix.app.ui.weight.list.WeightRecordsActivity;

// Injects the activity once, as soon as its context becomes available.
public final class ActivityInjector implements OnContextAvailableListener {
    /**
     * Chooses the branch, and so the type the activity is cast to. For example, 0 is
     * FlocksActivity, 3 is LoginActivity and 28 is AddZenveRixRecordActivity. Any value outside 0
     * to 28, such as 29, 30 or -1, reaches the FeedConsumptionRecordsActivity default.
     */
    public final int index;
    /**
     * The activity to set up. Its runtime type must match the one that index selects, or the cast
     * in onContextAvailable throws ClassCastException before any flag changes.
     */
    public final ComponentActivity activity;

    /**
     * The context argument is never read; the result depends only on index and activity. Every
     * branch keeps one order: cast, test injected, set injected, then fetch the component. So the
     * flag is already true while the component is fetched, and an exception thrown during the
     * fetch leaves it true.
     */
    @Override
    public final void onContextAvailable(Context context) {
        // Dispatches on index alone. For example, index 5 casts to MainActivity, and an index
        // paired with an activity of another type fails at that branch's cast.
        switch (this.index) {
            // Index 0 is FlocksActivity. This branch's shape is repeated in every case except 3.
            case 0:
                FlocksActivity flocksActivity = (FlocksActivity) this.activity;
                // injected is a field of the activity itself. It therefore stays true for that
                // activity, and it also stops a second ActivityInjector built over the same
                // activity from repeating the work.
                if (!flocksActivity.injected) {
                    // Set before the component is fetched. The fetched component is only cast to
                    // ActivityComponent, and nothing from it is stored for this screen.
                    flocksActivity.injected = true;
                    ((ActivityComponent) flocksActivity.generatedComponent()).getClass();
                    // This break and the one after the if both leave the switch, so the method
                    // ends the same way whether setup ran or was skipped.
                    break;
                }
                break;
            case 1:
                AddHealthEventActivity addHealthEventActivity = (AddHealthEventActivity) this.activity;
                if (!addHealthEventActivity.injected) {
                    addHealthEventActivity.injected = true;
                    ((ActivityComponent) addHealthEventActivity.generatedComponent()).getClass();
                    break;
                }
                break;
            case 2:
                HealthEventsActivity healthEventsActivity = (HealthEventsActivity) this.activity;
                if (!healthEventsActivity.injected) {
                    healthEventsActivity.injected = true;
                    ((ActivityComponent) healthEventsActivity.generatedComponent()).getClass();
                    break;
                }
                break;
            // Index 3, LoginActivity, is the only branch that takes dependencies from the
            // component.
            case 3:
                LoginActivity loginActivity = (LoginActivity) this.activity;
                if (!loginActivity.injected) {
                    loginActivity.injected = true;
                    // Kept in a local because the next line casts the same object to
                    // app.ViewModelComponent to reach its singletonComponent field. A component of
                    // another class would throw ClassCastException there.
                    ActivityComponent loginActivityInjector = (ActivityComponent) loginActivity.generatedComponent();
                    app.ViewModelComponent viewModelComponent = (app.ViewModelComponent) loginActivityInjector;
                    app.SingletonComponent singletonComponent = viewModelComponent.singletonComponent;
                    // The provider's value is cast to DataStoreManager and set first. If that cast
                    // fails, setLoginFlow below never runs, even though injected is already true.
                    loginActivity.setRemoteConfig((app.datastore.DataStoreManager) singletonComponent.contextProvider.get());
                    // The second dependency comes from repositoryProvider and must be a
                    // FarmDataRepository for the cast to succeed.
                    loginActivity.setLoginFlow((app.farm.FarmDataRepository) singletonComponent.repositoryProvider.get());
                    break;
                }
                break;
            case 4:
                AddMortalityRecordActivity addMortalityRecordActivity = (AddMortalityRecordActivity) this.activity;
                if (!addMortalityRecordActivity.injected) {
                    addMortalityRecordActivity.injected = true;
                    ((ActivityComponent) addMortalityRecordActivity.generatedComponent()).getClass();
                    break;
                }
                break;
            // Index 4 is AddMortalityRecordActivity, 5 is MainActivity and 6 is
            // PremiumPlanActivity. Each is a plain branch with no setters.
            case 5:
                MainActivity mainActivity = (MainActivity) this.activity;
                if (!mainActivity.injected) {
                    mainActivity.injected = true;
                    ((ActivityComponent) mainActivity.generatedComponent()).getClass();
                    break;
                }
                break;
            case 6:
                PremiumPlanActivity premiumPlanActivity = (PremiumPlanActivity) this.activity;
                if (!premiumPlanActivity.injected) {
                    premiumPlanActivity.injected = true;
                    ((ActivityComponent) premiumPlanActivity.generatedComponent()).getClass();
                    break;
                }
                break;
            // Indexes 7 and 8 are AddWeightRecordActivity and WeightRecordsActivity; 9 to 12 cover
            // the customer and feed-inventory activities.
            case 7:
                AddWeightRecordActivity addWeightRecordActivity = (AddWeightRecordActivity) this.activity;
                if (!addWeightRecordActivity.injected) {
                    addWeightRecordActivity.injected = true;
                    ((ActivityComponent) addWeightRecordActivity.generatedComponent()).getClass();
                    break;
                }
                break;
            case 8:
                WeightRecordsActivity weightRecordsActivity = (WeightRecordsActivity) this.activity;
                if (!weightRecordsActivity.injected) {
                    weightRecordsActivity.injected = true;
                    ((ActivityComponent) weightRecordsActivity.generatedComponent()).getClass();
                    break;
                }
                break;
            case 9:
                AddCustomerActivity addCustomerActivity = (AddCustomerActivity) this.activity;
                if (!addCustomerActivity.injected) {
                    addCustomerActivity.injected = true;
                    ((ActivityComponent) addCustomerActivity.generatedComponent()).getClass();
                    break;
                }
                break;
            case 10:
                CustomerDetailActivity customerDetailActivity = (CustomerDetailActivity) this.activity;
                if (!customerDetailActivity.injected) {
                    customerDetailActivity.injected = true;
                    ((ActivityComponent) customerDetailActivity.generatedComponent()).getClass();
                    break;
                }
                break;
            case 11:
                AddFeedInventoryActivity addFeedInventoryActivity = (AddFeedInventoryActivity) this.activity;
                if (!addFeedInventoryActivity.injected) {
                    addFeedInventoryActivity.injected = true;
                    ((ActivityComponent) addFeedInventoryActivity.generatedComponent()).getClass();
                    break;
                }
                break;
            case 12:
                FeedInventoryDetailActivity feedInventoryDetailActivity = (FeedInventoryDetailActivity) this.activity;
                if (!feedInventoryDetailActivity.injected) {
                    feedInventoryDetailActivity.injected = true;
                    ((ActivityComponent) feedInventoryDetailActivity.generatedComponent()).getClass();
                    break;
                }
                break;
            // Indexes 13 to 16 are the four activities imported from the dashboard sales packages:
            // AddSaleActivity, SelectCustomerActivity, SelectFlockActivity and SaleDetailActivity.
            case 13:
                AddSaleActivity addSaleActivity = (AddSaleActivity) this.activity;
                if (!addSaleActivity.injected) {
                    addSaleActivity.injected = true;
                    ((ActivityComponent) addSaleActivity.generatedComponent()).getClass();
                    break;
                }
                break;
            case 14:
                SelectCustomerActivity selectCustomerActivity = (SelectCustomerActivity) this.activity;
                if (!selectCustomerActivity.injected) {
                    selectCustomerActivity.injected = true;
                    ((ActivityComponent) selectCustomerActivity.generatedComponent()).getClass();
                    break;
                }
                break;
            case 15:
                SelectFlockActivity selectFlockActivity = (SelectFlockActivity) this.activity;
                if (!selectFlockActivity.injected) {
                    selectFlockActivity.injected = true;
                    ((ActivityComponent) selectFlockActivity.generatedComponent()).getClass();
                    break;
                }
                break;
            case 16:
                SaleDetailActivity saleDetailActivity = (SaleDetailActivity) this.activity;
                if (!saleDetailActivity.injected) {
                    saleDetailActivity.injected = true;
                    ((ActivityComponent) saleDetailActivity.generatedComponent()).getClass();
                    break;
                }
                break;
            // Indexes 17 to 21 are the activities from the dashboard settings packages, in the
            // order DiseaseTypes, ExpenseCategories, BraleZa, EditPreferences and TeamMember.
            case 17:
                DiseaseTypesActivity diseaseTypesActivity = (DiseaseTypesActivity) this.activity;
                if (!diseaseTypesActivity.injected) {
                    diseaseTypesActivity.injected = true;
                    ((ActivityComponent) diseaseTypesActivity.generatedComponent()).getClass();
                    break;
                }
                break;
            case 18:
                ExpenseCategoriesActivity expenseCategoriesActivity = (ExpenseCategoriesActivity) this.activity;
                if (!expenseCategoriesActivity.injected) {
                    expenseCategoriesActivity.injected = true;
                    ((ActivityComponent) expenseCategoriesActivity.generatedComponent()).getClass();
                    break;
                }
                break;
            case 19:
                BraleZaActivity braleZaActivity = (BraleZaActivity) this.activity;
                if (!braleZaActivity.injected) {
                    braleZaActivity.injected = true;
                    ((ActivityComponent) braleZaActivity.generatedComponent()).getClass();
                    break;
                }
                break;
            case 20:
                EditPreferencesActivity editPreferencesActivity = (EditPreferencesActivity) this.activity;
                if (!editPreferencesActivity.injected) {
                    editPreferencesActivity.injected = true;
                    ((ActivityComponent) editPreferencesActivity.generatedComponent()).getClass();
                    break;
                }
                break;
            case 21:
                TeamMemberActivity teamMemberActivity = (TeamMemberActivity) this.activity;
                if (!teamMemberActivity.injected) {
                    teamMemberActivity.injected = true;
                    ((ActivityComponent) teamMemberActivity.generatedComponent()).getClass();
                    break;
                }
                break;
            case 22:
                EvviViaActivity evviViaActivity = (EvviViaActivity) this.activity;
                if (!evviViaActivity.injected) {
                    evviViaActivity.injected = true;
                    ((ActivityComponent) evviViaActivity.generatedComponent()).getClass();
                    break;
                }
                break;
            case 23:
                EggRecordsActivity eggRecordsActivity = (EggRecordsActivity) this.activity;
                if (!eggRecordsActivity.injected) {
                    eggRecordsActivity.injected = true;
                    ((ActivityComponent) eggRecordsActivity.generatedComponent()).getClass();
                    break;
                }
                break;
            case 24:
                AddExpenseRecordActivity addExpenseRecordActivity = (AddExpenseRecordActivity) this.activity;
                if (!addExpenseRecordActivity.injected) {
                    addExpenseRecordActivity.injected = true;
                    ((ActivityComponent) addExpenseRecordActivity.generatedComponent()).getClass();
                    break;
                }
                break;
            case 25:
                ExpenseRecordsActivity expenseRecordsActivity = (ExpenseRecordsActivity) this.activity;
                if (!expenseRecordsActivity.injected) {
                    expenseRecordsActivity.injected = true;
                    ((ActivityComponent) expenseRecordsActivity.generatedComponent()).getClass();
                    break;
                }
                break;
            // Indexes 26 and 27 are CreateFarmActivity and SelectFarmActivity; 28 is
            // AddZenveRixRecordActivity.
            case 26:
                CreateFarmActivity createFarmActivity = (CreateFarmActivity) this.activity;
                if (!createFarmActivity.injected) {
                    createFarmActivity.injected = true;
                    ((ActivityComponent) createFarmActivity.generatedComponent()).getClass();
                    break;
                }
                break;
            case 27:
                SelectFarmActivity selectFarmActivity = (SelectFarmActivity) this.activity;
                if (!selectFarmActivity.injected) {
                    selectFarmActivity.injected = true;
                    ((ActivityComponent) selectFarmActivity.generatedComponent()).getClass();
                    break;
                }
                break;
            case 28:
                AddZenveRixRecordActivity addZenveRixRecordActivity = (AddZenveRixRecordActivity) this.activity;
                if (!addZenveRixRecordActivity.injected) {
                    addZenveRixRecordActivity.injected = true;
                    ((ActivityComponent) addZenveRixRecordActivity.generatedComponent()).getClass();
                    break;
                }
                break;
            // Any index not matched above lands here, not just 29. Index 30 or -1 also casts to
            // FeedConsumptionRecordsActivity and throws if the activity is of another type.
            default:
                FeedConsumptionRecordsActivity feedConsumptionRecordsActivity = (FeedConsumptionRecordsActivity) this.activity;
                if (!feedConsumptionRecordsActivity.injected) {
                    feedConsumptionRecordsActivity.injected = true;
                    ((ActivityComponent) feedConsumptionRecordsActivity.generatedComponent()).getClass();
                    break;
                }
                break;
        }
    }

    /**
     * Stores the pair without checking that index fits the activity's type. A mismatch shows up
     * only when onContextAvailable runs the cast.
     */
    public ActivityInjector(ComponentActivity componentActivity, int index) {
        this.index = index;
        this.activity = componentActivity;
    }
}
