/*
 * Activity-level Hilt component that tells Hilt's default view-model factories which view models
 * may be injected and how to build them. getViewModelKeys lists 40 class names.
 * getViewModelComponentBuilder returns a new ViewModelBuilder over the same singleton and retained
 * components. getHiltInternalFactoryFactory combines the two. The names match those that
 * ViewModelComponentBuilder.getHiltViewModelMap pairs with providers.
 */
package app;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

public final class ViewModelComponent implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent {
    public final SingletonComponent singletonComponent;
    public final RetainedComponent retainedComponent;

    public ViewModelComponent(SingletonComponent singletonComponent, RetainedComponent retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }

    // The keys are the class names of the injectable view models.
    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        // The expected size of 40 equals the number of entries below. ImmutableMap.Builder.build
        // throws IllegalArgumentException if a name is put twice, so the two FlockViewModel
        // classes are kept apart only by their package prefixes.
        ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(40);
        builder.put("ui.addcustomer.AddCustomerViewModel", true);
        builder.put("app.evvivia.EvviViaViewModel", true);
        builder.put("app.addevent.AddEventRecordViewModel", true);
        builder.put("app.expense.ExpenseViewModel", true);
        builder.put("app.zenverix.AddFeedConsumptionViewModel", true);
        builder.put("app.feed2.FeedReminderViewModel", true);
        builder.put("app.flock.add.AddFlockViewModel", true);
        builder.put("app.mortality.AddMortalityViewModel", true);
        builder.put("app.sale.action.AddSaleViewModel", true);
        builder.put("app.ui.addweight.WeightViewModel", true);
        builder.put("app.analyze.ReportViewModel", true);
        builder.put("app.farm.CreateFarmViewModel", true);
        builder.put("app.customer.form.CustomerDetailViewModel", true);
        builder.put("com.prirarix.app.ui.dashboard.customers.CustomerListViewModel", true);
        builder.put("app.summary.DashboardViewModel", true);
        builder.put("app.ui2.DiseaseTypesViewModel", true);
        builder.put("app.preferences.EditPreferencesViewModel", true);
        builder.put("app.report.egg.EggProductionReportViewModel", true);
        builder.put("app.eggs.EggRecordsViewModel", true);
        builder.put("app.ui.expenses.ExpenseCategoriesViewModel", true);
        builder.put("app.records.ExpenseRecordsViewModel", true);
        builder.put("app.feed4.FeedConsumptionViewModel", true);
        builder.put("app.feed3.FeedInventoryViewModel", true);
        builder.put("app.feed2.FeedInventoryListViewModel", true);
        builder.put("braleza.BraleZaViewModel", true);
        builder.put("app.finance.FinanceReportViewModel", true);
        builder.put("app.flock.ui.FlockDetailViewModel", true);
        builder.put("app.ui.composables.FlockViewModel", true);
        builder.put("app.healthrecord.ui.HealthEventsViewModel", true);
        builder.put("app.healthreport.HealthRecordsReportViewModel", true);
        builder.put("app.premium.PremiumPlanViewModel", true);
        builder.put("app.sales.detail.SaleDetailViewModel", true);
        builder.put("app.sales.SalesViewModel", true);
        builder.put("app.farm.SelectFarmViewModel", true);
        builder.put("app.sale.action.FlockScreenViewModel", true);
        builder.put("app.farm.screens.SettingsViewModel", true);
        builder.put("app.screens.TeamManagerViewModel", true);
        builder.put("app.compose.screens.FlockViewModel", true);
        builder.put("app.lansatix.LansaTixViewModel", true);
        builder.put("app.records.WeightRecordsViewModel", true);
        ImmutableMap<String, Boolean> keys = builder.build();
        // The map is keyed by strings; LazyClassKeyMap.of presents it as the Class-keyed map the
        // interface asks for, matching entries by class name.
        return LazyClassKeyMap.of(keys);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call rebuilds the key map and creates a new builder; nothing is cached between
        // calls.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    @Override
    public final dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Passes both held components on, with a new builder each call.
        return new ViewModelBuilder(singletonComponent, retainedComponent);
    }
}
