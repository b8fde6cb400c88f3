/*
 * Root Hilt component that holds the application-context module and the app-wide cached providers.
 * The constructor gives each field a ServiceProvider id. Firestore is 1 and the worker factories
 * are 0 and 2. contextProvider yields the DataStoreManager (3), repositoryProvider the
 * FarmDataRepository (4) and clientWrapperProvider the PreferencesRepository (5). Lower components
 * reach all of these through this object.
 */
package app;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;

import com.google.firebase.firestore.FirebaseFirestore;

import app.repository.FarmRepository;

import app.feed.FeedRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

public final class SingletonComponent implements AppComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.components.SingletonComponent, GeneratedComponent {
   public final SingletonComponent self = this;
   public final ApplicationContextModule appModule;
   public final Provider firestoreProvider;
   public final Provider firstIdProvider;
   public final Provider secondIdProvider;
   public final Provider contextProvider;
   public final Provider repositoryProvider;
   public final Provider clientWrapperProvider;

   public SingletonComponent(ApplicationContextModule appModule) {
      super();
      this.appModule = appModule;
      // Firestore is wired first; ids 4 and 5 and every static repository helper read it through
      // this field, and DoubleCheck makes them all share one instance.
      this.firestoreProvider = DoubleCheck.provider(new ServiceProvider(this, 1));
      // The id providers are cached once, without double-checked locking.
      ServiceProvider firstSource = new ServiceProvider(this, 0);
      this.firstIdProvider = SingleCheck.provider(firstSource);
      ServiceProvider secondSource = new ServiceProvider(this, 2);
      this.secondIdProvider = SingleCheck.provider(secondSource);
      this.contextProvider = DoubleCheck.provider(new ServiceProvider(this, 3));
      this.repositoryProvider = DoubleCheck.provider(new ServiceProvider(this, 4));
      this.clientWrapperProvider = DoubleCheck.provider(new ServiceProvider(this, 5));
   }

   @Override
   public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Hands this component to a new builder on each call.
      return new RetainedComponentBuilder(this);
   }

   /**
    * Not cached: each call makes a new FeedRepository over the one shared Firestore instance;
    * farmRepository below works the same way.
    */
   public static FeedRepository feedRepository(SingletonComponent singletonComponent) {
      return new FeedRepository((FirebaseFirestore) singletonComponent.firestoreProvider.get());
   }

   public static FarmRepository farmRepository(SingletonComponent singletonComponent) {
      return new FarmRepository((FirebaseFirestore) singletonComponent.firestoreProvider.get());
   }

}
