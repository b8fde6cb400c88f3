/*
 * Hosts the add-expense form and handles its two exits. Navigating up finishes this activity.
 * Moving on to the list starts ExpenseRecordsActivity for the same flock and then finishes the
 * form, so the form is not left in the back stack.
 */
package com.prirarix.app.ui.expense.add

import android.content.Intent
import android.os.Bundle
import app.actions.BaseInjectActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.prirarix.app.ui.expense.list.ExpenseRecordsActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddExpenseRecordActivity : BaseInjectActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            // setContent takes a lambda without its own receiver, so inside these callbacks this
            // is the activity and this.intent is the intent that launched it. If FLOCK_ID_HEX is
            // missing, null is passed on. SINGLE_TOP only reuses a list that is already at the top
            // of the stack.
            AddExpenseRecordScreen(
                onNavigateUp = {
                    this@AddExpenseRecordActivity.finish()
                },
                onNavigateToExpensesList = {
                    val intent = Intent(this, ExpenseRecordsActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    // the list shows the expenses of the flock that this form was opened for
                    intent.putExtra("FLOCK_ID_HEX", this.intent.getStringExtra("FLOCK_ID_HEX"))
                    startActivity(intent)
                    finish()
                }
            )
        }
    }
}
