package com.prirarix.app.ui.weight.add

import android.os.Bundle
import app.actions.BaseInjectActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import app.ui.addweight.AddWeightRecordScreen
import dagger.hilt.android.AndroidEntryPoint

/**
 * ## AddWeightRecordActivity
 *
 * This Activity hosts the
 * Add Weight Record screen (annotated with [@AndroidEntryPoint][dagger.hilt.android.AndroidEntryPoint]).
 * Its responsibilities:
 * - Sets the [AddWeightRecordScreen] composable as the content for this Screen.
 */
@AndroidEntryPoint
class AddWeightRecordActivity : BaseInjectActivity() {

    /**
     * Sets the composable-lambda for this Activity, as the content to display
     *
     * @param savedInstanceState previously saved instance state, or null
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt performs injection inside super.onCreate, so it must run before setContent.
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        setContent {
            // Back finishes this Activity; no result is set for the screen that started it.
            AddWeightRecordScreen(onBack = { finish() })
        }
    }
}
