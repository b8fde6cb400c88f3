/*
 * Hosts the egg records Compose screen in an activity whose only exit is the back action, which
 * finishes the activity and returns to the screen below it.
 */
package com.prirarix.app.ui.eggs.list

import android.os.Bundle
import app.actions.BaseInjectActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import app.ui.records.EggRecordsScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EggRecordsActivity : BaseInjectActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContent so the content is laid out behind the system bars.
        enableEdgeToEdge()
        setContent {
            EggRecordsScreen(onBackPress = {
                this@EggRecordsActivity.finish()
            })
        }
    }
}
