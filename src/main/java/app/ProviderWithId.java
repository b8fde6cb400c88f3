/*
 * Builds one of two WorkManager workers, chosen by the id the instance was made with. Each worker
 * gets a repository taken from the SingletonComponent held by its ServiceProvider. ServiceProvider
 * ids 0 and 2 create the instances with ids 0 and 1.
 */
package app;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.prirarix.app.features.reminders.DueReminderWorker;
import com.prirarix.app.features.reminders.FeedInventoryWorker;

public final class ProviderWithId {
      public final int id;
      public final ServiceProvider provider;

      public ProviderWithId(ServiceProvider provider, int id) {
         super();
         this.id = id;
         this.provider = provider;
      }

      /**
       * Id 0 builds DueReminderWorker, id 1 FeedInventoryWorker, each with the repository it takes
       * as third argument.
       */
      public final ListenableWorker create(Context appContext, WorkerParameters workerParameters) {
         // Only 0 is tested, so any id other than 0, not just 1, yields a FeedInventoryWorker.
         if (this.id == 0) {
            return new DueReminderWorker(appContext, workerParameters, SingletonComponent.farmRepository(this.provider.singletonComponent));
         }
         return new FeedInventoryWorker(appContext, workerParameters, SingletonComponent.feedRepository(this.provider.singletonComponent));
      }

   }
