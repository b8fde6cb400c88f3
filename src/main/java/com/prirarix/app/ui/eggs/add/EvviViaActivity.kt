/*
 * Shows EvviViaScreen edge-to-edge and gives it a callback that finishes this activity, which
 * holds no state or other behaviour.
 */
package com.prirarix.app.ui.eggs.add

import android.os.Bundle
import app.actions.BaseInjectActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import app.preferences.EvviViaScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EvviViaActivity: BaseInjectActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            // Back, or a saved entry, ends this activity.
            EvviViaScreen(goBackScreen = { finish() })
        }
    }

}
