/*
 * Shared formatting for the report view models. Stored dates become dd.MM.yyyy text, and a flock
 * becomes the one-row flock table whose cells follow the column order of flockReportHeaders.
 */
package app.report

import com.google.firebase.Timestamp
import com.prirarix.app.models.FlockAddition
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * One formatter serves every call, since DateTimeFormatter is immutable and safe to share between
 * threads.
 */
private val reportDateFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")

/**
 * The day of a stored date as dd.MM.yyyy in the device's zone; empty when there is no date.
 */
fun reportDate(timestamp: Timestamp?): String =
    timestamp?.toInstant()?.atZone(ZoneId.systemDefault())?.format(reportDateFormat).orEmpty()

/** The header row of the flock table that every report opens with. */
val flockReportHeaders = listOf("Name", "Birds", "Active Birds", "Dead Birds", "Date of Acquisition")

/** The flock table's rows: one for the flock, none when it has not loaded. */
fun flockReportRows(flock: FlockAddition?): List<List<String>> = listOfNotNull(flock).map {
    // Cells must stay in the order of flockReportHeaders. A missing name becomes empty text, and
    // the counts are plain toString.
    listOf(it.name.orEmpty(), it.numberOfBirds.toString(), it.numberOfActiveBirds.toString(),
        it.numberOfDeadBirds.toString(), reportDate(it.dateOfAcquisition))
}
