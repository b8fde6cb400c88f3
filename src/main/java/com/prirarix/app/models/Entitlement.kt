/*
 * Holds whether an entitlement is active, its optional expiry time and its source.
 */
package com.prirarix.app.models

import androidx.annotation.Keep
import com.google.firebase.Timestamp

@Keep
data class Entitlement(var id: String = "", var isActive: Boolean = false, var expires: Timestamp? = null, var source: String = "")
