@file:JvmName("PaddingValuesP")

package z

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** PaddingValues(start, top, end, bottom), which the compiled-form files build as z.P(...) (PaddingValuesImpl's constructor). */
fun P(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
