/*
 * Collects what one view model's component needs and then builds it. The singleton and retained
 * components are fixed at construction, and Hilt sets the SavedStateHandle for each view model.
 * Hilt calls the two setters and then build on the same builder.
 */
package app;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds one app.ViewModelComponentBuilder per view model, from the SavedStateHandle that Hilt's
 * view-model factory passes in.
 */
public final class ViewModelBuilder implements ViewModelComponentBuilder {
   public final SingletonComponent singletonComponent;
   public final RetainedComponent retainedComponent;
   public SavedStateHandle savedStateHandle;
   public ViewModelLifecycle viewModelLifecycle;

   public ViewModelBuilder(SingletonComponent singletonComponent, RetainedComponent retainedComponent) {
      this.singletonComponent = singletonComponent;
      this.retainedComponent = retainedComponent;
   }

   /**
    * The setters return this so the calls chain into build.
    */
   @Override
   public ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
      this.savedStateHandle = savedStateHandle;
      return this;
   }

   @Override
   public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = viewModelLifecycle;
      return this;
   }

   @Override
   public ViewModelComponent build() {
      // The component takes the saved-state handle set above, so calling build before
      // savedStateHandle passes null.
      return new app.ViewModelComponentBuilder(singletonComponent, retainedComponent, savedStateHandle);
   }
}
