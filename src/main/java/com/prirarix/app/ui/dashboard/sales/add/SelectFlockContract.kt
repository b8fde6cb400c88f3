/*
 * Names the intent extra keys under which the flock picker returns the chosen flock's id, name and
 * quantity.
 */
package com.prirarix.app.ui.dashboard.sales.add

/**
 * The result keys of SelectFlockActivity; the add-sale form reads the flock id under
 * FLOCK_HEX_ID_KEY.
 */
object SelectFlockContract {
    const val SELECTED_FLOCK_ID_KEY = "FLOCK_HEX_ID_KEY"
    const val SELECTED_FLOCK_NAME_KEY = "FLOCK_NAME_KEY"
    const val SELECTED_FLOCK_QUANTITY_KEY = "FLOCK_QUANTITY_KEY"
}
