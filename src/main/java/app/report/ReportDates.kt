package app.report

import com.google.firebase.Timestamp
import java.time.ZoneId
import java.time.format.DateTimeFormatter

private val reportDateFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")

/**
 * The day of a stored date as dd.MM.yyyy in the device's zone; empty when there is no date.
 */
fun reportDate(timestamp: Timestamp?): String =
    timestamp?.toInstant()?.atZone(ZoneId.systemDefault())?.format(reportDateFormat).orEmpty()
