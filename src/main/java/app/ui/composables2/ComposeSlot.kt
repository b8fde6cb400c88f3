/*
 * Packs one of several small UI pieces into a single object that is drawn by calling it inside
 * composition. The kind code fixed at construction picks the layout. It also decides how the
 * untyped content and data fields are cast and how the integer value is used: as a selection key,
 * a count or a drawable resource id. Codes 0, 1 and 2 are matched directly, and every other code
 * falls through to an icon-and-text column. A cast that does not match the kind throws at
 * composition time.
 */
package app.ui.composables2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation.BottomNavigationItem
import com.prirarix.app.models.Bird

class ComposeSlot(
    private val value: Int,
    private val content: Any?,
    private val data: Any?,
    private val kind: Int,
) {
    /**
     * Takes value third so callers can pass content and data first; both constructors build the
     * same object.
     */
    constructor(content: Any?, data: Any?, value: Int, kind: Int) : this(value, content, data, kind)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (kind) {
            // Kind 0 hands data to a composable lambda held in content; any other type in content
            // throws ClassCastException.
            0 -> (content as @Composable (Any?) -> Unit)(data)
            1 -> {
                val item = content as BottomNavigationItem
                Icon(
                    imageVector = if (value == (data as MutableState<Int>).value) {
                        item.selectedIcon
                    } else {
                        item.unselectedIcon
                    },
                    contentDescription = item.title,
                )
            }
            2 -> {
                // Kind 2 expects a Bird in content, its name as a String in data and the active
                // count in value.
                val bird = content as Bird
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .padding(vertical = 8.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(bird.resId),
                        contentDescription = null,
                        modifier = Modifier.size(48.dp),
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.secondary),
                    )
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 8.dp),
                    ) {
                        Text(
                            text = data as String,
                            fontSize = 16.sp,
                            style = MaterialTheme.typography.titleLarge,
                        )
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                text = "Active Birds:",
                                style = MaterialTheme.typography.labelMedium,
                            )
                            Text(
                                text = value.toString(),
                                modifier = Modifier.padding(start = 4.dp),
                                style = MaterialTheme.typography.bodyLarge,
                            )
                        }
                    }
                }
            }
            else -> {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(16.dp),
                    verticalArrangement = z.m_2.g,
                ) {
                    // In the fallback layout, value is a drawable resource id, content is the
                    // title and data is the body text.
                    Icon(
                        painter = painterResource(value),
                        contentDescription = null,
                        modifier = Modifier.size(50.dp),
                        tint = MaterialTheme.colorScheme.secondary,
                    )
                    Text(
                        text = content as String,
                        modifier = Modifier.padding(top = 8.dp),
                        style = MaterialTheme.typography.titleMedium,
                    )
                    Text(
                        text = data as String,
                        modifier = Modifier.padding(top = 16.dp),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
    }
}
