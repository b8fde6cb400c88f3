/*
 * Hosts the preferences editing screen: after enabling edge-to-edge drawing it sets
 * PreferencesScreenContent as the content.
 */
package com.prirarix.app.ui.dashboard.settings.preferences

import android.os.Bundle
import app.actions.BaseInjectActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditPreferencesActivity : BaseInjectActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            // The screen gets the activity itself, not a back callback.
            PreferencesScreenContent(
                editActivity = this
            )
        }
    }
}
