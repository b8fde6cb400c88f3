/*
 * Snapshot of one flock's details for the detail screen; every field defaults to null or false.
 */
package app.flock.ui

import com.prirarix.app.models.Bird

data class FlockDetailUiState(
    @JvmField val flockIdHex: String? = null,
    val isFemale: Boolean = false,
    val farmId: String? = null,
    val name: String? = null,
    val notes: String? = null,
    val dateOfAcquisition: String? = null,
    val bird: Bird? = null
)
