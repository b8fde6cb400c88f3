/*
 * Base activity that wires Hilt injection into a Compose-capable activity. It lazily creates one
 * ActivityComponentManager per activity and exposes that manager's generated component. It routes
 * the default ViewModel factory through Hilt's activity factory. It also keeps the manager's
 * SavedStateHandleHolder from onCreate until onDestroy, when it clears it. Subclasses get all of
 * this without overriding anything; onDestroy and the factory getter are final.
 */
package app.actions;

import androidx.activity.ComponentActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import app.ui.composables.ActivityInjector;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.prirarix.app.ui.login.LoginActivity;

public abstract class BaseInjectActivity extends ComponentActivity implements GeneratedComponentManager<Object> {
    public SavedStateHandleHolder componentHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseInjectActivity() {
        // Only LoginActivity instances register an ActivityInjector (kind 3) as a
        // context-available listener; other subclasses register nothing in the constructor.
        if (this instanceof LoginActivity) addOnContextAvailableListener(new ActivityInjector(this, 3));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, delegate);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application app = getApplication();
        // The holder is taken only when the Application is itself a generated component manager;
        // otherwise componentHolder stays null and onDestroy skips clearing it.
        if (app instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            this.componentHolder = holder;
            // An invalid holder is handed the default ViewModel creation extras before it is used
            // further.
            if (holder.isInvalid()) {
                this.componentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.componentHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field is read once without the lock, then checked
        // again under componentLock, so concurrent first calls still create a single manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
