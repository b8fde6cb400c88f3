/*
 * Builds the auto-mirrored back arrow vector on the first request and keeps it in a file-level
 * field, so every later call returns the same instance. The result is returned with an unchecked
 * cast to whatever type the caller names.
 */
@file:JvmName("UiHelpersKt")
@file:JvmMultifileClass

package app.ui.common

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

// Parts of the UiHelpersKt facade that other screens use (the back arrow icon); Java callers name
// them UiHelpersKt. The weight record form, the labelled field and the placeholder list wait in
// UiHelpersInternals.kt.

private var arrowBackIcon: ImageVector? = null

private var cachedIcon: ImageVector? = null

private var cachedIconAlt: ImageVector? = null

/** The ImageVector, typed as each caller names it (the compiled-form screens name it u0.f_2). */
@Suppress("UNCHECKED_CAST")
fun <T> getArrowBackIcon(): T {
    // The vector is built once and then cached in arrowBackIcon.
    arrowBackIcon?.let { return it as T }
    // The 24dp size matches a 24 by 24 viewport, so one path unit equals one dp. autoMirror lets
    // right-to-left layouts flip the arrow.
    val builder = ImageVector.Builder("AutoMirrored.Filled.ArrowBack", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f, autoMirror = true)
    val fill = SolidColor(Color.Black)
    val path = PathBuilder()
    // The outline runs from (20, 11) to the head at (13.42, 5.41), then through (12, 4) to the tip
    // at (4, 12) and on to (12, 20). It comes back along the 2-unit shaft between y 13 and y 11.
    path.moveTo(20.0f, 11.0f)
    path.horizontalLineTo(7.83f)
    path.lineToRelative(5.59f, -5.59f)
    path.lineTo(12.0f, 4.0f)
    path.lineToRelative(-8.0f, 8.0f)
    path.lineToRelative(8.0f, 8.0f)
    path.lineToRelative(1.41f, -1.41f)
    path.lineTo(7.83f, 13.0f)
    path.horizontalLineTo(20.0f)
    path.verticalLineToRelative(-2.0f)
    path.close()
    builder.addPath(path.nodes, fill = fill)
    val vector = builder.build()
    // The vector is stored before returning, so later calls take the early exit above.
    arrowBackIcon = vector
    return vector as T
}
