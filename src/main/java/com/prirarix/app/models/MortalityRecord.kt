package com.prirarix.app.models

import annotations.TimestampField
import annotations.IdField

import androidx.annotation.Keep

import datetime.DateTimeWrapper

@Keep
data class MortalityRecord(
    @IdField var id: String = "",
    var flockId: String? = null,
    var flockName: String = "",
    var notes: String = "",
    var numberOfBirds: Int = 0,
    @TimestampField
    var date: DateTimeWrapper? = null,
) {
}
