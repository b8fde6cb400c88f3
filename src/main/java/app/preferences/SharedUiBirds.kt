/*
 * BirdCard and Placeholder wrap BirdCardContent and PlaceholderContent in AppTheme, with both
 * theme arguments false, and pass the card's parameters straight through. The file annotations
 * merge these functions into the SharedUiKt class.
 */
@file:JvmMultifileClass
@file:JvmName("SharedUiKt")

package app.preferences

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.birds.BirdCardContent
import app.birds.PlaceholderContent
import app.ui.theme.AppTheme
import com.prirarix.app.models.Bird

/*
 * SharedUiKt's bird card and placeholder, moved unchanged out of SharedUiInternals.kt.
 */

@Composable
fun BirdCard(
    modifier: Modifier, selected: Boolean = false, label: String?,
    count: Int, bird: Bird, index: Int, onCLick: () -> Unit
) {
    AppTheme(false, false) {
        BirdCardContent(modifier, onCLick, bird, selected, label, count, index)
    }
}


@Composable
fun Placeholder() {
    AppTheme(false, false) {
        PlaceholderContent()
    }
}
