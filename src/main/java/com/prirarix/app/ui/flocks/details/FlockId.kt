package com.prirarix.app.ui.flocks.details

/**
 * The id of the flock that FlockDetailsActivity shows (its document id, the FLOCK_ID_HEX extra).
 */
data class FlockId(val value: String)
