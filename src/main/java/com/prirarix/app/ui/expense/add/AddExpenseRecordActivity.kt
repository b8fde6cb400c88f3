package com.prirarix.app.ui.expense.add

import android.os.Bundle
import app.actions.BaseInjectActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import app.ui.records.AddExpenseScreen as AddExpenseRecordScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddExpenseRecordActivity : BaseInjectActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            AddExpenseRecordScreen(
                goBackScreen = {
                    this@AddExpenseRecordActivity.finish()
                }
            )
        }
    }
}
