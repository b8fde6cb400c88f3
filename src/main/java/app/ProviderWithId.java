package app;

/**
 * Pairs a ServiceProvider with a small integer id. The id stored here is separate from the
 * provider's own serviceProviderId: case 2 produces id 1.
 */
public final class ProviderWithId {
      public final int id;
      public final ServiceProvider provider;

      public ProviderWithId(ServiceProvider provider, int id) {
         super();
         this.id = id;
         this.provider = provider;
      }

   }
