package app;

import C6.w_2;

import D6.u_2;

import G6.Q;
import G6.RemoteDataSource;

import J6.t_2;

import V5.q_2;

import Y5.A_2;
import Y5.N_2;

import app.sale.action.P;
import app.sale.action.d0_2;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.google.firebase.firestore.FirebaseFirestore;

import datastore.DataStoreManager;

import app.data.firestore.EggRepository;

import farm.FarmRepository;

import app.feed.FeedRepository;

import app.flocks.FlockRepository;

import app.preferences.PreferencesRepository;
import app.preferences.v_2;

import app.screens.y_2;

import inject.Provider;

import app.evvivia.s_2;

import modules.ApplicationModule;

import app.farm.FarmDataRepository;
import app.farm.g0_2;
import app.farm.r_2;

import sync.SyncRepository;

/**
 * Builds one view model per call, chosen by serviceProviderId. Ids 0 to 39 follow the order of the
 * keys in ViewModelComponent.getViewModelKeys; any other id throws an AssertionError.
 */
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
         ViewModelComponentBuilder viewModelComponent = this.viewModelComponent;
         SingletonComponent singletonComponent = this.singletonComponent;
         int id = this.serviceProviderId;
         switch(id) {
         case 0:
            {
               FarmRepository farmRepository = SingletonComponent.farmRepository(singletonComponent);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               Application application = ApplicationModule.provideApplication(singletonComponent.appModule);
               return new q_2(farmRepository, dataStore, application);
            }
         case 1:
            {
               SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
               EggRepository eggRepository = ViewModelComponentBuilder.eggRepository(viewModelComponent);
               FlockRepository flockRepository = ViewModelComponentBuilder.flockRepository(viewModelComponent);
               SyncRepository kind2Repository = ViewModelComponentBuilder.repositoryOfKind2(viewModelComponent);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               Application application = ApplicationModule.provideApplication(singletonComponent.appModule);
               return new s_2(savedStateHandle, eggRepository, flockRepository, kind2Repository, dataStore, application);
            }
         case 2:
            {
               SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
               SyncRepository kind2Repository = ViewModelComponentBuilder.repositoryOfKind2(viewModelComponent);
               FlockRepository flockRepository = ViewModelComponentBuilder.flockRepository(viewModelComponent);
               // The kind 1 sync repository has no helper in ViewModelComponentBuilder, so it is
               // built inline here and in cases 15 and 28 with the same constructor.
               FirebaseFirestore firestore = (FirebaseFirestore) viewModelComponent.singletonComponent.firestoreProvider.get();
               SyncRepository kind1Repository = new SyncRepository(firestore, 1);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               Application application = ApplicationModule.provideApplication(singletonComponent.appModule);
               return new w_2(savedStateHandle, kind2Repository, flockRepository, kind1Repository, dataStore, application);
            }
         case 3:
            {
               SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
               SyncRepository kind0Repository = ViewModelComponentBuilder.repositoryOfKind0(viewModelComponent);
               FlockRepository flockRepository = ViewModelComponentBuilder.flockRepository(viewModelComponent);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               Application application = ApplicationModule.provideApplication(singletonComponent.appModule);
               // Argument order differs between view models, for example savedStateHandle comes
               // last here; match each constructor exactly when reordering.
               return new l6.w_2(kind0Repository, flockRepository, dataStore, application, savedStateHandle);
            }
         case 4:
            {
               SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
               FeedRepository feedRepository = SingletonComponent.feedRepository(singletonComponent);
               FlockRepository flockRepository = ViewModelComponentBuilder.flockRepository(viewModelComponent);
               SyncRepository kind2Repository = ViewModelComponentBuilder.repositoryOfKind2(viewModelComponent);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               Application application = ApplicationModule.provideApplication(singletonComponent.appModule);
               return new o6.s_2(savedStateHandle, feedRepository, flockRepository, kind2Repository, dataStore, application);
            }
         case 5:
            {
               Application application = ApplicationModule.provideApplication(singletonComponent.appModule);
               FeedRepository feedRepository = SingletonComponent.feedRepository(singletonComponent);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               return new A_2(feedRepository, dataStore, application);
            }
         case 6:
            {
               SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
               FlockRepository flockRepository = ViewModelComponentBuilder.flockRepository(viewModelComponent);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               Application application = ApplicationModule.provideApplication(singletonComponent.appModule);
               return new r6.s_2(savedStateHandle, flockRepository, dataStore, application);
            }
         case 7:
            {
               SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
               FlockRepository flockRepository = ViewModelComponentBuilder.flockRepository(viewModelComponent);
               SyncRepository kind2Repository = ViewModelComponentBuilder.repositoryOfKind2(viewModelComponent);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               Application application = ApplicationModule.provideApplication(singletonComponent.appModule);
               return new F6.p(kind2Repository, flockRepository, dataStore, application, savedStateHandle);
            }
         case 8:
            {
               SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
               Application application = ApplicationModule.provideApplication(singletonComponent.appModule);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               SyncRepository kind2Repository = ViewModelComponentBuilder.repositoryOfKind2(viewModelComponent);
               FarmRepository farmRepository = SingletonComponent.farmRepository(singletonComponent);
               FlockRepository flockRepository = ViewModelComponentBuilder.flockRepository(viewModelComponent);
               return new P(kind2Repository, flockRepository, farmRepository, dataStore, application, savedStateHandle);
            }
         case 9:
            {
               SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
               SyncRepository kind3Repository = ViewModelComponentBuilder.repositoryOfKind3(viewModelComponent);
               FlockRepository flockRepository = ViewModelComponentBuilder.flockRepository(viewModelComponent);
               SyncRepository kind2Repository = ViewModelComponentBuilder.repositoryOfKind2(viewModelComponent);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               Application application = ApplicationModule.provideApplication(singletonComponent.appModule);
               return new I6.p(savedStateHandle, kind3Repository, flockRepository, kind2Repository, dataStore, application);
            }
         case 10:
            {
               SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
               SyncRepository kind0Repository = ViewModelComponentBuilder.repositoryOfKind0(viewModelComponent);
               EggRepository eggRepository = ViewModelComponentBuilder.eggRepository(viewModelComponent);
               FeedRepository feedRepository = SingletonComponent.feedRepository(singletonComponent);
               // clientWrapperProvider yields a PreferencesRepository, not a client wrapper; the
               // cast must match case 5 of ServiceProvider.
               PreferencesRepository preferences = (PreferencesRepository) singletonComponent.clientWrapperProvider.get();
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               SyncRepository kind3Repository = ViewModelComponentBuilder.repositoryOfKind3(viewModelComponent);
               return new t6.j_2(savedStateHandle, kind0Repository, eggRepository, feedRepository, preferences, dataStore, kind3Repository);
            }
         case 11:
            {
               // repositoryProvider is case 4 of ServiceProvider and returns the cached
               // FarmDataRepository.
               FarmDataRepository farmData = (FarmDataRepository) singletonComponent.repositoryProvider.get();
               PreferencesRepository preferences = (PreferencesRepository) singletonComponent.clientWrapperProvider.get();
               Application application = ApplicationModule.provideApplication(singletonComponent.appModule);
               return new r_2(farmData, preferences, application);
            }
         case 12:
            {
               SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
               FarmRepository farmRepository = SingletonComponent.farmRepository(singletonComponent);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               return new W5.s_2(savedStateHandle, farmRepository, dataStore);
            }
         case 13:
            {
               FarmRepository farmRepository = SingletonComponent.farmRepository(singletonComponent);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               return new X5.g_2(farmRepository, dataStore);
            }
         case 14:
            {
               SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
               EggRepository eggRepository = ViewModelComponentBuilder.eggRepository(viewModelComponent);
               FlockRepository flockRepository = ViewModelComponentBuilder.flockRepository(viewModelComponent);
               PreferencesRepository preferences = (PreferencesRepository) singletonComponent.clientWrapperProvider.get();
               FeedRepository feedRepository = SingletonComponent.feedRepository(singletonComponent);
               SyncRepository kind3Repository = ViewModelComponentBuilder.repositoryOfKind3(viewModelComponent);
               SyncRepository kind0Repository = ViewModelComponentBuilder.repositoryOfKind0(viewModelComponent);
               SyncRepository kind2Repository = ViewModelComponentBuilder.repositoryOfKind2(viewModelComponent);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               return new u6.f_2(savedStateHandle, eggRepository, flockRepository, preferences, feedRepository, kind3Repository, kind0Repository, kind2Repository, dataStore);
            }
         case 15:
            {
               FirebaseFirestore firestore = (FirebaseFirestore) viewModelComponent.singletonComponent.firestoreProvider.get();
               SyncRepository kind1Repository = new SyncRepository(firestore, 1);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               Application application = ApplicationModule.provideApplication(singletonComponent.appModule);
               return new e6.q_2(kind1Repository, dataStore, application);
            }
         case 16:
            {
               PreferencesRepository preferences = (PreferencesRepository) singletonComponent.clientWrapperProvider.get();
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               Application application = ApplicationModule.provideApplication(singletonComponent.appModule);
               return new v_2(preferences, dataStore, application);
            }
         case 17:
            {
               SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
               EggRepository eggRepository = ViewModelComponentBuilder.eggRepository(viewModelComponent);
               FlockRepository flockRepository = ViewModelComponentBuilder.flockRepository(viewModelComponent);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               return new w6.p(savedStateHandle, eggRepository, flockRepository, dataStore);
            }
         case 18:
            {
               SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
               Application application = ApplicationModule.provideApplication(singletonComponent.appModule);
               EggRepository eggRepository = ViewModelComponentBuilder.eggRepository(viewModelComponent);
               FlockRepository flockRepository = ViewModelComponentBuilder.flockRepository(viewModelComponent);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               return new k6.p(savedStateHandle, application, eggRepository, flockRepository, dataStore);
            }
         case 19:
            {
               SyncRepository kind0Repository = ViewModelComponentBuilder.repositoryOfKind0(viewModelComponent);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               Application application = ApplicationModule.provideApplication(singletonComponent.appModule);
               return new f6.p(kind0Repository, dataStore, application);
            }
         case 20:
            {
               Application application = ApplicationModule.provideApplication(singletonComponent.appModule);
               SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
               SyncRepository kind0Repository = ViewModelComponentBuilder.repositoryOfKind0(viewModelComponent);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               return new m6.p(kind0Repository, dataStore, application, savedStateHandle);
            }
         case 21:
            {
               SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
               Application application = ApplicationModule.provideApplication(singletonComponent.appModule);
               SyncRepository kind2Repository = ViewModelComponentBuilder.repositoryOfKind2(viewModelComponent);
               FeedRepository feedRepository = SingletonComponent.feedRepository(singletonComponent);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               return new p6.o_2(savedStateHandle, application, kind2Repository, feedRepository, dataStore);
            }
         case 22:
            {
               Application application = ApplicationModule.provideApplication(singletonComponent.appModule);
               FeedRepository feedRepository = SingletonComponent.feedRepository(singletonComponent);
               SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               return new Z5.v_2(application, feedRepository, savedStateHandle, dataStore);
            }
         case 23:
            {
               FeedRepository feedRepository = SingletonComponent.feedRepository(singletonComponent);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               return new N_2(feedRepository, dataStore);
            }
         case 24:
            {
               FeedRepository feedRepository = SingletonComponent.feedRepository(singletonComponent);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               Application application = ApplicationModule.provideApplication(singletonComponent.appModule);
               return new g6.p(feedRepository, dataStore, application);
            }
         case 25:
            {
               SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
               SyncRepository kind0Repository = ViewModelComponentBuilder.repositoryOfKind0(viewModelComponent);
               FlockRepository flockRepository = ViewModelComponentBuilder.flockRepository(viewModelComponent);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               return new x6.k_2(savedStateHandle, kind0Repository, flockRepository, dataStore);
            }
         case 26:
            {
               SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
               FlockRepository flockRepository = ViewModelComponentBuilder.flockRepository(viewModelComponent);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               return new s6.k_2(savedStateHandle, flockRepository, dataStore);
            }
         case 27:
            {
               Application application = ApplicationModule.provideApplication(singletonComponent.appModule);
               FlockRepository flockRepository = ViewModelComponentBuilder.flockRepository(viewModelComponent);
               FarmDataRepository farmData = (FarmDataRepository) singletonComponent.repositoryProvider.get();
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               return new B6.i_2(application, flockRepository, farmData, dataStore);
            }
         case 28:
            {
               SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
               Application application = ApplicationModule.provideApplication(singletonComponent.appModule);
               FirebaseFirestore firestore = (FirebaseFirestore) viewModelComponent.singletonComponent.firestoreProvider.get();
               SyncRepository kind1Repository = new SyncRepository(firestore, 1);
               SyncRepository kind2Repository = ViewModelComponentBuilder.repositoryOfKind2(viewModelComponent);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               return new u_2(savedStateHandle, application, kind1Repository, kind2Repository, dataStore);
            }
         case 29:
            {
               SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
               SyncRepository kind2Repository = ViewModelComponentBuilder.repositoryOfKind2(viewModelComponent);
               FlockRepository flockRepository = ViewModelComponentBuilder.flockRepository(viewModelComponent);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               return new y6.l_2(savedStateHandle, kind2Repository, flockRepository, dataStore);
            }
         case 30:
            {
               FarmDataRepository farmData = (FarmDataRepository) singletonComponent.repositoryProvider.get();
               FirebaseFirestore firestore = (FirebaseFirestore) viewModelComponent.singletonComponent.firestoreProvider.get();
               // A fresh RemoteDataSource is made for each view model over the shared Firestore
               // instance.
               RemoteDataSource remoteSource = new RemoteDataSource(firestore);
               return new Q(farmData, remoteSource);
            }
         case 31:
            {
               Application application = ApplicationModule.provideApplication(singletonComponent.appModule);
               FarmRepository farmRepository = SingletonComponent.farmRepository(singletonComponent);
               SyncRepository kind2Repository = ViewModelComponentBuilder.repositoryOfKind2(viewModelComponent);
               FlockRepository flockRepository = ViewModelComponentBuilder.flockRepository(viewModelComponent);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
               return new b6.p(kind2Repository, flockRepository, farmRepository, dataStore, application, savedStateHandle);
            }
         case 32:
            {
               Application application = ApplicationModule.provideApplication(singletonComponent.appModule);
               FarmRepository farmRepository = SingletonComponent.farmRepository(singletonComponent);
               PreferencesRepository preferences = (PreferencesRepository) singletonComponent.clientWrapperProvider.get();
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               SyncRepository kind2Repository = ViewModelComponentBuilder.repositoryOfKind2(viewModelComponent);
               FlockRepository flockRepository = ViewModelComponentBuilder.flockRepository(viewModelComponent);
               return new c6.i_2(application, farmRepository, preferences, dataStore, kind2Repository, flockRepository);
            }
         case 33:
            {
               FarmDataRepository farmData = (FarmDataRepository) singletonComponent.repositoryProvider.get();
               // Firestore is read twice, but the cached provider returns the same instance both
               // times.
               FirebaseFirestore firestore = (FirebaseFirestore) viewModelComponent.singletonComponent.firestoreProvider.get();
               RemoteDataSource remoteSource = new RemoteDataSource(firestore);
               FirebaseFirestore secondFirestore = (FirebaseFirestore) viewModelComponent.singletonComponent.firestoreProvider.get();
               // An EggRepository of kind 2, unlike the kind 0 one returned by
               // ViewModelComponentBuilder.eggRepository.
               EggRepository kind2EggRepository = new EggRepository(secondFirestore, 2);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               FlockRepository flockRepository = ViewModelComponentBuilder.flockRepository(viewModelComponent);
               Application application = ApplicationModule.provideApplication(singletonComponent.appModule);
               return new g0_2(farmData, remoteSource, kind2EggRepository, dataStore, flockRepository, application);
            }
         case 34:
            {
               SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
               FlockRepository flockRepository = ViewModelComponentBuilder.flockRepository(viewModelComponent);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               return new d0_2(savedStateHandle, flockRepository, dataStore);
            }
         case 35:
            {
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               FarmDataRepository farmData = (FarmDataRepository) singletonComponent.repositoryProvider.get();
               Application application = ApplicationModule.provideApplication(singletonComponent.appModule);
               return new d6.l_2(dataStore, farmData, application);
            }
         case 36:
            {
               FarmDataRepository farmData = (FarmDataRepository) singletonComponent.repositoryProvider.get();
               FirebaseFirestore firestore = (FirebaseFirestore) viewModelComponent.singletonComponent.firestoreProvider.get();
               // Kind 2 again, matching case 33, not the kind 0 helper.
               EggRepository kind2EggRepository = new EggRepository(firestore, 2);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               Application application = ApplicationModule.provideApplication(singletonComponent.appModule);
               return new y_2(farmData, kind2EggRepository, dataStore, application);
            }
         case 37:
            {
               SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
               SyncRepository kind2Repository = ViewModelComponentBuilder.repositoryOfKind2(viewModelComponent);
               PreferencesRepository preferences = (PreferencesRepository) singletonComponent.clientWrapperProvider.get();
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               return new A6.k_2(savedStateHandle, kind2Repository, preferences, dataStore);
            }
         case 38:
            {
               SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
               SyncRepository kind3Repository = ViewModelComponentBuilder.repositoryOfKind3(viewModelComponent);
               FlockRepository flockRepository = ViewModelComponentBuilder.flockRepository(viewModelComponent);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               return new z6.l_2(savedStateHandle, kind3Repository, flockRepository, dataStore);
            }
         case 39:
            {
               SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
               Application application = ApplicationModule.provideApplication(singletonComponent.appModule);
               SyncRepository kind3Repository = ViewModelComponentBuilder.repositoryOfKind3(viewModelComponent);
               DataStoreManager dataStore = (DataStoreManager) singletonComponent.contextProvider.get();
               return new t_2(kind3Repository, dataStore, application, savedStateHandle);
            }
         default:
            // Reached only if a provider was built with an id outside 0 to 39.
            throw new AssertionError(id);
         }
      }
   }
