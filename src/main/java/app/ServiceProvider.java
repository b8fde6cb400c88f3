/*
 * Dagger provider for SingletonComponent's app-wide bindings, picking what get builds by the id
 * given at construction. SingletonComponent wraps each instance in DoubleCheck or SingleCheck, so
 * get normally runs once per id. The repositories for ids 4 and 5 read Firestore through the
 * component's cached firestoreProvider instead of calling FirebaseFirestore.getInstance again.
 */
package app;

import android.content.Context;

import com.google.firebase.firestore.FirebaseFirestore;

import app.datastore.DataStoreManager;

import app.preferences.PreferencesRepository;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import app.farm.FarmDataRepository;

public final class ServiceProvider implements Provider {
      public final SingletonComponent singletonComponent;
      public final int serviceProviderId;

      public ServiceProvider(SingletonComponent singletonComponent, int serviceProviderId) {
         super();
         this.singletonComponent = singletonComponent;
         this.serviceProviderId = serviceProviderId;
      }

      @Override
      public final Object get() {
         Object result;
         switch(this.serviceProviderId) {
         case 0:
            result = new ProviderWithId(this, 0);
            break;
         case 1:
            result = FirebaseFirestore.getInstance();
            break;
         case 2:
            result = new ProviderWithId(this, 1);
            break;
         case 3:
            // Id 3 yields the DataStoreManager that SingletonComponent exposes as contextProvider;
            // a null application context stops construction with a NullPointerException instead of
            // passing null on.
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.appModule);
            if (context == null) {
               throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            result = new DataStoreManager(context);
            break;
         case 4:
            result = new FarmDataRepository((FirebaseFirestore)this.singletonComponent.firestoreProvider.get());
            break;
         case 5:
            result = new PreferencesRepository((FirebaseFirestore)this.singletonComponent.firestoreProvider.get());
            break;
         default:
            // SingletonComponent only creates ids 0 to 5; any other id fails here on the first
            // get.
            throw new AssertionError(this.serviceProviderId);
         }

         return result;
      }
   }
