package app.actions;

import app.activity.BaseComponentActivity;
import app.data.AddHealthEventKt;
import app.di.ActivityComponentProvider;
import app.di.GeneratedComponentSource;
import app.internal.ActivityExtrasHolder;
import app.ui.composables.ActivityInjector;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.prirarix.app.ui.login.LoginActivity;

/**
 * The component provider is created lazily. ViewModel creation extras are held only between
 * onCreate and onDestroy.
 */
public abstract class BaseInjectActivity extends BaseComponentActivity implements GeneratedComponentSource {
    public ActivityExtrasHolder componentHolder;
    public volatile ActivityComponentProvider componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseInjectActivity() {
        // Registered in the constructor so injection runs as soon as a context is available, which
        // happens inside super.onCreate.
        addOnContextAvailableListener(new ActivityInjector((LoginActivity) this, 3));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
        return AddHealthEventKt.wrapViewModelFactory(this, delegate);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application app = getApplication();
        // Holder setup is skipped entirely when the application does not expose a generated
        // component.
        if (app instanceof GeneratedComponentSource) {
            ActivityExtrasHolder holder = getComponentManager().createExtrasHolder();
            this.componentHolder = holder;
            if (holder.isReady()) {
                this.componentHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ActivityExtrasHolder holder = this.componentHolder;
        if (holder != null) {
            // Clearing the extras on destroy keeps the holder from retaining them past the
            // activity's life.
            holder.extras = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentProvider getComponentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // provider, and the lock ensures only one is created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentProvider(this);
                }
            }
        }
        return this.componentManager;
    }
}
