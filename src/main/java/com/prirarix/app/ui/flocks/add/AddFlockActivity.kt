package com.prirarix.app.ui.flocks.add

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint

/**
 * Screen for adding a flock; when the screen reports it is done, the activity finishes and returns
 * to the caller.
 */
@AndroidEntryPoint
class AddFlockActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            AddFlockScreen {
                finish()
            }
        }
    }
}
