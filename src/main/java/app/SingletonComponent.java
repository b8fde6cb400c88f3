package app;

import appmodule.AppModule;

import com.google.firebase.firestore.FirebaseFirestore;

import component.InjectorMarker;

import farm.FarmRepository;

import app.feed.FeedRepository;

import inject.DoubleCheck;
import inject.Provider;
import inject.SingleCheck;

import managers.SingletonAccess;

public final class SingletonComponent implements ApplicationInjector, SingletonAccess, InjectorMarker {
   public final SingletonComponent self = this;
   public final AppModule appModule;
   public final Provider firestoreProvider;
   public final Provider firstIdProvider;
   public final Provider secondIdProvider;
   public final Provider contextProvider;
   public final Provider repositoryProvider;
   public final Provider clientWrapperProvider;

   /**
    * Order matters: firestoreProvider must be assigned before the repository providers are used,
    * since cases 4 and 5 of ServiceProvider read it. They only read it inside get, so this is met
    * as long as nothing calls get during construction.
    */
   public SingletonComponent(AppModule appModule) {
      super();
      this.appModule = appModule;
      this.firestoreProvider = DoubleCheck.provider(new ServiceProvider(this, 1));
      // The id providers are cached once, without double-checked locking.
      ServiceProvider firstSource = new ServiceProvider(this, 0);
      // Both SingleCheck wrappers start from the shared UNINITIALIZED sentinel; setting instance
      // to anything else would skip the first real call.
      Object uninitialized = SingleCheck.UNINITIALIZED;
      SingleCheck firstCheck = new SingleCheck();
      firstCheck.instance = uninitialized;
      firstCheck.provider = firstSource;
      this.firstIdProvider = firstCheck;
      ServiceProvider secondSource = new ServiceProvider(this, 2);
      SingleCheck secondCheck = new SingleCheck();
      secondCheck.instance = uninitialized;
      secondCheck.provider = secondSource;
      this.secondIdProvider = secondCheck;
      // These three are DoubleCheck, so each DataStoreManager, FarmDataRepository and
      // PreferencesRepository is created at most once per singleton component.
      this.contextProvider = DoubleCheck.provider(new ServiceProvider(this, 3));
      this.repositoryProvider = DoubleCheck.provider(new ServiceProvider(this, 4));
      this.clientWrapperProvider = DoubleCheck.provider(new ServiceProvider(this, 5));
   }

   /**
    * Not cached: each call builds a new FeedRepository over the shared Firestore instance.
    */
   public static FeedRepository feedRepository(SingletonComponent singletonComponent) {
      return new FeedRepository((FirebaseFirestore) singletonComponent.firestoreProvider.get());
   }

   /**
    * Not cached: each call builds a new FarmRepository over the shared Firestore instance.
    */
   public static FarmRepository farmRepository(SingletonComponent singletonComponent) {
      return new FarmRepository((FirebaseFirestore) singletonComponent.firestoreProvider.get());
   }

}
