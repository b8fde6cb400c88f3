package com.prirarix.app.ui.premiumplans

import android.os.Bundle
import app.actions.BaseInjectActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import app.report.encode.ComposeUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * ## PremiumPlanActivity
 *
 * Activity for the Plans UI (annotated with [@AndroidEntryPoint][dagger.hilt.android.AndroidEntryPoint]).
 *
 * ### Its responsibilities:
 * - Hosts the plans screen (ComposeUtils.PaywallScreen) via Compose.
 */
@AndroidEntryPoint
class PremiumPlanActivity : BaseInjectActivity() {

    /**
     * Sets the content view for the Activity
     *
     * @param savedInstanceState previously saved instance state, or null
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must stay first so Hilt injects dependencies before the screen's content is created.
        super.onCreate(savedInstanceState)

        // Turned on before setContent, so the plans screen must handle system bar insets itself.
        enableEdgeToEdge()

        /**
         * Set the content of this Activity using a Compose layout.
         * The body of this lambda function is the composable function
         * exposed from this Activity.
         */
        setContent {

            /**
             * Calls the composable function for the Plans screen
             */
            ComposeUtils.PaywallScreen(activity = this, goBackScreen = { finish() })
        }
    }
}
