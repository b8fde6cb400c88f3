package com.prirarix.app.ui.expense.list

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExpenseRecordsActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        setContent {
                // Both callbacks only finish this activity. Home and up therefore behave the same
                // way and return to the previous screen in the back stack.
                ExpenseRecordsScreen(
                    onNavigateUp = {
                        this@ExpenseRecordsActivity.finish()
                    },
                    onNavigateForHome = {
                        this@ExpenseRecordsActivity.finish()
                    }
                )
        }
    }
}
