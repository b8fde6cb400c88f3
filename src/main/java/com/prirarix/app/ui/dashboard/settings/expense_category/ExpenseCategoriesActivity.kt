package com.prirarix.app.ui.dashboard.settings.expense_category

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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import expensecategories.ExpenseCategoriesContent
import expensecategories.ExpenseCategoriesEvent
import expensecategories.ExpenseCategoriesMessage
import app.ui.expenses.ExpenseCategoriesUiState
import app.ui.expenses.ExpenseCategoriesViewModel

/**
 * Hosts the expense categories list and provides the activity-scoped Hilt component that injects
 * this activity.
 */
class ExpenseCategoriesActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    private val componentLock = Any()

    /**
     * Volatile so that the unlocked null check in componentManager() sees a manager published by
     * another thread.
     */
    @Volatile
    private var componentManager: ActivityComponentManager? = null

    // Lazily creates the component manager with double-checked locking
    fun componentManager(): ActivityComponentManager {
        // The second check under the lock stops two threads that both passed the first check from
        // each creating a manager.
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
        // The listener can run again when the activity gets a new context, so the injected flag
        // limits injection to the first call.
        addOnContextAvailableListener { context ->
            if (!injected) {
                injected = true
                (generatedComponent() as ExpenseCategoriesActivity_GeneratedInjector).injectExpenseCategoriesActivity(this)
            }
        }
    }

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
        setContent {
            ScreenContent(onBackPress = { finish() })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the extras reference once the activity is destroyed.
        extrasHolder?.setExtras(null)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    private var extrasHolder: SavedStateHandleHolder? = null
    var injected = false

    @Composable
    fun ScreenContent(onBackPress: () -> Unit) {
        // Gets the view model from the activity's Hilt-aware factory, so it survives recomposition
        // and configuration changes.
        val viewModel: ExpenseCategoriesViewModel = hiltViewModel()

        // The default UiState is shown until the flow emits its first value.
        val uiState: ExpenseCategoriesUiState by viewModel.uiState.collectAsState(
            initial = ExpenseCategoriesUiState()
        )
        // Collection pauses while the lifecycle is below started, so messages are not read while
        // the screen is hidden.
        val messages: ExpenseCategoriesMessage? by viewModel.messages.collectAsStateWithLifecycle()

        ContentBody(
            state = uiState,
            message = messages,
            onEvent = { event -> viewModel.onEvent(event) },
            onBackPress = onBackPress
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ContentBody(
        state: ExpenseCategoriesUiState,
        message: ExpenseCategoriesMessage?,
        onEvent: (ExpenseCategoriesEvent) -> Unit,
        onBackPress: () -> Unit
    ) {
        val snackbarHostState = remember {
            SnackbarHostState()
        }
        val sheetState: Q3_2 = T2_2.f()
        val coroutineScope = rememberCoroutineScope()
        // Starts false; the add button sets it true, and ExpenseCategoriesContent receives the
        // same state object.
        val showDialog: MutableState<Boolean> = remember {
            mutableStateOf(false)
        }
        val onDismiss: MutableState<String> = remember {
            mutableStateOf("")
        }

        // Shows each new message as a snackbar
        LaunchedEffect(message) {
            if (message != null) {
                snackbarHostState.showSnackbar(message.text)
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
            }
        ) { padding ->
            ExpenseCategoriesContent(padding, state, message, sheetState, onEvent, showDialog, onDismiss)
        }
    }
}
