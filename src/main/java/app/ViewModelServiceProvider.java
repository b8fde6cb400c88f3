/*
 * Builds one Hilt-injected view model per get, chosen by the id ViewModelComponentBuilder gave it
 * (0 to 39, in the order of its key map). Each case draws its constructor arguments from two
 * sources. The first is app-wide objects cached in SingletonComponent: DataStoreManager from
 * contextProvider, FarmDataRepository from repositoryProvider, PreferencesRepository from
 * clientWrapperProvider, and the Application from its context module. The second is repositories
 * created on every call over the shared Firestore instance. Nothing is cached here, so two gets
 * with the same id yield two separate view models.
 */
package app;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.google.firebase.firestore.FirebaseFirestore;

import app.datastore.DataStoreManager;

import app.data.firestore.EggRepository;

import app.repository.FarmRepository;

import app.farm.FarmDataRepository;

import app.feed.FeedRepository;

import app.flocks.FlockRepository;

import app.preferences.PreferencesRepository;

import app.premium.PremiumPlanRepository;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.Provider;

public final class ViewModelServiceProvider implements Provider {
      public final SingletonComponent singletonComponent;
      public final ViewModelComponentBuilder viewModelComponent;
      public final int serviceProviderId;

      public ViewModelServiceProvider(SingletonComponent singletonComponent, ViewModelComponentBuilder viewModelComponent, int serviceProviderId) {
         super();
         this.singletonComponent = singletonComponent;
         this.viewModelComponent = viewModelComponent;
         this.serviceProviderId = serviceProviderId;
      }

