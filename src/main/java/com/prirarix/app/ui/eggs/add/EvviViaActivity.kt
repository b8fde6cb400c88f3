package com.prirarix.app.ui.eggs.add

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import app.preferences.EvviViaScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EvviViaActivity: ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            // Back, or a saved entry, ends this activity.
            EvviViaScreen(goBackScreen = { finish() })
        }
    }

}
