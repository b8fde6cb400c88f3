package com.prirarix.app.ui.mortality.add

import android.os.Bundle
import app.actions.BaseInjectActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import app.report.encode.ComposeUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * **Mortality Record** Add Form (annotated with [@AndroidEntryPoint][dagger.hilt.android.AndroidEntryPoint]).
 *
 * This Activity hosts the
 * Add Mortality Record screen.
 * Its responsibilities:
 * - Sets the [AddMortalityRecordScreen] composable as the content for this Screen.
 */
@AndroidEntryPoint
class AddMortalityRecordActivity : BaseInjectActivity() {

    /**
     * Sets the composable-lambda for this Activity, as the content to display
     *
     * @param savedInstanceState previously saved instance state, or null
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injection runs inside super.onCreate, so this call has to stay first.
        super.onCreate(savedInstanceState)

        // Enabled before setContent so the form is drawn behind the system bars from its first
        // frame.
        enableEdgeToEdge()
        setContent {
            // Back closes this form by finishing the Activity; nothing is returned to the caller.
            ComposeUtils.AddMortalityRecordScreen(goBackScreen = { finish() })
        }
    }
}
