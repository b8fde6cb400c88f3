package com.prirarix.app.models

import annotations.IdField

import androidx.annotation.Keep

/**
 * role starts as "owner" when no value is supplied. userId and farmId stay null until set.
 */
@Keep
data class PermissionData(
    @IdField var id: String = "",
    var role: String = "owner",
    var userId: String? = null,
    var farmId: String? = null,
) {
}
