package com.prirarix.app.ui.dashboard.settings.diseases

import T.Q3_2
import T.T2_2
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import diseasetypes.DiseaseTypeEvent
import app.ui2.DiseaseTypesContent
import diseasetypes.DiseaseTypesMessage
import app.ui2.DiseaseTypesUiState
import diseasetypes.DiseaseTypesViewModel

/**
 * Hosts the disease types list and provides the activity-scoped Hilt component that injects this
 * activity.
 */
class DiseaseTypesActivity :
        ComponentActivity(),
        GeneratedComponentManager<Any> {

    private val componentLock = Any()

    /**
     * Volatile so that the unlocked null check in componentManager() sees a manager published by
     * another thread.
     */
    @Volatile private var componentManager: ActivityComponentManager? = null

    private var injected = false

    init {
        // The listener can run again when the activity gets a new context, so the injected flag
        // limits injection to the first call.
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as DiseaseTypesActivity_GeneratedInjector).injectDiseaseTypesActivity(this)
            }
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The holder is only fetched when the application itself provides a generated component;
        // otherwise extrasHolder stays null and onDestroy skips clearing it.
        if (application is GeneratedComponentManager<*>) {
            val holder: SavedStateHandleHolder = componentManager().savedStateHandleHolder
            extrasHolder = holder
            // Extras are set only while the holder is invalid, so an already-populated holder
            // keeps its values.
            if (holder.isInvalid) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
        enableEdgeToEdge()
        setContent { ScreenContent(onBackPress = { finish() }) }
    }

    override fun generatedComponent(): Any {
        val activityCM: ActivityComponentManager = componentManager()
        return activityCM.generatedComponent()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the extras reference once the activity is destroyed.
        extrasHolder?.setExtras(null)
    }

    @Composable
    fun ScreenContent(onBackPress: () -> Unit) {
        // Gets the view model from the activity's Hilt-aware factory, so it survives recomposition
        // and configuration changes.
        val viewModel: DiseaseTypesViewModel = hiltViewModel()
        // The default UiState is shown until the flow emits its first value.
        val state by viewModel.uiState.collectAsState(initial = DiseaseTypesUiState())
        // Collection pauses while the lifecycle is below started, so messages are not read while
        // the screen is hidden.
        val message by viewModel.messages.collectAsStateWithLifecycle()
        ContentBody(
                state,
                message,
                { event -> viewModel.onEvent(event) },
                onBackPress,
        )
    }

    // Lazily creates the component manager with double-checked locking
    fun componentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    private var extrasHolder: SavedStateHandleHolder? = null

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ContentBody(
            state: DiseaseTypesUiState,
            message: DiseaseTypesMessage?,
            onEvent: (DiseaseTypeEvent) -> Unit,
            onBackPress: () -> Unit,
    ) {
        // Remembered so the same snackbar host survives recomposition.
        val snackbarHostState = remember { SnackbarHostState() }
        val sheetState: Q3_2 = T2_2.f()
        // Starts false; the add button sets it true, and DiseaseTypesContent receives the same
        // state object.
        val showDialog = remember { mutableStateOf(false) }
        val onDismiss = remember { mutableStateOf("") }

        // Shows each new message as a snackbar
        LaunchedEffect(message) {
            if (message != null) {
                snackbarHostState.showSnackbar(message.text)
                // Sent after the snackbar is dismissed, since showSnackbar suspends until then;
                // the view model can then clear the message so it does not show again.
                onEvent(DiseaseTypeEvent.MessageShown)
            }
        }

        Scaffold(
                topBar = {
                    TopAppBar(
                            title = {},
                            navigationIcon = {
                                IconButton(onClick = onBackPress) {
                                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                                }
                            }
                    )
                },
                snackbarHost = { SnackbarHost(snackbarHostState) },
                floatingActionButton = {
                    FloatingActionButton(onClick = { showDialog.value = true }) {
                        Icon(Icons.Default.Add, contentDescription = null)
                    }
                },
        ) { padding ->
            DiseaseTypesContent(padding, state, message, sheetState, onEvent, showDialog, onDismiss)
        }
    }
}