      @Override
      public final Object get() {
         // Read into locals once; singletonComponent here is the same object as
         // viewModelComponent.singletonComponent, since the builder passes its own to each
         // provider.
         ViewModelComponentBuilder viewModelComponent = this.viewModelComponent;
         SingletonComponent singletonComponent = this.singletonComponent;
         int id = this.serviceProviderId;
         // The kind repositories are app.farm.sync.FarmRepository; a view model that declares
         // app.repository.FarmRepository in that place (cases 4, 8, 21, 25, 29, 38) gets that one.
         switch(id) {
         // AddCustomerViewModel takes an app.repository FarmRepository, new per call from
         // SingletonComponent.farmRepository, plus the shared DataStoreManager and the
         // Application; it needs no SavedStateHandle.
         case 0:
            {
               FarmRepository farmRepository = SingletonComponent.farmRepository(singletonComponent);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule);
               return new ui.addcustomer.AddCustomerViewModel(farmRepository, dataStore, application);
            }
         // EvviViaViewModel gets three new repositories, a kind 0 EggRepository, a FlockRepository
         // and a kind 2 sync FarmRepository, between the handle and the shared objects.
         case 1:
            {
               SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
               EggRepository eggRepository = ViewModelComponentBuilder.eggRepository(viewModelComponent);
               FlockRepository flockRepository = ViewModelComponentBuilder.flockRepository(viewModelComponent);
               app.farm.sync.FarmRepository kind2Repository = ViewModelComponentBuilder.repositoryOfKind2(viewModelComponent);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule);
               return new app.evvivia.EvviViaViewModel(savedStateHandle, eggRepository, flockRepository, kind2Repository, dataStore, application);
            }
         // Two sync FarmRepository objects of different kinds go in: kind 2 from the helper as
         // second argument, and kind 1, built inline because it has no helper, as fourth.
         case 2:
            {
               SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
               app.farm.sync.FarmRepository kind2Repository = ViewModelComponentBuilder.repositoryOfKind2(viewModelComponent);
               FlockRepository flockRepository = ViewModelComponentBuilder.flockRepository(viewModelComponent);
               FirebaseFirestore firestore = (FirebaseFirestore) viewModelComponent.singletonComponent.firestoreProvider.get();
               app.farm.sync.FarmRepository kind1Repository = new app.farm.sync.FarmRepository(firestore, 1);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule);
               return new app.addevent.AddEventRecordViewModel(savedStateHandle, kind2Repository, flockRepository, kind1Repository, dataStore, application);
            }
         // ExpenseViewModel takes the handle last; arguments match only by position, so the order
         // in the constructor call counts, not the order of the lookups above it.
         case 3:
            {
               SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
               app.farm.sync.FarmRepository kind0Repository = ViewModelComponentBuilder.repositoryOfKind0(viewModelComponent);
               FlockRepository flockRepository = ViewModelComponentBuilder.flockRepository(viewModelComponent);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule);
               return new app.expense.ExpenseViewModel(kind0Repository, flockRepository, dataStore, application, savedStateHandle);
            }
         // The local named kind2Repository holds an app.repository FarmRepository from
         // SingletonComponent, not a sync repository from repositoryOfKind2; the constructor's
         // fourth parameter takes that type.
         case 4:
            {
               SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
               FeedRepository feedRepository = SingletonComponent.feedRepository(singletonComponent);
               FlockRepository flockRepository = ViewModelComponentBuilder.flockRepository(viewModelComponent);
               FarmRepository kind2Repository = SingletonComponent.farmRepository(singletonComponent);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule);
               return new app.zenverix.AddFeedConsumptionViewModel(savedStateHandle, feedRepository, flockRepository, kind2Repository, dataStore, application);
            }
         // Only the feed repository is new; DataStoreManager and Application are the app-wide
         // ones, so every FeedReminderViewModel shares them.
         case 5:
            {
               Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule);
               FeedRepository feedRepository = SingletonComponent.feedRepository(singletonComponent);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               return new app.feed2.FeedReminderViewModel(feedRepository, dataStore, application);
            }
         // AddFlockViewModel gets the handle, a new FlockRepository, and the shared
         // DataStoreManager and Application.
         case 6:
            {
               SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
               FlockRepository flockRepository = ViewModelComponentBuilder.flockRepository(viewModelComponent);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule);
               return new app.flock.add.AddFlockViewModel(savedStateHandle, flockRepository, dataStore, application);
            }
         // The kind 2 repository is fetched after the flock repository but passed first; the
         // handle goes last.
         case 7:
            {
               SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
               FlockRepository flockRepository = ViewModelComponentBuilder.flockRepository(viewModelComponent);
               app.farm.sync.FarmRepository kind2Repository = ViewModelComponentBuilder.repositoryOfKind2(viewModelComponent);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule);
               return new app.mortality.AddMortalityViewModel(kind2Repository, flockRepository, dataStore, application, savedStateHandle);
            }
         // SingletonComponent.farmRepository is called twice, so AddSaleViewModel gets two
         // distinct app.repository FarmRepository objects, the first as its first argument and the
         // second as its third.
         case 8:
            {
               SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
               Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               FarmRepository kind2Repository = SingletonComponent.farmRepository(singletonComponent);
               FarmRepository farmRepository = SingletonComponent.farmRepository(singletonComponent);
               FlockRepository flockRepository = ViewModelComponentBuilder.flockRepository(viewModelComponent);
               return new app.sale.action.AddSaleViewModel(kind2Repository, flockRepository, farmRepository, dataStore, application, savedStateHandle);
            }
         // WeightViewModel takes two sync FarmRepository kinds, 3 as second argument and 2 as
         // fourth; swapping them would still compile because both share one type.
         case 9:
            {
               SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
               app.farm.sync.FarmRepository kind3Repository = ViewModelComponentBuilder.repositoryOfKind3(viewModelComponent);
               FlockRepository flockRepository = ViewModelComponentBuilder.flockRepository(viewModelComponent);
               app.farm.sync.FarmRepository kind2Repository = ViewModelComponentBuilder.repositoryOfKind2(viewModelComponent);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule);
               return new app.ui.addweight.WeightViewModel(savedStateHandle, kind3Repository, flockRepository, kind2Repository, dataStore, application);
            }
         // ReportViewModel takes no Application; it mixes new kind 0 and kind 3 sync repositories
         // and a kind 0 EggRepository with the shared PreferencesRepository and DataStoreManager.
         case 10:
            {
               SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
               app.farm.sync.FarmRepository kind0Repository = ViewModelComponentBuilder.repositoryOfKind0(viewModelComponent);
               EggRepository eggRepository = ViewModelComponentBuilder.eggRepository(viewModelComponent);
               FeedRepository feedRepository = SingletonComponent.feedRepository(singletonComponent);
               PreferencesRepository preferences = (PreferencesRepository) singletonComponent.clientWrapperProvider.get();
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               app.farm.sync.FarmRepository kind3Repository = ViewModelComponentBuilder.repositoryOfKind3(viewModelComponent);
               return new app.analyze.ReportViewModel(savedStateHandle, kind0Repository, eggRepository, feedRepository, preferences, dataStore, kind3Repository);
            }
         // Uses only app-wide objects: FarmDataRepository and PreferencesRepository are the
         // DoubleCheck-cached ones, so every CreateFarmViewModel sees the same instances.
         case 11:
            {
               FarmDataRepository farmData = (FarmDataRepository) singletonComponent.repositoryProvider.get();
               PreferencesRepository preferences = (PreferencesRepository) singletonComponent.clientWrapperProvider.get();
               Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule);
               return new app.farm.CreateFarmViewModel(farmData, preferences, application);
            }
         // CustomerDetailViewModel reads the handle; its FarmRepository is the app.repository one
         // and is new per call.
         case 12:
            {
               SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
               FarmRepository farmRepository = SingletonComponent.farmRepository(singletonComponent);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               return new app.customer.form.CustomerDetailViewModel(savedStateHandle, farmRepository, dataStore);
            }
         // The same two dependencies as case 12, without the handle, for the view model in the
         // com.prirarix package.
         case 13:
            {
               FarmRepository farmRepository = SingletonComponent.farmRepository(singletonComponent);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               return new com.prirarix.app.ui.dashboard.customers.CustomerListViewModel(farmRepository, dataStore);
            }
         // The widest case, with nine arguments: DashboardViewModel gets three separate sync
         // FarmRepository objects, kinds 3, 0 and 2 in that order, as its sixth to eighth
         // arguments.
         case 14:
            {
               SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
               EggRepository eggRepository = ViewModelComponentBuilder.eggRepository(viewModelComponent);
               FlockRepository flockRepository = ViewModelComponentBuilder.flockRepository(viewModelComponent);
               PreferencesRepository preferences = (PreferencesRepository) singletonComponent.clientWrapperProvider.get();
               FeedRepository feedRepository = SingletonComponent.feedRepository(singletonComponent);
               app.farm.sync.FarmRepository kind3Repository = ViewModelComponentBuilder.repositoryOfKind3(viewModelComponent);
               app.farm.sync.FarmRepository kind0Repository = ViewModelComponentBuilder.repositoryOfKind0(viewModelComponent);
               app.farm.sync.FarmRepository kind2Repository = ViewModelComponentBuilder.repositoryOfKind2(viewModelComponent);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               return new app.summary.DashboardViewModel(savedStateHandle, eggRepository, flockRepository, preferences, feedRepository, kind3Repository, kind0Repository, kind2Repository, dataStore);
            }
         // DiseaseTypesViewModel only needs the kind 1 sync repository, built inline over the
         // shared Firestore.
         case 15:
            {
               FirebaseFirestore firestore = (FirebaseFirestore) viewModelComponent.singletonComponent.firestoreProvider.get();
               app.farm.sync.FarmRepository kind1Repository = new app.farm.sync.FarmRepository(firestore, 1);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule);
               return new app.ui2.DiseaseTypesViewModel(kind1Repository, dataStore, application);
            }
         // No repository is created; all three arguments are app-wide.
         case 16:
            {
               PreferencesRepository preferences = (PreferencesRepository) singletonComponent.clientWrapperProvider.get();
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule);
               return new app.preferences.EditPreferencesViewModel(preferences, dataStore, application);
            }
         // A new kind 0 EggRepository and FlockRepository with the handle and shared
         // DataStoreManager; no Application.
         case 17:
            {
               SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
               EggRepository eggRepository = ViewModelComponentBuilder.eggRepository(viewModelComponent);
               FlockRepository flockRepository = ViewModelComponentBuilder.flockRepository(viewModelComponent);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               return new app.report.egg.EggProductionReportViewModel(savedStateHandle, eggRepository, flockRepository, dataStore);
            }
         // EggRecordsViewModel takes the Application second, right after the handle.
         case 18:
            {
               SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
               Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule);
               EggRepository eggRepository = ViewModelComponentBuilder.eggRepository(viewModelComponent);
               FlockRepository flockRepository = ViewModelComponentBuilder.flockRepository(viewModelComponent);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               return new app.eggs.EggRecordsViewModel(savedStateHandle, application, eggRepository, flockRepository, dataStore);
            }
         // The kind 0 sync repository with the shared DataStoreManager and Application; no handle.
         case 19:
            {
               app.farm.sync.FarmRepository kind0Repository = ViewModelComponentBuilder.repositoryOfKind0(viewModelComponent);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule);
               return new app.ui.expenses.ExpenseCategoriesViewModel(kind0Repository, dataStore, application);
            }
         // The same kind 0 repository as case 19, plus the handle as the last argument.
         case 20:
            {
               Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule);
               SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
               app.farm.sync.FarmRepository kind0Repository = ViewModelComponentBuilder.repositoryOfKind0(viewModelComponent);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               return new app.records.ExpenseRecordsViewModel(kind0Repository, dataStore, application, savedStateHandle);
            }
         // As in case 4, kind2Repository here is the app.repository FarmRepository from
         // SingletonComponent; it is passed third, after the handle and the Application.
         case 21:
            {
               SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
               Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule);
               FarmRepository kind2Repository = SingletonComponent.farmRepository(singletonComponent);
               FeedRepository feedRepository = SingletonComponent.feedRepository(singletonComponent);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               return new app.feed4.FeedConsumptionViewModel(savedStateHandle, application, kind2Repository, feedRepository, dataStore);
            }
         // FeedInventoryViewModel starts with the Application and puts the handle third.
         case 22:
            {
               Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule);
               FeedRepository feedRepository = SingletonComponent.feedRepository(singletonComponent);
               SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               return new app.feed3.FeedInventoryViewModel(application, feedRepository, savedStateHandle, dataStore);
            }
         // Two arguments only: a new FeedRepository and the shared DataStoreManager.
         case 23:
            {
               FeedRepository feedRepository = SingletonComponent.feedRepository(singletonComponent);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               return new app.feed2.FeedInventoryListViewModel(feedRepository, dataStore);
            }
         // The same new feed repository and shared objects as case 5, for BraleZaViewModel.
         case 24:
            {
               FeedRepository feedRepository = SingletonComponent.feedRepository(singletonComponent);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule);
               return new braleza.BraleZaViewModel(feedRepository, dataStore, application);
            }
         // FinanceReportViewModel takes the sync kind 0 repository from repositoryOfKind0 in
         // second place.
         case 25:
            {
               SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
               app.farm.sync.FarmRepository kind0Repository = ViewModelComponentBuilder.repositoryOfKind0(viewModelComponent);
               FlockRepository flockRepository = ViewModelComponentBuilder.flockRepository(viewModelComponent);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               return new app.finance.FinanceReportViewModel(savedStateHandle, kind0Repository, flockRepository, dataStore);
            }
         // The handle, a new FlockRepository and the shared DataStoreManager.
         case 26:
            {
               SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
               FlockRepository flockRepository = ViewModelComponentBuilder.flockRepository(viewModelComponent);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               return new app.flock.ui.FlockDetailViewModel(savedStateHandle, flockRepository, dataStore);
            }
         // This FlockViewModel takes the app-wide FarmDataRepository third; its namesake in
         // app.compose.screens is case 37.
         case 27:
            {
               Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule);
               FlockRepository flockRepository = ViewModelComponentBuilder.flockRepository(viewModelComponent);
               FarmDataRepository farmData = (FarmDataRepository) singletonComponent.repositoryProvider.get();
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               return new app.ui.composables.FlockViewModel(application, flockRepository, farmData, dataStore);
            }
         // Kind 1 is built inline and passed before the kind 2 helper result; both are new sync
         // FarmRepository objects.
         case 28:
            {
               SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
               Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule);
               FirebaseFirestore firestore = (FirebaseFirestore) viewModelComponent.singletonComponent.firestoreProvider.get();
               app.farm.sync.FarmRepository kind1Repository = new app.farm.sync.FarmRepository(firestore, 1);
               app.farm.sync.FarmRepository kind2Repository = ViewModelComponentBuilder.repositoryOfKind2(viewModelComponent);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               return new app.healthrecord.ui.HealthEventsViewModel(savedStateHandle, application, kind1Repository, kind2Repository, dataStore);
            }
         // HealthRecordsReportViewModel takes the sync kind 2 repository from repositoryOfKind2.
         case 29:
            {
               SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
               app.farm.sync.FarmRepository kind2Repository = ViewModelComponentBuilder.repositoryOfKind2(viewModelComponent);
               FlockRepository flockRepository = ViewModelComponentBuilder.flockRepository(viewModelComponent);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               return new app.healthreport.HealthRecordsReportViewModel(savedStateHandle, kind2Repository, flockRepository, dataStore);
            }
         // Just two arguments: the app-wide FarmDataRepository and a new PremiumPlanRepository; no
         // DataStoreManager or Application.
         case 30:
            {
               FarmDataRepository farmData = (FarmDataRepository) singletonComponent.repositoryProvider.get();
               FirebaseFirestore firestore = (FirebaseFirestore) viewModelComponent.singletonComponent.firestoreProvider.get();
               // A fresh PremiumPlanRepository is made for each view model over the shared Firestore
               // instance.
               PremiumPlanRepository remoteSource = new PremiumPlanRepository(firestore);
               return new app.premium.PremiumPlanViewModel(farmData, remoteSource);
            }
         // SaleDetailViewModel takes both FarmRepository types: the sync kind 2 one first and the
         // app.repository one third.
         case 31:
            {
               Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule);
               FarmRepository farmRepository = SingletonComponent.farmRepository(singletonComponent);
               app.farm.sync.FarmRepository kind2Repository = ViewModelComponentBuilder.repositoryOfKind2(viewModelComponent);
               FlockRepository flockRepository = ViewModelComponentBuilder.flockRepository(viewModelComponent);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
               return new app.sales.detail.SaleDetailViewModel(kind2Repository, flockRepository, farmRepository, dataStore, application, savedStateHandle);
            }
         // flockRepository is called twice, giving two separate FlockRepository objects; the one
         // named flockRepository goes fifth and eventRepository sixth, though both have one type.
         case 32:
            {
               Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule);
               FarmRepository farmRepository = SingletonComponent.farmRepository(singletonComponent);
               PreferencesRepository preferences = (PreferencesRepository) singletonComponent.clientWrapperProvider.get();
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               FlockRepository eventRepository = ViewModelComponentBuilder.flockRepository(viewModelComponent);
               FlockRepository flockRepository = ViewModelComponentBuilder.flockRepository(viewModelComponent);
               return new app.sales.SalesViewModel(application, farmRepository, preferences, dataStore, flockRepository, eventRepository);
            }
         // As in case 30, a new PremiumPlanRepository over the shared Firestore, here with the
         // shared DataStoreManager and Application added.
         case 33:
            {
               FarmDataRepository farmData = (FarmDataRepository) singletonComponent.repositoryProvider.get();
               FirebaseFirestore firestore = (FirebaseFirestore) viewModelComponent.singletonComponent.firestoreProvider.get();
               PremiumPlanRepository remoteSource = new PremiumPlanRepository(firestore);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule);
               return new app.farm.SelectFarmViewModel(farmData, remoteSource, dataStore, application);
            }
         // The handle, a new FlockRepository and the shared DataStoreManager, as in case 26.
         case 34:
            {
               SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
               FlockRepository flockRepository = ViewModelComponentBuilder.flockRepository(viewModelComponent);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               return new app.sale.action.FlockScreenViewModel(savedStateHandle, flockRepository, dataStore);
            }
         // SettingsViewModel builds no repository; it gets the app-wide DataStoreManager first,
         // then FarmDataRepository and the Application.
         case 35:
            {
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               FarmDataRepository farmData = (FarmDataRepository) singletonComponent.repositoryProvider.get();
               Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule);
               return new app.farm.screens.SettingsViewModel(dataStore, farmData, application);
            }
         // TeamManagerViewModel pairs the app-wide FarmDataRepository with an EggRepository made
         // inline.
         case 36:
            {
               FarmDataRepository farmData = (FarmDataRepository) singletonComponent.repositoryProvider.get();
               FirebaseFirestore firestore = (FirebaseFirestore) viewModelComponent.singletonComponent.firestoreProvider.get();
               // Kind 2, not the kind 0 helper.
               EggRepository kind2EggRepository = new EggRepository(firestore, 2);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule);
               return new app.screens.TeamManagerViewModel(farmData, kind2EggRepository, dataStore, application);
            }
         // This FlockViewModel takes no FlockRepository: the kind 2 sync repository plus the
         // shared PreferencesRepository and DataStoreManager.
         case 37:
            {
               SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
               app.farm.sync.FarmRepository kind2Repository = ViewModelComponentBuilder.repositoryOfKind2(viewModelComponent);
               PreferencesRepository preferences = (PreferencesRepository) singletonComponent.clientWrapperProvider.get();
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               return new app.compose.screens.FlockViewModel(savedStateHandle, kind2Repository, preferences, dataStore);
            }
         // LansaTixViewModel takes the kind 3 sync repository from repositoryOfKind3 with a new
         // FlockRepository.
         case 38:
            {
               SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
               app.farm.sync.FarmRepository kind3Repository = ViewModelComponentBuilder.repositoryOfKind3(viewModelComponent);
               FlockRepository flockRepository = ViewModelComponentBuilder.flockRepository(viewModelComponent);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               return new app.lansatix.LansaTixViewModel(savedStateHandle, kind3Repository, flockRepository, dataStore);
            }
         // WeightRecordsViewModel uses kind 3 like case 9 but takes the handle last.
         case 39:
            {
               SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
               Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule);
               app.farm.sync.FarmRepository kind3Repository = ViewModelComponentBuilder.repositoryOfKind3(viewModelComponent);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               return new app.records.WeightRecordsViewModel(kind3Repository, dataStore, application, savedStateHandle);
            }
         // ViewModelComponentBuilder only assigns ids 0 to 39; any other id fails here with an
         // AssertionError carrying the id.
         default:
            throw new AssertionError(id);
         }
      }
   }
