/*
 * A single fixed composable that draws the create farm form's title text, held in an object so
 * that every caller shares one instance.
 */
package app.farm

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The create farm form's top-bar title (ScreenContentLambda kind 3, with kind 2's back arrow). */
object FarmComposables {
    val savingContent: @Composable () -> Unit = {
        Text(text = "Create Farm")
    }
}
