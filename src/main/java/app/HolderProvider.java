/*
 * Supplies a new Hilt RetainedLifecycleImpl on every get; RetainedComponent wraps it in
 * DoubleCheck so each component keeps just one.
 */
package app;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.Provider;

public final class HolderProvider implements Provider {
      @Override
      public final Object get() {
         return new RetainedLifecycleImpl();
      }
   }
