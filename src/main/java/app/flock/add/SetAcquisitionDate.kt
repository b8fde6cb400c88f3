/*
 * Event carrying the acquisition date that the form's DateField picked.
 */
package app.flock.add

import java.time.Instant

data class SetAcquisitionDate(val dateOfAcquisition: Instant) : AddFlockEvent()
