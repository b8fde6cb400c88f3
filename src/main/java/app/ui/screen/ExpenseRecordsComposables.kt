/*
 * Holds the fixed top-bar title slot of the expense records screen as one shared composable
 * lambda.
 */
package app.ui.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The expense records list's top-bar title (ScreenContentLambda kind 1, with kind 0's back arrow). */
object ExpenseRecordsComposables {
    val title: @Composable () -> Unit = {
        Text(text = "Expenses")
    }
}
