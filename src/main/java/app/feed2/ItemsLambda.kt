/*
 * Lazy list item content that draws the shared grey placeholder card row.
 */
package app.feed2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object ItemsLambda {

    @Composable
    fun LazyItemScope.item(index: Int) {
        ComposeLambdas.cardLambda.card()
    }
}
