package com.prirarix.app.models

import M4.c_2
import androidx.annotation.Keep

@Keep
data class FeedType(
    @c_2 var id: String = "",
    var name: String = ""
)
