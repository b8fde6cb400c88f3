/*
 * Hosts the add/edit feed inventory screen in a Hilt-injectable, edge-to-edge activity.
 */
package com.prirarix.app.ui.dashboard.feeds

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import app.actions.BaseInjectActivity
import app.feed2.AddEditFeedInventoryScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddFeedInventoryActivity : BaseInjectActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        setContent {
            // Passing finish as a function reference lets the screen end the activity when it is
            // done.
            AddEditFeedInventoryScreen(this::finish)
        }
    }
}
