package com.prirarix.app.models

import com.google.firebase.firestore.DocumentId
import androidx.annotation.Keep

@Keep
data class IncomeCategory(
    @DocumentId
    var id: String = "",
    var name: String = ""
)
