package app;

import component.InjectorMarker;

import inject.DoubleCheck;
import inject.Provider;

import managers.ComponentAccess;
import managers.ComponentFactory;

/**
 * Lives longer than a single view model and keeps its own holder, while reading shared services
 * through singletonComponent.
 */
public final class RetainedComponent implements ComponentAccess, ComponentFactory, InjectorMarker {
   public final RetainedComponent self = this;
   public final SingletonComponent singletonComponent;
   public final Provider holderProvider;

   public RetainedComponent(SingletonComponent singletonComponent) {
      super();
      this.singletonComponent = singletonComponent;
      // DoubleCheck makes the holder a lazy, thread-safe single instance for the life of this
      // component, so repeated lookups share one holder.
      this.holderProvider = DoubleCheck.provider(new HolderProvider());
   }

}
