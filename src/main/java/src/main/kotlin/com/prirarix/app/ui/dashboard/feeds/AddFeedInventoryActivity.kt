package com.prirarix.app.ui.dashboard.feeds

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddFeedInventoryActivity : Hilt_AddFeedInventoryActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        setContent {
            // The screen closes itself through finish, whether after saving or on back.
            AddEditFeedInventoryScreen(this::finish)
        }
    }
}
