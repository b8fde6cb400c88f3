package com.prirarix.app.models

import androidx.annotation.Keep
import time.DateTimeWrapper

/**
 * Defaults give a no-argument constructor; a null expires is possible and left to callers.
 */
@Keep
data class Entitlement(var id: String = "", var isActive: Boolean = false, var expires: DateTimeWrapper? = null, var source: String = "")
