/*
 * Hilt-injected activity that draws edge to edge and shows the weight records screen, finishing
 * itself when that screen signals back.
 */
package com.prirarix.app.ui.weight.list

import android.os.Bundle
import app.actions.BaseInjectActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import app.records.WeightRecordsScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WeightRecordsActivity : BaseInjectActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        setContent {
            WeightRecordsScreen(
                onBack = { finish() }
            )
        }
    }
}
