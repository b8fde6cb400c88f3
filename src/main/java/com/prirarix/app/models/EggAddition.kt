package com.prirarix.app.models

import androidx.annotation.Keep
import annotations.DocumentId
import annotations.ServerTimestamp
import time.DateTimeWrapper

@Keep
data class EggAddition(
    @DocumentId var id: String = "",
    var flockId: String? = null,
    var flockName: String = "",
    @ServerTimestamp var date: DateTimeWrapper? = null,
    var goodTrays: Int = 0,
    var badTrays: Int = 0,
    var goodEggs: Int = 0,
    var badEggs: Int = 0,
    var notes: String = ""
)
