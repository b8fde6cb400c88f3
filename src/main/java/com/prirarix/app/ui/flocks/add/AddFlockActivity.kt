/*
 * Hosts the add-flock Compose screen and ends once it reports; only a saved result sets RESULT_OK,
 * else the caller gets the default canceled code.
 */
package com.prirarix.app.ui.flocks.add

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import app.actions.BaseInjectActivity
import app.ui.screens.ScreenContent.flockAddScreen as AddFlockScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddFlockActivity : BaseInjectActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            AddFlockScreen({ saved ->
                // The flocks list shows "New flock added successfully!!" for a saved flock.
                if (saved) setResult(RESULT_OK)
                // Runs for both outcomes, so the screen always closes once the callback fires.
                finish()
            })
        }
    }
}
