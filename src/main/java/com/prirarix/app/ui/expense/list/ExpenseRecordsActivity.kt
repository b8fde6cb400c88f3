/*
 * Hosts the expense records Compose screen, imported under an alias from ScreenContent, and gives
 * it a back action that finishes the activity.
 */
package com.prirarix.app.ui.expense.list

import android.os.Bundle
import app.actions.BaseInjectActivity
import app.ui.screens.ScreenContent.expenseRecordsScreen as ExpenseRecordsScreen
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExpenseRecordsActivity : BaseInjectActivity() {
    /**
     * No extras are read from the launching intent here, including the FLOCK_ID_HEX that
     * AddExpenseRecordActivity passes along.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        setContent {
                // Up finishes this activity and returns to the previous screen in the back stack.
                ExpenseRecordsScreen(
                    onBackPress = {
                        this@ExpenseRecordsActivity.finish()
                    }
                )
        }
    }
}
