package com.prirarix.app.ui.dashboard.settings.team_manager

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TeamMemberActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            // The screen receives this activity as its host and can finish it or start others from
            // it.
            TeamMemberScreen(activity = this)
        }
    }

}
