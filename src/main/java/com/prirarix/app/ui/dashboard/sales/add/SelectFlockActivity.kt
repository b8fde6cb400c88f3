/*
 * Lets the user pick a flock and returns its id, name and quantity in a RESULT_OK Intent; the
 * plain finish callback leaves RESULT_CANCELED.
 */
package com.prirarix.app.ui.dashboard.sales.add

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import app.actions.BaseInjectActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectFlockActivity : BaseInjectActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        setContent {
            SelectFlockContent({ finish() }) { id, name, quantity ->
                setResult(
                    RESULT_OK,
                    Intent().apply {
                        // The result reader must use these same SelectFlockContract keys.
                        putExtra(SelectFlockContract.SELECTED_FLOCK_ID_KEY, id)
                        putExtra(SelectFlockContract.SELECTED_FLOCK_NAME_KEY, name)
                        putExtra(SelectFlockContract.SELECTED_FLOCK_QUANTITY_KEY, quantity)
                    }
                )
                // Called after setResult, since a result set once finishing has begun is not
                // delivered.
                finish()
            }
        }
    }
}
