/*
 * Hosts the sale detail screen, drawing SaleDetailScreen edge to edge and closing the activity
 * when that screen asks to go back.
 */
package com.prirarix.app.ui.dashboard.sales.detailscreen

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import app.actions.BaseInjectActivity

class SaleDetailActivity : BaseInjectActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            SaleDetailScreen(onBackPress = { finish() })
        }
    }
}
