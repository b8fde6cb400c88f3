/*
 * Turns one position of a lazy list into a row. For kind 0 it reads the EventRecord at that index,
 * picks a drawable from its eventType and builds a one-line description from the sub-record that
 * type fills, then passes the date, text and icon to EventRow. For any other kind it renders an
 * InvitationItem. Because one class serves both lists, events and payload change meaning with
 * kind: payload is AppPreferences for events and a callback for invitations. Every dated branch
 * formats its date the same way, in the device's time zone, and leaves the date empty when the
 * sub-record or its date is missing.
 */
package app.compose.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.birds.BirdTypeLookup
import app.records.recordLabel
import app.records.recordName
import app.ui.compose.EventRow
import app.ui.compose.ItemSpacer
import app.screens.FarmScreens.InvitationItem
import app.util.formatDatePart
import com.prirarix.app.R
import com.prirarix.app.models.AppPreferences
import com.prirarix.app.models.EventRecord
import com.prirarix.app.models.FarmInvitation
import com.prirarix.app.models.SaleType
import com.google.firebase.Timestamp
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date

// Lazy list item content: kind 0 shows timeline events, any other kind shows farm invitations.
class EventTimelineItem(val kind: Int, val events: List<Any?>, val payload: Any?) {

    /**
     * Called for each list position the lazy list composes; index must lie inside events or the
     * lookup throws. Nothing is remembered between calls, so the icon and description are rebuilt
     * on every recomposition.
     */
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // kind is fixed at construction, so one instance renders the same row type for every index
        // it is given.
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if kind 0 is paired with a list that holds
                // anything other than EventRecord entries.
                val eventRecord = events[index] as EventRecord
                // The spacer is emitted before the row, so every event row, including the first,
                // is preceded by spacing.
                ItemSpacer()
                // Only the weight, expense and sale branches read the preferences, but this cast
                // runs for every event and fails if the payload is of another type.
                val appPreferences = payload as AppPreferences
                // eventType 7 has no case here, so it falls to the chicken icon, as does any
                // unknown code.
                val eventTypeIcon = when (eventRecord.eventType) {
                    0 -> R.drawable.baseline_health_and_safety_24
                    1 -> R.drawable.baseline_vaccines_24
                    2 -> R.drawable.egg
                    8 -> R.drawable.dead_bird
                    3 -> R.drawable.weight
                    5 -> R.drawable.expenses
                    6 -> R.drawable.money
                    4 -> R.drawable.feed
                    else -> R.drawable.chicken
                }
                // Each branch takes its figures and its date from the single sub-record that
                // matches its eventType, not from eventRecord.date. If that sub-record is missing,
                // its values are null, and Kotlin string templates print them as the text null. A
                // missing date leaves nothing after the @. Unknown types give an empty
                // description.
                val description = when (eventRecord.eventType) {
                    0 -> {
                        val diseaseName = eventRecord.recordName()
                        val symptomsSummary = eventRecord.recordLabel()
                        // Types 0 and 1 both read their date from healthRecord.
                        val eventDate = eventRecord.healthRecord?.date?.toInstant()
                        val formattedDate = eventDate?.let {
                            // The conversion uses the device's default zone, so the day shown can
                            // differ from the stored instant's UTC day. For example, 23:30 UTC on
                            // 4 March shows as 5 March on a device at UTC+1.
                            LocalDateTime.ofInstant(it, ZoneId.systemDefault()).let {
                                val dayOfMonth = it.dayOfMonth
                                val month = it.monthValue
                                val year = it.year
                                // monthFormatted holds the formatted dayOfMonth, which is why the
                                // day comes first in the result.
                                val monthFormatted = formatDatePart(dayOfMonth)
                                // Written as day.month.year, e.g. "05.03.2024".
                                "$monthFormatted.${formatDatePart(month)}.$year"
                            }
                        } ?: ""
                        "${diseaseName} ${symptomsSummary} @ ${formattedDate}"
                    }
                    1 -> {
                        val vaccineName = eventRecord.recordName()
                        val details = eventRecord.recordLabel()
                        val eventDate = eventRecord.healthRecord?.date?.toInstant()
                        val formattedDate = eventDate?.let {
                            LocalDateTime.ofInstant(it, ZoneId.systemDefault()).let {
                                val dayOfMonth = it.dayOfMonth
                                val month = it.monthValue
                                val year = it.year
                                val monthFormatted = formatDatePart(dayOfMonth)
                                "$monthFormatted.${formatDatePart(month)}.$year"
                            }
                        } ?: ""
                        "${vaccineName} ${details} @ ${formattedDate}"
                    }
                    // Trays and loose eggs are printed side by side and never totalled. For
                    // example, goodTrays 3 and goodEggs 12 give Good(3, 12).
                    2 -> {
                        val goodTrays = eventRecord.eggAddition?.goodTrays
                        val goodEggs = eventRecord.eggAddition?.goodEggs
                        val badTrays = eventRecord.eggAddition?.badTrays
                        val badEggs = eventRecord.eggAddition?.badEggs
                        val reason = eventRecord.recordName()
                        val description = eventRecord.recordLabel()
                        val eventDate = eventRecord.eggAddition?.date?.toInstant()
                        val formattedDate = eventDate?.let {
                            LocalDateTime.ofInstant(it, ZoneId.systemDefault()).let {
                                val dayOfMonth = it.dayOfMonth
                                val month = it.monthValue
                                val year = it.year
                                val monthFormatted = formatDatePart(dayOfMonth)
                                "$monthFormatted.${formatDatePart(month)}.$year"
                            }
                        } ?: ""
                        "Good($goodTrays, $goodEggs) Bad($badTrays, $badEggs) $reason $description @ $formattedDate"
                    }
                    8 -> {
                        // The count comes from mortalityRecord; if that record is missing, the
                        // text begins with null birds.
                        val lostBirds = eventRecord.mortalityRecord?.numberOfBirds
                        val cause = eventRecord.recordName()
                        val description = eventRecord.recordLabel()
                        val eventDate = eventRecord.mortalityRecord?.date?.toInstant()
                        val formattedDate = eventDate?.let {
                            LocalDateTime.ofInstant(it, ZoneId.systemDefault()).let {
                                val dayOfMonth = it.dayOfMonth
                                val month = it.monthValue
                                val year = it.year
                                val monthFormatted = formatDatePart(dayOfMonth)
                                "$monthFormatted.${formatDatePart(month)}.$year"
                            }
                        } ?: ""
                        "${lostBirds} birds ${cause} ${description} @ ${formattedDate}"
                    }
                    3 -> {
                        val weight = eventRecord.weightRecord?.weight
                        // The unit comes from the current preferences, not from the record, so
                        // changing the preference relabels every past weight without converting
                        // the number.
                        val weightUnit = appPreferences.weightUnit
                        val sampleSize = eventRecord.recordName()
                        val formType = eventRecord.recordLabel()
                        // For example, weight 2.1 with unit kg and numberOfBirds 10 gives text
                        // that starts with 2.1 kg and contains for 10 birds.
                        val birdCount = eventRecord.weightRecord?.numberOfBirds
                        val eventDate = eventRecord.weightRecord?.date?.toInstant()
                        val formattedDate = eventDate?.let {
                            LocalDateTime.ofInstant(it, ZoneId.systemDefault()).let {
                                val dayOfMonth = it.dayOfMonth
                                val month = it.monthValue
                                val year = it.year
                                val monthFormatted = formatDatePart(dayOfMonth)
                                "$monthFormatted.${formatDatePart(month)}.$year"
                            }
                        } ?: ""
                        "$weight $weightUnit ${sampleSize} ${formType} for ${birdCount} birds @ $formattedDate"
                    }
                    5 -> {
                        val cost = eventRecord.expenseRecord?.amount
                        // The currency is read from the current preferences, so changing it
                        // relabels every shown amount without converting it.
                        val currency = appPreferences.currency
                        val expenseType = eventRecord.expenseRecord?.expenseCategoryName
                        val description = eventRecord.recordLabel()
                        val eventDate = eventRecord.expenseRecord?.date?.toInstant()
                        val formattedDate = eventDate?.let {
                            LocalDateTime.ofInstant(it, ZoneId.systemDefault()).let {
                                val dayOfMonth = it.dayOfMonth
                                val month = it.monthValue
                                val year = it.year
                                val monthFormatted = formatDatePart(dayOfMonth)
                                "$monthFormatted.${formatDatePart(month)}.$year"
                            }
                        } ?: ""
                        "$cost $currency expense on $expenseType $description @ $formattedDate"
                    }
                    6 -> {
                        // A sale event without a saleRecord yields an empty description instead of
                        // throwing.
                        eventRecord.saleRecord?.let {
                            val saleType = it.saleType
                            // The stored saleType is used as an index into SaleType's declaration
                            // order. Reordering the enum changes what old records mean, and an
                            // index outside the entries throws IndexOutOfBoundsException.
                            val saleTypeDescription = SaleType.entries[saleType]
                            // This when is the lambda's value and has no else branch, so it must
                            // cover every SaleType entry; a new entry stops compilation until a
                            // branch is added here.
                            when (saleTypeDescription) {
                                SaleType.EGG -> {
                                    val goodTrays = eventRecord.saleRecord?.goodEggTrayCount
                                    val goodEggs = eventRecord.saleRecord?.goodEggsNotInTray
                                    val badTrays = eventRecord.saleRecord?.badEggTrayCount
                                    val badEggs = eventRecord.saleRecord?.badEggsNotInTray
                                    val reason = eventRecord.recordName()
                                    val description = eventRecord.recordLabel()
                                    // The shown amount is the sale total: what is due plus what is
                                    // paid, with a missing part counted as 0f. For example, due
                                    // 20.5 and paid 79.5 show as 100.0.
                                    val cost = (eventRecord.saleRecord?.dueAmount ?: 0f) + (eventRecord.saleRecord?.paidAmount ?: 0f)
                                    val currency = appPreferences.currency
                                    val eventDate = eventRecord.saleRecord?.date?.toInstant()
                                    val formattedDate = eventDate?.let {
                                        LocalDateTime.ofInstant(it, ZoneId.systemDefault()).let {
                                            val dayOfMonth = it.dayOfMonth
                                            val month = it.monthValue
                                            val year = it.year
                                            val monthFormatted = formatDatePart(dayOfMonth)
                                            "$monthFormatted.${formatDatePart(month)}.$year"
                                        }
                                    } ?: ""
                                    "Good($goodTrays, $goodEggs) Bad($badTrays, $badEggs) Eggs $reason $description, $cost $currency @ $formattedDate"
                                }
                                SaleType.BIRD -> {
                                    val birdCount = eventRecord.saleRecord?.birdCount
                                    val birdAgeType = eventRecord.recordName()
                                    val birdDescription = eventRecord.recordLabel()
                                    // The total is computed the same way as for egg sales, so a
                                    // partly paid sale still shows its full value.
                                    val cost = (eventRecord.saleRecord?.dueAmount ?: 0f) + (eventRecord.saleRecord?.paidAmount ?: 0f)
                                    val currency = appPreferences.currency
                                    val eventDate = eventRecord.saleRecord?.date?.toInstant()
                                    val formattedDate = eventDate?.let {
                                        LocalDateTime.ofInstant(it, ZoneId.systemDefault()).let {
                                            val dayOfMonth = it.dayOfMonth
                                            val month = it.monthValue
                                            val year = it.year
                                            val monthFormatted = formatDatePart(dayOfMonth)
                                            "$monthFormatted.${formatDatePart(month)}.$year"
                                        }
                                    } ?: ""
                                    "$birdCount birds $birdAgeType $birdDescription, $cost $currency @ $formattedDate"
                                }
                                SaleType.OTHER -> {
                                    val otherCategory = eventRecord.recordName()
                                    val description = eventRecord.recordLabel()
                                    // Other sales print the literal word Other before the category
                                    // text, so they can be told apart from egg and bird sales.
                                    val cost = (eventRecord.saleRecord?.dueAmount ?: 0f) + (eventRecord.saleRecord?.paidAmount ?: 0f)
                                    val currency = appPreferences.currency
                                    val eventDate = eventRecord.saleRecord?.date?.toInstant()
                                    val formattedDate = eventDate?.let {
                                        LocalDateTime.ofInstant(it, ZoneId.systemDefault()).let {
                                            val dayOfMonth = it.dayOfMonth
                                            val month = it.monthValue
                                            val year = it.year
                                            val monthFormatted = formatDatePart(dayOfMonth)
                                            "$monthFormatted.${formatDatePart(month)}.$year"
                                        }
                                    } ?: ""
                                    "Other $otherCategory $description, $cost $currency @ $formattedDate"
                                }
                            }
                        } ?: ""
                    }
                    // The quantity is always labelled kg; unlike the weight branch, this branch
                    // ignores the weight unit in the preferences.
                    4 -> {
                        val quantity = eventRecord.feedReduction?.quantity
                        val feedName = eventRecord.feedReduction?.feedName
                        val reason = eventRecord.recordName()
                        val description = eventRecord.recordLabel()
                        val eventDate = eventRecord.feedReduction?.date?.toInstant()
                        val formattedDate = eventDate?.let {
                            LocalDateTime.ofInstant(it, ZoneId.systemDefault()).let {
                                val dayOfMonth = it.dayOfMonth
                                val month = it.monthValue
                                val year = it.year
                                val monthFormatted = formatDatePart(dayOfMonth)
                                "$monthFormatted.${formatDatePart(month)}.$year"
                            }
                        } ?: ""
                        "$quantity kg $feedName $reason $description @ $formattedDate"
                    }
                    // Type 7 dates its row by the flock's dateOfAcquisition and uses the chicken
                    // fallback icon above.
                    7 -> {
                        val birdColor = eventRecord.recordName()
                        val description = eventRecord.recordLabel()
                        val eventDate = eventRecord.flockRecord?.dateOfAcquisition?.toInstant()
                        val formattedDate = eventDate?.let {
                            LocalDateTime.ofInstant(it, ZoneId.systemDefault()).let {
                                val dayOfMonth = it.dayOfMonth
                                val month = it.monthValue
                                val year = it.year
                                val monthFormatted = formatDatePart(dayOfMonth)
                                "$monthFormatted.${formatDatePart(month)}.$year"
                            }
                        } ?: ""
                        val birdCount = eventRecord.flockRecord?.numberOfBirds
                        // A missing flockRecord or birdType falls back to index 0 of
                        // BirdTypeLookup.birds; a stored value beyond that list's size throws.
                        val birdTypeName = BirdTypeLookup.birds[eventRecord.flockRecord?.birdType ?: 0].name
                        "$birdColor $description @ $formattedDate with $birdCount birds of type $birdTypeName"
                    }
                    else -> ""
                }
                // When the record has no date, the current time is used. It is taken again on each
                // recomposition, so such a row's timestamp moves forward.
                val date = eventRecord.date ?: Timestamp(Date())
                // The row receives the record-level date, while the text carries the sub-record's
                // date, so the two can differ.
                EventRow(date, description, eventTypeIcon)
            }
            else -> {
                // Invitation rows need FarmInvitation entries and a (FarmInvitation) -> Unit payload; other
                // types fail the casts.
                val invitation = events[index] as FarmInvitation
                // At runtime this cast only checks that payload is a one-argument function,
                // because its parameter type is erased; a function expecting another type fails
                // only when InvitationItem calls it.
                InvitationItem(invitation, payload as (FarmInvitation) -> Unit)
            }
        }
    }
}
