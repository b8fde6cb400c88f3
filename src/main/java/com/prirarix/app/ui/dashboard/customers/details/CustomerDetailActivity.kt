/*
 * Shows CustomerDetailsScreen with the activity-scoped view model and a back callback that closes
 * the activity.
 */
package com.prirarix.app.ui.dashboard.customers.details

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.customer.form.CustomerDetailViewModel
import app.actions.BaseInjectActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomerDetailActivity : BaseInjectActivity() {
    /**
     * Created lazily on first read in setContent, through Hilt's factory, and kept across
     * configuration changes.
     */
    val viewModel: CustomerDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            CustomerDetailsScreen(
                viewModel = viewModel,
                onBack = { this.finish() }
            )
        }
    }
}
