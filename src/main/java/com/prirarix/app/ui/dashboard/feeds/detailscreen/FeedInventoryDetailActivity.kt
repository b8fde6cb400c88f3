/*
 * Shows the feed inventory details screen full-screen in a Hilt-injectable activity.
 */
package com.prirarix.app.ui.dashboard.feeds.detailscreen

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import app.actions.BaseInjectActivity
import app.feed3.FeedInventoryDetailsScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedInventoryDetailActivity : BaseInjectActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        setContent {
            // The back click maps straight to finish, so leaving the screen pops this activity off
            // the task's back stack.
            FeedInventoryDetailsScreen(onBackClick = this::finish)
        }
    }
}
