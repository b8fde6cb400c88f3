/*
 * Per-view-model Hilt component that holds the SingletonComponent, the SavedStateHandle for one
 * view model, and 40 ViewModelServiceProvider fields that each build one view-model class. The
 * constructor numbers the providers 0 to 39 in field order. getHiltViewModelMap pairs each
 * provider with its class name, and ViewModelServiceProvider.get switches on that number to call
 * the right constructor. The static helpers at the end make the repositories that many view models
 * need, each call a new object over the single Firestore instance from the SingletonComponent.
 */
package app;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.firebase.firestore.FirebaseFirestore;

import app.data.firestore.EggRepository;

import app.flocks.FlockRepository;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelComponentBuilder implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
   /**
    * The app-wide component; every repository helper here reads Firestore through its
    * firestoreProvider.
    */
   public final SingletonComponent singletonComponent;
   /**
    * Handed unchanged to each view model whose constructor takes a SavedStateHandle; all 40
    * providers read the same handle through this builder.
    */
   public final SavedStateHandle savedStateHandle;
   // One provider per view model key, in the order of the key map.
   public final ViewModelServiceProvider providerForV5q;
   public final ViewModelServiceProvider providerForj6s;
   public final ViewModelServiceProvider providerForC6w;
   public final ViewModelServiceProvider providerForl6w;
   public final ViewModelServiceProvider providerForo6s;
   public final ViewModelServiceProvider providerForY5A;
   public final ViewModelServiceProvider providerForr6s;
   public final ViewModelServiceProvider providerForF6p;
   public final ViewModelServiceProvider providerFora6P;
   public final ViewModelServiceProvider providerForI6p;
   public final ViewModelServiceProvider providerFort6j;
   public final ViewModelServiceProvider providerForn6r;
   public final ViewModelServiceProvider providerForW5s;
   public final ViewModelServiceProvider providerForX5g;
   public final ViewModelServiceProvider providerForu6f;
   public final ViewModelServiceProvider providerFore6q;
   public final ViewModelServiceProvider providerForh6v;
   public final ViewModelServiceProvider providerForw6p;
   public final ViewModelServiceProvider providerFork6p;
   public final ViewModelServiceProvider providerForf6p;
   public final ViewModelServiceProvider providerForm6p;
   public final ViewModelServiceProvider providerForp6o;
   public final ViewModelServiceProvider providerForZ5v;
   public final ViewModelServiceProvider providerForY5N;
   public final ViewModelServiceProvider providerForg6p;
   public final ViewModelServiceProvider providerForx6k;
   public final ViewModelServiceProvider providerFors6k;
   public final ViewModelServiceProvider providerForB6i;
   public final ViewModelServiceProvider providerForD6u;
   public final ViewModelServiceProvider providerFory6l;
   public final ViewModelServiceProvider providerForG6Q;
   public final ViewModelServiceProvider providerForb6p;
   public final ViewModelServiceProvider providerForc6i;
   public final ViewModelServiceProvider providerForn6g0;
   public final ViewModelServiceProvider providerFora6d0;
   public final ViewModelServiceProvider providerFord6l;
   public final ViewModelServiceProvider providerFori6y;
   public final ViewModelServiceProvider providerForA6k;
   public final ViewModelServiceProvider providerForz6l;
   public final ViewModelServiceProvider providerForJ6t;

   public ViewModelComponentBuilder(SingletonComponent singletonComponent, RetainedComponent retainedComponent, SavedStateHandle savedStateHandle) {
      super();
      this.singletonComponent = singletonComponent;
      this.savedStateHandle = savedStateHandle;
      // Each id picks its case in ViewModelServiceProvider.get, so the id, the field and the map
      // entry must line up: providerForY5A gets 5, case 5 builds FeedReminderViewModel, and the
      // map files it under app.feed2.FeedReminderViewModel. No provider is wrapped in DoubleCheck,
      // so every get makes a new view model.
      this.providerForV5q = new ViewModelServiceProvider(singletonComponent, this, 0);
      this.providerForj6s = new ViewModelServiceProvider(singletonComponent, this, 1);
      this.providerForC6w = new ViewModelServiceProvider(singletonComponent, this, 2);
      this.providerForl6w = new ViewModelServiceProvider(singletonComponent, this, 3);
      this.providerForo6s = new ViewModelServiceProvider(singletonComponent, this, 4);
      this.providerForY5A = new ViewModelServiceProvider(singletonComponent, this, 5);
      this.providerForr6s = new ViewModelServiceProvider(singletonComponent, this, 6);
      this.providerForF6p = new ViewModelServiceProvider(singletonComponent, this, 7);
      this.providerFora6P = new ViewModelServiceProvider(singletonComponent, this, 8);
      this.providerForI6p = new ViewModelServiceProvider(singletonComponent, this, 9);
      this.providerFort6j = new ViewModelServiceProvider(singletonComponent, this, 10);
      this.providerForn6r = new ViewModelServiceProvider(singletonComponent, this, 11);
      this.providerForW5s = new ViewModelServiceProvider(singletonComponent, this, 12);
      this.providerForX5g = new ViewModelServiceProvider(singletonComponent, this, 13);
      this.providerForu6f = new ViewModelServiceProvider(singletonComponent, this, 14);
      this.providerFore6q = new ViewModelServiceProvider(singletonComponent, this, 15);
      this.providerForh6v = new ViewModelServiceProvider(singletonComponent, this, 16);
      this.providerForw6p = new ViewModelServiceProvider(singletonComponent, this, 17);
      this.providerFork6p = new ViewModelServiceProvider(singletonComponent, this, 18);
      this.providerForf6p = new ViewModelServiceProvider(singletonComponent, this, 19);
      this.providerForm6p = new ViewModelServiceProvider(singletonComponent, this, 20);
      this.providerForp6o = new ViewModelServiceProvider(singletonComponent, this, 21);
      this.providerForZ5v = new ViewModelServiceProvider(singletonComponent, this, 22);
      this.providerForY5N = new ViewModelServiceProvider(singletonComponent, this, 23);
      this.providerForg6p = new ViewModelServiceProvider(singletonComponent, this, 24);
      this.providerForx6k = new ViewModelServiceProvider(singletonComponent, this, 25);
      this.providerFors6k = new ViewModelServiceProvider(singletonComponent, this, 26);
      this.providerForB6i = new ViewModelServiceProvider(singletonComponent, this, 27);
      this.providerForD6u = new ViewModelServiceProvider(singletonComponent, this, 28);
      this.providerFory6l = new ViewModelServiceProvider(singletonComponent, this, 29);
      this.providerForG6Q = new ViewModelServiceProvider(singletonComponent, this, 30);
      this.providerForb6p = new ViewModelServiceProvider(singletonComponent, this, 31);
      this.providerForc6i = new ViewModelServiceProvider(singletonComponent, this, 32);
      this.providerForn6g0 = new ViewModelServiceProvider(singletonComponent, this, 33);
      this.providerFora6d0 = new ViewModelServiceProvider(singletonComponent, this, 34);
      this.providerFord6l = new ViewModelServiceProvider(singletonComponent, this, 35);
      this.providerFori6y = new ViewModelServiceProvider(singletonComponent, this, 36);
      this.providerForA6k = new ViewModelServiceProvider(singletonComponent, this, 37);
      this.providerForz6l = new ViewModelServiceProvider(singletonComponent, this, 38);
      this.providerForJ6t = new ViewModelServiceProvider(singletonComponent, this, 39);
   }

   /**
    * The view models by class name, with the same keys and order as
    * ViewModelComponent.getViewModelKeys; Hilt's view-model factory builds from this map.
    */
   @Override
   public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      // Built anew on each call from the same 40 provider fields; ImmutableMap keeps insertion
      // order, and a repeated name would make build throw IllegalArgumentException.
      ImmutableMap.Builder<String, Provider<ViewModel>> builder = ImmutableMap.builderWithExpectedSize(40);
      builder.put("ui.addcustomer.AddCustomerViewModel", providerForV5q);
      builder.put("app.evvivia.EvviViaViewModel", providerForj6s);
      builder.put("app.addevent.AddEventRecordViewModel", providerForC6w);
      builder.put("app.expense.ExpenseViewModel", providerForl6w);
      builder.put("app.zenverix.AddFeedConsumptionViewModel", providerForo6s);
      builder.put("app.feed2.FeedReminderViewModel", providerForY5A);
      builder.put("app.flock.add.AddFlockViewModel", providerForr6s);
      builder.put("app.mortality.AddMortalityViewModel", providerForF6p);
      builder.put("app.sale.action.AddSaleViewModel", providerFora6P);
      builder.put("app.ui.addweight.WeightViewModel", providerForI6p);
      builder.put("app.analyze.ReportViewModel", providerFort6j);
      builder.put("app.farm.CreateFarmViewModel", providerForn6r);
      builder.put("app.customer.form.CustomerDetailViewModel", providerForW5s);
      builder.put("com.prirarix.app.ui.dashboard.customers.CustomerListViewModel", providerForX5g);
      builder.put("app.summary.DashboardViewModel", providerForu6f);
      builder.put("app.ui2.DiseaseTypesViewModel", providerFore6q);
      builder.put("app.preferences.EditPreferencesViewModel", providerForh6v);
      builder.put("app.report.egg.EggProductionReportViewModel", providerForw6p);
      builder.put("app.eggs.EggRecordsViewModel", providerFork6p);
      builder.put("app.ui.expenses.ExpenseCategoriesViewModel", providerForf6p);
      builder.put("app.records.ExpenseRecordsViewModel", providerForm6p);
      builder.put("app.feed4.FeedConsumptionViewModel", providerForp6o);
      builder.put("app.feed3.FeedInventoryViewModel", providerForZ5v);
      builder.put("app.feed2.FeedInventoryListViewModel", providerForY5N);
      builder.put("braleza.BraleZaViewModel", providerForg6p);
      builder.put("app.finance.FinanceReportViewModel", providerForx6k);
      builder.put("app.flock.ui.FlockDetailViewModel", providerFors6k);
      // This FlockViewModel (id 27) and app.compose.screens.FlockViewModel (id 37) share a simple
      // name, so only the full name tells them apart.
      builder.put("app.ui.composables.FlockViewModel", providerForB6i);
      builder.put("app.healthrecord.ui.HealthEventsViewModel", providerForD6u);
      builder.put("app.healthreport.HealthRecordsReportViewModel", providerFory6l);
      builder.put("app.premium.PremiumPlanViewModel", providerForG6Q);
      builder.put("app.sales.detail.SaleDetailViewModel", providerForb6p);
      builder.put("app.sales.SalesViewModel", providerForc6i);
      builder.put("app.farm.SelectFarmViewModel", providerForn6g0);
      builder.put("app.sale.action.FlockScreenViewModel", providerFora6d0);
      builder.put("app.farm.screens.SettingsViewModel", providerFord6l);
      builder.put("app.screens.TeamManagerViewModel", providerFori6y);
      builder.put("app.compose.screens.FlockViewModel", providerForA6k);
      builder.put("app.lansatix.LansaTixViewModel", providerForz6l);
      builder.put("app.records.WeightRecordsViewModel", providerForJ6t);
      // LazyClassKeyMap.of lets the factory look providers up by Class while the keys stay
      // strings.
      return LazyClassKeyMap.of(builder.build());
   }

   @Override
   public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Empty: no view model here is built through assisted injection, so every lookup goes
      // through getHiltViewModelMap.
      return ImmutableMap.of();
   }

   /**
    * A kind 0 EggRepository, new per call over the shared Firestore; TeamManagerViewModel builds
    * its EggRepository inline instead.
    */
   public static EggRepository eggRepository(ViewModelComponentBuilder viewModelComponent) {
      return new EggRepository((FirebaseFirestore) viewModelComponent.singletonComponent.firestoreProvider.get(), 0);
   }

   /**
    * The sync FarmRepository helpers differ only in the int passed with Firestore: 2 here, 0 and 3
    * below. Kind 1 has no helper, and ViewModelServiceProvider builds it inline in cases 2, 15 and
    * 28.
    */
   public static app.farm.sync.FarmRepository repositoryOfKind2(ViewModelComponentBuilder viewModelComponent) {
      return new app.farm.sync.FarmRepository((FirebaseFirestore) viewModelComponent.singletonComponent.firestoreProvider.get(), 2);
   }

   /**
    * A new FlockRepository per call; case 32 calls this twice and gets two distinct objects.
    */
   public static FlockRepository flockRepository(ViewModelComponentBuilder viewModelComponent) {
      return new FlockRepository((FirebaseFirestore) viewModelComponent.singletonComponent.firestoreProvider.get());
   }

   /**
    * Kind 0, used by cases 3, 10, 14, 19, 20 and 25.
    */
   public static app.farm.sync.FarmRepository repositoryOfKind0(ViewModelComponentBuilder viewModelComponent) {
      return new app.farm.sync.FarmRepository((FirebaseFirestore) viewModelComponent.singletonComponent.firestoreProvider.get(), 0);
   }

   /**
    * Kind 3, used by cases 9, 10, 14, 38 and 39.
    */
   public static app.farm.sync.FarmRepository repositoryOfKind3(ViewModelComponentBuilder viewModelComponent) {
      return new app.farm.sync.FarmRepository((FirebaseFirestore) viewModelComponent.singletonComponent.firestoreProvider.get(), 3);
   }

}
