/*
 * Connects dependency injection to WorkManager. Each worker request is looked up by class name in
 * an injected map and built by that entry's factory.
 */
package app.di;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import app.ProviderWithId;

import java.util.Map;

import javax.inject.Provider;

/**
 * WorkManager's worker factory over the worker map that BaseApplication builds: worker class name
 * to the provider of its factory. A name that is not in the map returns null, so WorkManager
 * falls back to its default factory.
 */
public final class MapProvider extends WorkerFactory {
   public final Map workerFactories;

   public MapProvider(Map workerFactories) {
      this.workerFactories = workerFactories;
   }

   @Override
   public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
      // The map is raw, so the entry is cast. The map passed to the constructor is read on every
      // request.
      Provider factoryProvider = (Provider) this.workerFactories.get(workerClassName);
      if (factoryProvider == null) {
         // Returning null tells WorkManager to use its default way of creating the worker.
         return null;
      }
      // The provider is asked for its factory on each request. A value that is not a
      // ProviderWithId throws ClassCastException.
      return ((ProviderWithId) factoryProvider.get()).create(appContext, workerParameters);
   }
}
