/*
 * Hosts the add screen aliased from ScreenContent.zenveRixAddScreen and passes it one callback
 * that finishes the activity.
 */
package com.prirarix.app.ui.feedsconsumption.add

import android.os.Bundle
import app.actions.BaseInjectActivity
import app.ui.screens.ScreenContent.zenveRixAddScreen as AddZenveRixRecordScreen
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddZenveRixRecordActivity : BaseInjectActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        setContent {
                // The lambda is passed by position as the screen's first argument, so what it is
                // used for depends on that parameter's place in the screen's signature.
                AddZenveRixRecordScreen({
                    this@AddZenveRixRecordActivity.finish()
                })
        }
    }

}
