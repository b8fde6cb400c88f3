/*
 * Shows the farm settings screen edge-to-edge. Its back action goes through an ActivityFinisher
 * built from this activity and the value 16. The activity holds no state of its own.
 */
package com.prirarix.app.ui.dashboard.settings.team_manager

import android.os.Bundle
import app.actions.BaseInjectActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import app.healthrecord.ui.ActivityFinisher
import app.screens.FarmScreens
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TeamMemberActivity : BaseInjectActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            // The screen closes this activity when the user goes back.
            FarmScreens.SettingsScreen(goBackScreen = ActivityFinisher(this, 16)::invoke)
        }
    }

}
