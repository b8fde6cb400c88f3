/*
 * Lets the user pick a customer and hands its id and name back to the launching activity as result
 * extras; closing without a pick sets no result, leaving RESULT_CANCELED.
 */
package com.prirarix.app.ui.dashboard.sales.add

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import app.actions.BaseInjectActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectCustomerActivity : BaseInjectActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        setContent {
            SelectCustomerContent(finish = { finish() }) { customerId, customerName ->
                setResult(
                    RESULT_OK,
                    Intent().apply {
                        // The caller must read these exact literal keys to get the values.
                        putExtra("CUSTOMER_NAME_KEY", customerName)
                        putExtra("CUSTOMER_HEX_ID_KEY", customerId)
                    }
                )
                finish()
            }
        }
    }
}
