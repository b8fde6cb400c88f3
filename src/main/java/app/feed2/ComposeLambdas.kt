/*
 * Draws one of two small composables chosen by an integer variant. Variants 0 and 1 show a "Save"
 * label in the theme's onPrimary colour and labelLarge style, and any other value shows a row of
 * grey placeholder blocks. The untyped Function3 invoke passes the composer to
 * app.components.runComposable, along with a block that calls the composable invoke with the scope
 * forced non-null. The companion keeps one shared instance per variant, so callers reuse those
 * instead of building new ones.
 */
package app.feed2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * variant is fixed at construction. Only 0 and 1 are matched, and every other Int, negatives
 * included, gives the card.
 */
class ComposeLambdas(private val variant: Int) : Function3<Any?, Any?, Any?, Any?> {

    /** The call that the Compose runtime makes through Function3 (scope, composer, changed), as the holders' ComposableLambdaImpl does. */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        app.components.runComposable(composer) { this@ComposeLambdas(scope!!) }

    /**
     * The untyped invoke requires scope to be non-null, but this body never reads it.
     */
    @Composable
    operator fun invoke(scope: Any) {
        when (variant) {
            0 -> {
                Text(
                    text = "Save",
                    color = MaterialTheme.colorScheme.onPrimary,
                    style = MaterialTheme.typography.labelLarge
                )
            }
            1 -> {
                Text(
                    text = "Save",
                    color = MaterialTheme.colorScheme.onPrimary,
                    style = MaterialTheme.typography.labelLarge
                )
            }
            else -> {
                card()
            }
        }
    }

    // Grey placeholder blocks laid out like a list row
    @Composable
    fun card() {
        // The row gets 16dp of padding on each side and 8dp top and bottom, then fills the
        // remaining width and centres its three children vertically.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(vertical = 8.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(
                modifier = Modifier
                    .size(48.dp)
                    .background(Color.Gray)
            )
            // weight(1f) gives this column whatever width the fixed 48dp and 24dp blocks leave
            // free.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp)
            ) {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth(0.5f)
                        .height(20.dp)
                        .background(Color.Gray)
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                ) {
                    Spacer(
                        modifier = Modifier
                            .size(24.dp)
                            .background(Color.Gray)
                    )
                    Spacer(
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .fillMaxWidth(0.3f)
                            .height(20.dp)
                            .background(Color.Gray)
                    )
                }
            }
            // Because padding comes after size and background, the end inset falls inside this
            // 24dp grey box and adds no space after it.
            Spacer(
                modifier = Modifier
                    .size(24.dp)
                    .background(Color.Gray)
                    .padding(end = 16.dp)
            )
        }
    }

    /**
     * ItemsLambda also draws its list items through cardLambda.
     */
    companion object {
        val saveButtonLambda: ComposeLambdas = ComposeLambdas(0)
        val saveButtonAltLambda: ComposeLambdas = ComposeLambdas(1)
        val cardLambda: ComposeLambdas = ComposeLambdas(2)
    }
}
