/*
 * Creates a RetainedComponent for Hilt's retained-activity scope and hands it the app's singleton
 * component, so the retained component can reach app-wide bindings. Hilt sets the saved-state
 * holder first and then calls build on the same builder.
 */
package app;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds the RetainedComponent that Hilt's ActivityRetainedComponentManager asks the singleton
 * component for, once per retained activity.
 */
public final class RetainedComponentBuilder implements ActivityRetainedComponentBuilder {
   public final SingletonComponent singletonComponent;
   public SavedStateHandleHolder savedStateHandleHolder;

   public RetainedComponentBuilder(SingletonComponent singletonComponent) {
      this.singletonComponent = singletonComponent;
   }

   @Override
   public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      // Returning the builder itself lets the setter chain straight into build.
      this.savedStateHandleHolder = savedStateHandleHolder;
      return this;
   }

   /**
    * Each call makes a fresh RetainedComponent over the same singleton component.
    */
   @Override
   public ActivityRetainedComponent build() {
      return new RetainedComponent(singletonComponent);
   }
}
