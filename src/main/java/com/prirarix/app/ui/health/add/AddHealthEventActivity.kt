package com.prirarix.app.ui.health.add

import android.os.Bundle
import app.actions.BaseInjectActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint

/**
 * ## AddHealthEventActivity
 *
 * Activity for the add **Health Record** screen
 * (annotated with [@AndroidEntryPoint][dagger.hilt.android.AndroidEntryPoint]).
 *
 * Its responsibilities:
 *   - Sets the [AddHealthEventScreen] composable as the content for this Screen.
 */
@AndroidEntryPoint
class AddHealthEventActivity : BaseInjectActivity() {

    /**
     * Sets the composable-lambda for this Activity, as the content to display
     *
     * @param savedInstanceState previously saved instance state, or null
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injection happens inside super.onCreate, so it must come before anything that uses
        // injected members.
        super.onCreate(savedInstanceState)

        // Enabled before setContent so the composable draws behind the system bars from its first
        // frame.
        enableEdgeToEdge()

        /**
         * Set the content of this Activity using a Compose layout.
         * The body of this lambda function is the composable function
         * exposed from this Activity.
         */
        setContent {
            // Going back finishes this Activity and returns to whichever screen started it.
            AddHealthEventScreen(onBack = { finish() })
        }
    }
}
