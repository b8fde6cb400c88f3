package com.prirarix.app.ui.dashboard.settings.preferences

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.currentComposer
import app.preferences.PreferencesScreenContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditPreferencesActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            // The activity is passed in so the screen can act on it directly, for example to
            // finish it.
            PreferencesScreenContent(this, 1).invoke(currentComposer, 0)
        }
    }
}
