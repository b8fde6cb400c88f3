/*
 * Hosts the add/edit sale screen in an edge-to-edge, Hilt-injectable activity.
 */
package com.prirarix.app.ui.dashboard.sales.add

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import app.actions.BaseInjectActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddSaleActivity : BaseInjectActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        setContent {
            // The only argument is a lambda that finishes the activity, handed to the screen as
            // its exit path.
            AddEditSaleScreen({ finish() })
        }
    }
}
