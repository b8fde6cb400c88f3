package com.prirarix.app.ui.health.list

import android.os.Bundle
import app.actions.BaseInjectActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint

/**
 * ## HealthEventsActivity
 *
 * Activity for the Health Records screen (annotated with [@AndroidEntryPoint][dagger.hilt.android.AndroidEntryPoint]).
 *
 * ### Its responsibilities:
 * - Hosts the [HealthEventsScreen] composable via Compose.
 */
@AndroidEntryPoint
class HealthEventsActivity : BaseInjectActivity() {

    /**
     * Sets the content view for the Activity
     *
     * @param savedInstanceState previously saved instance state, or null
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first so Hilt injection and saved state restore happen before the content is
        // built.
        super.onCreate(savedInstanceState)

        // Called ahead of setContent so insets apply from the first layout pass.
        enableEdgeToEdge()

        /**
         * Set the content of this Activity using a Compose layout.
         * The body of this lambda function is the composable function
         * exposed from this Activity.
         */
        setContent {

            /**
             * Calls the composable function for the Health Records screen
             */
            HealthEventsScreen(onBack = { finish() })
        }
    }
}
