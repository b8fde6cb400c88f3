/*
 * Mutable record of one health event, flagged when it is a vaccination, naming its flock and
 * disease by id and name, with dosage, bird count, cost, attendant, date and notes.
 */
package com.prirarix.app.models

import androidx.annotation.Keep
import M4.C_2
import M4.c_2
import c4.p

@Keep
data class HealthRecord(

    @c_2
    var id: String = "",
    var isVaccinationRecord: Boolean = false,
    var flockId: String? = null,
    var flockName: String? = null,
    var diseaseId: String? = null,
    var diseaseName: String? = null,
    var dosageName: String = "",
    var numberOfBirds: Int = 0,
    var cost: Float = 0F,
    var attendedBy: String = "",
    @C_2
    var date: p? = null,
    var notes: String = ""
)
