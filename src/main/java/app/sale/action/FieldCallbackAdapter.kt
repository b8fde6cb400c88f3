/*
 * Turns the raw value from one form field into the matching event and hands it to onResult, with
 * kind, fixed at construction, choosing the field. Date kinds expect an Instant, the reminder kind
 * a Calendar, the invite kind a FarmInvitation, and text and number kinds a nullable String. One
 * adapter class thus serves fields whose events come from the evvivia, expense, farm, flock,
 * mortality and screens packages, as well as SetDueReminderTime.
 */
package app.sale.action

import app.evvivia.SetBadEggs
import app.evvivia.SetBadTrays
import app.evvivia.SetDate
import app.evvivia.SetGoodEggs
import app.evvivia.SetGoodTrays
import app.evvivia.SetNotes
import app.expense.ExpenseAmountChanged
import app.expense.SetDate as SetExpenseDate
import app.expense.SetNotes as SetExpenseNotes
import app.farm.SetFarmName
import app.farm.SetLocation
import app.flock.add.SetNumberOfBirds as ReportLimitChanged
import app.flock.add.SetAcquisitionDate
import app.flock.add.SetNotes as SetFlockNotes
import app.flock.add.SetName
import app.screens.DeleteInvite as DeleteInviteAction
import app.mortality.SetDate as SetRecordDate
import app.mortality.SetNotes as SetRecordNotes
import com.prirarix.app.models.FarmInvitation
import java.time.Instant
import java.util.Calendar

/**
 * Field callbacks that convert the entered value into an event and pass it to [onResult];
 * [kind] selects which field the callback belongs to. Unparsable numbers are ignored.
 */
class FieldCallbackAdapter(
    private val onResult: (Any?) -> Unit,
    private val kind: Int,
) :
    (Any?) -> Unit {
    /**
     * Each cast runs before any try block, so a value of the wrong type throws ClassCastException
     * out of invoke instead of being ignored.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                onResult(SetDueReminderTime((p1 as Calendar).toInstant()))
            }

            1 -> {
                onResult(DeleteInviteAction(p1 as FarmInvitation))
            }

            2 -> {
                val selected = p1 as Instant
                // The try covers event construction and the onResult call, so an exception thrown
                // by either is swallowed and nothing reaches onResult.
                try {
                    onResult(SetDate(selected))
                } catch (e: Exception) {
                }
            }

            3 -> {
                val str = p1 as String?
                try {
                    // Null or empty text becomes 0 and "12" gives 12, while "12a" or " " makes
                    // toInt throw; the catch swallows it and no event is sent. Kinds 3 to 6 all
                    // follow this rule.
                    val parsed = if (str.isNullOrEmpty()) 0 else str.toInt()
                    onResult(SetGoodTrays(parsed))
                } catch (e: Exception) {
                }
            }

            4 -> {
                val str = p1 as String?
                try {
                    val parsed = if (str.isNullOrEmpty()) 0 else str.toInt()
                    onResult(SetBadTrays(parsed))
                } catch (e: Exception) {
                }
            }

            5 -> {
                val str = p1 as String?
                try {
                    val parsed = if (str.isNullOrEmpty()) 0 else str.toInt()
                    onResult(SetGoodEggs(parsed))
                } catch (e: Exception) {
                }
            }

            6 -> {
                val str = p1 as String?
                try {
                    val parsed = if (str.isNullOrEmpty()) 0 else str.toInt()
                    onResult(SetBadEggs(parsed))
                } catch (e: Exception) {
                }
            }

            7 -> {
                onResult(SetNotes(p1 as String?))
            }

            8 -> {
                val selected = p1 as Instant
                try {
                    onResult(SetExpenseDate(selected))
                } catch (e: Exception) {
                }
            }

            9 -> {
                // Unlike the integer kinds, an amount event is always sent: null or unparsable
                // text such as "abc" leaves amount at 0.0f, while "2.5" gives 2.5f.
                val amtStr = p1 as String?
                var amount = 0.0f
                try {
                    if (amtStr == null) throw Exception("Invalid input")
                    amount = amtStr.toFloat()
                } catch (e: Exception) {
                }
                onResult(ExpenseAmountChanged(amount))
            }

            10 -> {
                onResult(SetExpenseNotes(p1 as String?))
            }

            11 -> {
                onResult(SetFarmName(p1 as String))
            }

            12 -> {
                onResult(SetLocation(p1 as String))
            }

            13 -> {
                val selected = p1 as Instant
                try {
                    onResult(SetRecordDate(selected))
                } catch (e: Exception) {
                }
            }

            14 -> {
                onResult(SetRecordNotes(p1 as String?))
            }

            15 -> {
                onResult(SetName(p1 as String?))
            }

            16 -> {
                val str = p1 as String?
                try {
                    // Here blank text, including whitespace-only "  ", counts as 0, whereas kinds
                    // 3 to 6 treat only empty text that way; "7" gives 7.
                    val parsed = if (str != null && !str.isBlank()) str.toInt() else 0
                    onResult(ReportLimitChanged(parsed))
                } catch (e: Exception) {
                }
            }

            17 -> {
                val selected = p1 as Instant
                try {
                    onResult(SetAcquisitionDate(selected))
                } catch (e: Exception) {
                }
            }

            18 -> {
                onResult(SetFlockNotes(p1 as String?))
            }

            else -> {
                // Kinds above 18, and negative ones, forward the Instant itself rather than an
                // event object.
                onResult(p1 as Instant)
            }
        }
    }
}
