/*
 * Shows AddCustomerScreen as the whole content of a Hilt-injectable activity.
 */
package com.prirarix.app.ui.dashboard.customers.add

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import app.actions.BaseInjectActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddCustomerActivity : BaseInjectActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enabled before setContent so the composed screen is drawn edge to edge from its first
        // frame.
        enableEdgeToEdge()
        setContent {
            AddCustomerScreen()
        }
    }
}
