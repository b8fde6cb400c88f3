/*
 * Holds the feed consumption list's top-bar title as one shared composable lambda.
 */
package app.feed4

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The feed consumption records list's top-bar title (ScreenContentLambda kind 6, with kind 5's back arrow). */
object FeedComposables {
    val title: @Composable () -> Unit = {
        Text(text = "Feed Consumption")
    }
}
