package spacing

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * Padding values given in dp as plain floats (start, top, end, bottom), so Java can build them;
 * the compose-foundation class of that name takes Dp values Java can't pass.
 */
class PaddingValuesImpl(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
