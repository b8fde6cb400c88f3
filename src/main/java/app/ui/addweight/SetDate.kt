/*
 * An event carrying a newly picked date for the form.
 */
package app.ui.addweight

import java.time.Instant

data class SetDate(
    val date: Instant
): AddWeightRecordEvent()
