package com.prirarix.app.ui.dashboard.sales.detailscreen

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hosts the sale detail screen and provides the activity-scoped Hilt component that injects this
 * activity.
 */
class SaleDetailActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    private val componentLock = Any()
    @Volatile private var componentManager: ActivityComponentManager? = null
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    var extrasHolder: SavedStateHandleHolder? = null
    private var injected = false

    // Lazily creates the component manager with double-checked locking
    fun componentManager(): ActivityComponentManager {
        // The volatile field lets the unlocked first check see a manager published by another
        // thread; the second check under the lock stops two managers being created.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    init {
        // The listener can run again when the activity gets a new context, so the flag keeps
        // injection to a single run.
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as SaleDetailActivity_GeneratedInjector).injectSaleDetailActivity(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The holder is only fetched when the application itself provides a generated component.
        if (application is GeneratedComponentManager<*>) {
            val component = componentManager().savedStateHandleHolder
            extrasHolder = component
            // Extras are set only while the holder is invalid, so an already-populated holder
            // keeps its values.
            if (component.isInvalid) {
                component.setExtras(defaultViewModelCreationExtras)
            }
        }
        enableEdgeToEdge()
        setContent {
            SaleDetailScreen(onBackPress = { finish() })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the extras reference once the activity is destroyed.
        extrasHolder?.setExtras(null)
    }
}
