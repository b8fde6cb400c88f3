package app;

import android.app.Application;

import app.di.ActivityExtrasHolder;
import app.di.GeneratedComponentSource;
import app.di.MapProvider;
import app.di.SingletonLazy;
import app.ui.sections.ComposeSectionScreens;

import com.prirarix.app.PriraRixApplication;

public abstract class BaseApplication extends Application implements GeneratedComponentSource {

    /**
     * The component is built lazily on first use, so getComponent and onCreate share one instance.
     */
    public final SingletonLazy lazyComponent = new SingletonLazy(new ActivityExtrasHolder(this, 8));
    public boolean initialized = false;

    @Override
    public final Object getComponent() {
        return lazyComponent.get();
    }

    @Override
    public void onCreate() {
        // Guards against building the worker map twice if onCreate runs again on the same
        // instance.
        if (!initialized) {
            initialized = true;
            // Alternating worker class names and their providers
            Object[] entries = new Object[4];
            entries[0] = "com.prirarix.app.features.reminders.DueReminderWorker";
            // Forces creation of the component here, before super.onCreate runs.
            AppComponent component = (AppComponent) lazyComponent.get();
            PriraRixApplication app = (PriraRixApplication) this;
            SingletonComponent singletonComponent = (SingletonComponent) component;
            entries[1] = singletonComponent.clientProvider;
            entries[2] = "com.prirarix.app.features.reminders.FeedInventoryWorker";
            entries[3] = singletonComponent.clientFactoryProvider;
            // Registers the same name and provider pairs that go into the map below, so both
            // lookups stay in step.
            ComposeSectionScreens.register(
                    "com.prirarix.app.features.reminders.DueReminderWorker",
                    singletonComponent.clientProvider);
            ComposeSectionScreens.register(
                    "com.prirarix.app.features.reminders.FeedInventoryWorker",
                    singletonComponent.clientFactoryProvider);
            app.appComponent =
                    new MapProvider(X3.u_2.b(2, entries, null));
        }
        // Runs after the worker map is installed, so anything started by the superclass can
        // already find it.
        super.onCreate();
    }
}
