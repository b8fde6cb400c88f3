/*
 * Hosts the feed consumption records Compose screen and finishes the activity when the screen
 * navigates up, returning to whatever screen is below it in the back stack.
 */
package com.prirarix.app.ui.feedsconsumption.list

import android.os.Bundle
import app.actions.BaseInjectActivity
import app.feed4.FeedConsumptionRecordsScreen
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedConsumptionRecordsActivity : BaseInjectActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        setContent {
                // onNavigateUp is passed by name, so it stays bound to that parameter whatever the
                // screen's parameter order.
                FeedConsumptionRecordsScreen(
                    onNavigateUp = {
                        this@FeedConsumptionRecordsActivity.finish()
                    },
                )
        }
    }
}
