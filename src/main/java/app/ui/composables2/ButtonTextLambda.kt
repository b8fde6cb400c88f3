/*
 * Supplies the text content for button label slots: each instance holds an integer id, and calling
 * it inside a RowScope picks one fixed string by that id. The companion object keeps one shared
 * instance per id from 0 to 11, so callers pass a ready-made constant instead of building a new
 * content lambda each time.
 */
package app.ui.composables2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Label content for button slots. Ids 0-3 are plain labels; ids 4 and up use the
 * onPrimary colour and the labelLarge text style.
 */
class ButtonTextLambda(val id: Int) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // Any id not matched below falls to the else branch, so 11, negative ids and ids above 11
        // all render the styled Go Back label.
        when (id) {
            0 -> Text("Cancel")
            1 -> Text("Yes")
            2 -> Text(text = "OK")
            3 -> Text("CANCEL")
            4 -> Text(text = "See Premium Plans", color = MaterialTheme.colorScheme.onPrimary, style = MaterialTheme.typography.labelLarge)
            5 -> Text(text = "Contact Support", color = MaterialTheme.colorScheme.onPrimary, style = MaterialTheme.typography.labelLarge)
            6 -> Text(text = "Go Back", color = MaterialTheme.colorScheme.onPrimary, style = MaterialTheme.typography.labelLarge)
            7 -> Text(text = "Check out subscription plans", color = MaterialTheme.colorScheme.onPrimary, style = MaterialTheme.typography.labelLarge)
            8 -> Text(text = "Start Trial Period", color = MaterialTheme.colorScheme.onPrimary, style = MaterialTheme.typography.labelLarge)
            // Ids 9, 10 and 11 render exactly the same text and styling as 4, 5 and 6, so those
            // instances differ only by id.
            9 -> Text(text = "See Premium Plans", color = MaterialTheme.colorScheme.onPrimary, style = MaterialTheme.typography.labelLarge)
            10 -> Text(text = "Contact Support", color = MaterialTheme.colorScheme.onPrimary, style = MaterialTheme.typography.labelLarge)
            else -> Text(text = "Go Back", color = MaterialTheme.colorScheme.onPrimary, style = MaterialTheme.typography.labelLarge)
        }
    }

    companion object {
        @JvmField val CANCEL = ButtonTextLambda(0)
        @JvmField val YES = ButtonTextLambda(1)
        @JvmField val OK = ButtonTextLambda(2)
        @JvmField val CANCEL_CAPS = ButtonTextLambda(3)
        @JvmField val SEE_PREMIUM_PLANS = ButtonTextLambda(4)
        @JvmField val CONTACT_SUPPORT = ButtonTextLambda(5)
        @JvmField val GO_BACK = ButtonTextLambda(6)
        @JvmField val CHECK_SUBSCRIPTION_PLANS = ButtonTextLambda(7)
        @JvmField val START_TRIAL_PERIOD = ButtonTextLambda(8)
        @JvmField val SEE_PREMIUM_PLANS_ALT = ButtonTextLambda(9)
        @JvmField val CONTACT_SUPPORT_ALT = ButtonTextLambda(10)
        @JvmField val GO_BACK_ALT = ButtonTextLambda(11)
    }
}
