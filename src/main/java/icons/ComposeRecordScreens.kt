@file:JvmName("ComposeRecordScreens")

package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The weight records list's icon (app.records.ComposableContent's list content): the add icon of
 * the button that opens a new weight record over the list.
 */
val icon: ImageVector
    get() = Icons.Filled.Add
