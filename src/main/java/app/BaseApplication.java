/*
 * Application base that owns the dependency component and, on the first onCreate, puts a map of
 * two reminder worker class names to providers from that component into the application's
 * appComponent field. generatedComponent and onCreate both read the same lazyComponent manager, so
 * they see one component. The concrete application must be a PriraRixApplication, because onCreate
 * casts this to it.
 */
package app;

import android.app.Application;

import app.di.MapProvider;

import com.google.common.collect.ImmutableMap;
import com.prirarix.app.PriraRixApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {

    /**
     * The component is built lazily on first use, so generatedComponent and onCreate share one instance.
     */
    public final ApplicationComponentManager lazyComponent = new ApplicationComponentManager(() -> new SingletonComponent(new ApplicationContextModule(this)));
    /**
     * Set on the first onCreate so the worker map is built at most once per instance.
     */
    public boolean initialized = false;

    @Override
    public final Object generatedComponent() {
        return lazyComponent.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!initialized) {
            initialized = true;
            // Alternating worker class names and their providers
            Object[] entries = new Object[4];
            entries[0] = "com.prirarix.app.features.reminders.DueReminderWorker";
            // The component goes through two casts, to AppComponent and then to
            // SingletonComponent, so it must be a SingletonComponent or a ClassCastException is
            // thrown.
            AppComponent component = (AppComponent) lazyComponent.generatedComponent();
            PriraRixApplication app = (PriraRixApplication) this;
            SingletonComponent singletonComponent = (SingletonComponent) component;
            entries[1] = singletonComponent.firstIdProvider;
            entries[2] = "com.prirarix.app.features.reminders.FeedInventoryWorker";
            entries[3] = singletonComponent.secondIdProvider;
            // ImmutableMap.of rejects duplicate keys and null keys or values, so the two class
            // names must differ and both providers must be non-null.
            app.appComponent =
                    new MapProvider(ImmutableMap.of(entries[0], entries[1], entries[2], entries[3]));
        }
        // The map is assigned before super.onCreate runs.
        super.onCreate();
    }
}
