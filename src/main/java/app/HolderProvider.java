package app;

import hiltlifecycle.ViewModelHolderImpl;

import inject.Provider;

/**
 * Each get call makes a new holder; the caching wrapper in RetainedComponent is what makes one
 * holder per retained component.
 */
public final class HolderProvider implements Provider {
      @Override
      public final Object get() {
         return new ViewModelHolderImpl();
      }
   }
