/*
 * A Hilt activity component builder. It is created with the singleton and retained components,
 * receives the activity through activity(), and build() returns a new ViewModelComponent made from
 * the two components.
 */
package app;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds the ViewModelComponent (the activity's component) that Hilt's ActivityComponentManager
 * asks the retained component for.
 */
public final class ActivityBuilder implements ActivityComponentBuilder {
   public final SingletonComponent singletonComponent;
   public final RetainedComponent retainedComponent;
   public Activity activity;

   public ActivityBuilder(SingletonComponent singletonComponent, RetainedComponent retainedComponent) {
      this.singletonComponent = singletonComponent;
      this.retainedComponent = retainedComponent;
   }

   /**
    * Returns this so that the call chains into build().
    */
   @Override
   public ActivityComponentBuilder activity(Activity activity) {
      this.activity = activity;
      return this;
   }

   @Override
   public ActivityComponent build() {
      // Each call builds a fresh component; nothing is cached here.
      return new ViewModelComponent(singletonComponent, retainedComponent);
   }
}
