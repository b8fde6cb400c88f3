/*
 * Holds one shared composable lambda, built once on first use and reused by every caller because
 * it reads no state.
 */
package app.summary

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The summary screen's top-bar title (ScreenContentLambda kind 9, closed by kind 8's Clear icon). */
object SummaryLambdas {
    val title: @Composable () -> Unit = {
        Text(text = "Summary")
    }
}
