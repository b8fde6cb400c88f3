package com.prirarix.app.ui.flocks.list

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.currentComposer
import app.actions.BaseInjectActivity
import app.ui.common.flockScreen
import dagger.hilt.android.AndroidEntryPoint

/**
 * ## FlocksActivity
 *
 * Activity for the Flocks UI (annotated with [@AndroidEntryPoint][dagger.hilt.android.AndroidEntryPoint]).
 *
 * ### Its responsibilities:
 * - Hosts the flocks screen ([flockScreen]) via Compose.
 */
@AndroidEntryPoint
class FlocksActivity : BaseInjectActivity() {

    /**
     * Sets the content view for the Activity
     *
     * @param savedInstanceState previously saved instance state, or null
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The Hilt entry point needs super.onCreate to run first, since injection happens there
        // before any injected member is read.
        super.onCreate(savedInstanceState)

        // Edge-to-edge is turned on before setContent, so the first frame is laid out under the
        // system bars and the screen must handle insets itself.
        enableEdgeToEdge()

        /**
         * Set the content of this Activity using a Compose layout.
         * The body of this lambda function is the composable function
         * exposed from this Activity.
         */
        setContent {

            /**
             * Calls the composable function for the Flocks screen
             */
            flockScreen(null, currentComposer, 0)
        }
    }
}
