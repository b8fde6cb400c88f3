@file:JvmName("ComposeSheets")

package sheets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The weight records' header icon (app.records.ComposableContent's header, beside the "Weight
 * Records" title): the back arrow.
 */
val icon: ImageVector
    get() = Icons.AutoMirrored.Filled.ArrowBack
