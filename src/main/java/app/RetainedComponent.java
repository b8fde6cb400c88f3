/*
 * Activity-retained Hilt component that holds the app-wide SingletonComponent and passes it, with
 * itself, to each new ActivityBuilder. It keeps one retained lifecycle object. The HolderProvider
 * is wrapped in DoubleCheck, so the first getActivityRetainedLifecycle call creates the
 * RetainedLifecycleImpl and later calls on this component return that same instance.
 */
package app;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class RetainedComponent implements ActivityRetainedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ActivityComponentManager.ActivityComponentBuilderEntryPoint, GeneratedComponent {
   public final RetainedComponent self = this;
   public final SingletonComponent singletonComponent;
   public final Provider holderProvider;

   public RetainedComponent(SingletonComponent singletonComponent) {
      super();
      this.singletonComponent = singletonComponent;
      this.holderProvider = DoubleCheck.provider(new HolderProvider());
   }

   @Override
   public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder on each call; nothing is cached here.
      return new ActivityBuilder(singletonComponent, this);
   }

   @Override
   public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The cast holds because HolderProvider only yields RetainedLifecycleImpl, which Hilt
      // declares as an ActivityRetainedLifecycle.
      return (ActivityRetainedLifecycle) holderProvider.get();
   }

}
