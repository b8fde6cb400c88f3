/*
 * Names the intent extras read by screens opened from flock details.
 */
package com.prirarix.app.ui.flocks.details

/**
 * Intent extra keys of the screens that the flock details screen opens.
 */
object ExtraKeys {
    const val FLOCK_ID_HEX = "FLOCK_ID_HEX"
    const val TREND_TYPE = "TREND_TYPE"
}
