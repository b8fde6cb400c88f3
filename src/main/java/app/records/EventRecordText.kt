/*
 * Turns an EventRecord's numeric eventType and operationType codes into short text. A code the
 * when blocks do not list gives an empty string rather than an error.
 */
package app.records

import com.prirarix.app.models.EventRecord

/*
 * The two words of an event record that the flock timeline's rows (app.compose.screens.EventTimelineItem)
 * put between a record's numbers and its date: what the record is about (recordName) and what was done
 * to it (recordLabel, from the event's operationType as the transactions write it: 0 added, 1 updated,
 * 2 deleted).
 */

/**
 * What the event's record is about, by event type: the disease (and medicine) of a health event, the
 * disease of a vaccination, "eggs", "died" for a mortality, "average weight", "consumed" for feed, the
 * customer a sale went to, the flock's name for a new flock; the record's notes otherwise.
 */
fun EventRecord.recordName(): String = when (eventType) {
    // Joins disease and dosage with a space and drops blank parts. For example, a blank disease
    // with dosage "X" gives "X", and no health record gives an empty name.
    0 -> healthRecord?.let { listOf(it.diseaseName.orEmpty(), it.dosageName).filter(String::isNotBlank).joinToString(" ") }.orEmpty()
    // Without a health record or a disease name, the word stands alone.
    1 -> healthRecord?.diseaseName?.let { "$it vaccination" } ?: "vaccination"
    2 -> "eggs"
    8 -> "died"
    3 -> "average weight"
    4 -> "consumed"
    // A missing or blank customer name falls back to plain "sold".
    6 -> saleRecord?.customerName?.takeIf { it.isNotBlank() }?.let { "sold to $it" } ?: "sold"
    7 -> flockRecord?.name.orEmpty()
    5 -> expenseRecord?.notes.orEmpty()
    else -> ""
}

/** What was done to the record: "(added)", "(updated)" or "(deleted)"; empty when the event doesn't say. */
fun EventRecord.recordLabel(): String = when (operationType) {
    0 -> "(added)"
    1 -> "(updated)"
    2 -> "(deleted)"
    else -> ""
}
