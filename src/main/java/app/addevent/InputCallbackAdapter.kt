/*
 * Turns raw values from input widgets into action objects and passes each one to a single dispatch
 * callback, choosing the action by the integer kind fixed at construction. Each call to invoke
 * casts the incoming value to the type its kind expects (Instant, nullable String, Boolean,
 * Calendar or ActivityResult), converts it where needed, wraps it in one action and hands it to
 * callback, ignoring what the callback returns. The adapter holds no state besides callback and
 * kind, so one instance can serve every event of its input. Kinds 0 to 28 each have a branch, and
 * any other kind falls through to the due-date action.
 */
package app.addevent

import java.time.Instant
import java.util.Calendar
import app.premium.PricingTiers
import android.app.Activity
import androidx.activity.result.ActivityResult

/**
 * kind selects the branch in invoke and must match the type of value the widget sends, because
 * each branch casts value without checking; callback receives the built action.
 */
class InputCallbackAdapter(val callback: (Any?) -> Any?, val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val dispatch = callback
                // The cast is outside the try, so a value of another type throws
                // ClassCastException to the caller. An exception thrown by the callback is caught
                // and dropped, and nothing else happens.
                val selected = value as Instant
                try {
                    dispatch.invoke(SetDate(selected))
                } catch (e: Exception) {
                }
                return
            }
            1 -> {
                val text = value as String?
                var amount = 0.0f
                // Unlike kinds 6 and 25, bad input still dispatches here. Null, "" or "abc" leave
                // amount at 0.0, so SetExpense(0.0) is sent, while "12.5" sends 12.5.
                try {
                    if (text == null) {
                        throw Exception("Invalid input")
                    }
                    amount = text.toFloat()
                } catch (e: Exception) {
                }
                val action = SetExpense(amount)
                // This dispatch has no try, so an exception from the callback reaches the caller.
                // The same holds for the other branches that call callback directly.
                callback.invoke(action)
                return
            }
            2 -> {
                val dispatch = callback
                val text = value as String?
                try {
                    dispatch.invoke(SetAttendedBy(text))
                } catch (e: Exception) {
                }
                return
            }
            3 -> {
                val dispatch = callback
                val text = value as String?
                try {
                    dispatch.invoke(SetDosageName(text))
                } catch (e: Exception) {
                }
                return
            }
            4 -> {
                val text = value as String?
                val action = SetNotes(text)
                callback.invoke(action)
                return
            }
            5 -> {
                val dispatch = callback
                val selected = value as Instant
                try {
                    dispatch.invoke(app.flock.add.SetAcquisitionDate(selected))
                } catch (e: Exception) {
                }
                return
            }
            6 -> {
                val dispatch = callback
                val text = value as String?
                try {
                    // Null or empty text counts as 0 and "12" gives 12. Text such as "12a" makes
                    // toInt throw, the catch drops it, and no action is dispatched.
                    val count = if (text != null && text.length != 0) text.toInt() else 0
                    dispatch.invoke(app.mortality.SetNumberOfBirds(count))
                } catch (e: Exception) {
                }
                return
            }
            7 -> {
                val text = value as String?
                val action = app.flock.add.SetNotes(text)
                callback.invoke(action)
                return
            }
            8 -> {
                val dispatch = callback
                val selected = value as String
                try {
                    // indexOf gives the position of the chosen label in the list returned by
                    // rangeLabels, or -1 when the label is absent, and ProTierSelection carries
                    // that index.
                    val index = PricingTiers.rangeLabels().indexOf(selected)
                    dispatch.invoke(app.premium.ProTierSelection(index))
                } catch (e: Exception) {
                }
                return
            }
            9 -> {
                val dispatch = callback
                val selected = value as Instant
                try {
                    dispatch.invoke(app.zenverix.SetDate(selected))
                } catch (e: Exception) {
                }
                return
            }
            10 -> {
                val dispatch = callback
                val text = value as String?
                try {
                    // Follows the same rule as kind 6: null or empty gives 0, and text that does
                    // not parse dispatches nothing.
                    val count = if (text != null && text.length != 0) text.toInt() else 0
                    dispatch.invoke(app.ui.addweight.SetNumberOfBirds(count))
                } catch (e: Exception) {
                }
                return
            }
            11 -> {
                val text = value as String?
                var amount = 0.0f
                // Null, empty and unparsable text all leave amount at 0.0, and the action is still
                // sent. "3.75" sends 3.75f.
                if (text != null) {
                    try {
                        if (text.length != 0) {
                            amount = text.toFloat()
                        }
                    } catch (e: Exception) {
                    }
                }
                val action = app.ui.addweight.SetTotalWeight(amount)
                callback.invoke(action)
                return
            }
            12 -> {
                val text = value as String?
                val action = ui.addcustomer.SetName(text)
                callback.invoke(action)
                return
            }
            13 -> {
                val text = value as String?
                val action = ui.addcustomer.SetEmail(text)
                callback.invoke(action)
                return
            }
            14 -> {
                val text = value as String?
                val action = ui.addcustomer.SetPhone(text)
                callback.invoke(action)
                return
            }
            15 -> {
                val dispatch = callback
                val selected = value as Instant
                try {
                    dispatch.invoke(app.feed2.SetDate(selected))
                } catch (e: Exception) {
                }
                return
            }
            16 -> {
                val text = value as String?
                var quantity = 0.0
                if (text != null) {
                    try {
                        if (text.length != 0) {
                            // The empty check avoids a throw for "". A value like "1,5" still
                            // throws, is caught, and leaves quantity at 0.0, which is then
                            // dispatched.
                            quantity = text.toDouble()
                        }
                    } catch (e: Exception) {
                    }
                }
                // Quantity and cost (kind 17) are parsed as Double, whereas the amounts of kinds
                // 1, 11, 25 and 28 are Float.
                val action = app.feed2.SetQuantity(quantity)
                callback.invoke(action)
                return
            }
            17 -> {
                val text = value as String?
                var cost = 0.0
                if (text != null) {
                    try {
                        if (text.length != 0) {
                            cost = text.toDouble()
                        }
                    } catch (e: Exception) {
                    }
                }
                val action = app.feed2.SetCost(cost)
                callback.invoke(action)
                return
            }
            18 -> {
                // A non-Boolean value throws ClassCastException here, before any dispatch. Kind 27
                // follows the same rule.
                val enabled = value as Boolean
                val action = app.feed2.ToggleReminder(enabled)
                callback.invoke(action)
                return
            }
            19 -> {
                val dispatch = callback
                val text = value as String?
                try {
                    // Follows the kind 6 rule: "" gives 0 and "5" gives 5, while "5.5" throws and
                    // nothing is sent.
                    val threshold = if (text != null && text.length != 0) text.toInt() else 0
                    dispatch.invoke(app.feed2.SetThresholdQuantity(threshold))
                } catch (e: Exception) {
                }
                return
            }
            20 -> {
                val dispatch = callback
                val selected = value as Calendar
                try {
                    // Only the Calendar's Instant is passed on, so its time zone is not carried
                    // into the action.
                    val instant = selected.toInstant()
                    dispatch.invoke(app.feed2.SetReminderTime(instant))
                } catch (e: Exception) {
                }
                return
            }
            21 -> {
                val text = value as String?
                val parsed = text?.toIntOrNull()
                val count = parsed ?: 0
                val action = app.feed3.FeedInventoryFilterAction(count)
                callback.invoke(action)
                return
            }
            22 -> {
                val result = value as ActivityResult
                // A cancelled pick dispatches nothing, so the previous customer stays.
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    // If result.data is null, or the extra is missing, the hex id passed on is
                    // null.
                    val customerHexId = data?.getStringExtra("CUSTOMER_HEX_ID_KEY")
                    val action = app.sale.action.SetCustomerHexId(customerHexId)
                    callback.invoke(action)
                }
                return
            }
            23 -> {
                val result = value as ActivityResult
                // Follows the same rule as kind 22: only RESULT_OK dispatches, and here the flock
                // id extra is read.
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    val flockHexId = data?.getStringExtra("FLOCK_HEX_ID_KEY")
                    val action = app.sale.action.SetFlockId(flockHexId)
                    callback.invoke(action)
                }
                return
            }
            24 -> {
                val dispatch = callback
                val selected = value as Instant
                try {
                    dispatch.invoke(app.sale.action.SetDate(selected))
                } catch (e: Exception) {
                }
                return
            }
            25 -> {
                val dispatch = callback
                val text = value as String?
                try {
                    // Null or empty text gives 0.0f. "abc" makes toFloat throw and the paid-amount
                    // action is skipped, unlike kind 1, which sends 0.0.
                    val amount = if (text != null && text.length != 0) text.toFloat() else 0.0f
                    dispatch.invoke(app.sale.action.SetPaidAmount(amount))
                } catch (e: Exception) {
                }
                return
            }
            26 -> {
                val text = value as String?
                val action = app.sale.action.SetNotes(text)
                callback.invoke(action)
                return
            }
            27 -> {
                val amountDue = value as Boolean
                val action = app.sale.action.SetIsAmountDue(amountDue)
                callback.invoke(action)
                return
            }
            28 -> {
                val dispatch = callback
                val text = value as String?
                try {
                    // Follows the same parse rule as kind 25: empty input sends 0.0f, and text
                    // that does not parse sends nothing.
                    val amount = if (text != null && text.length != 0) text.toFloat() else 0.0f
                    dispatch.invoke(app.sale.action.FloatValueChanged(amount))
                } catch (e: Exception) {
                }
                return
            }
            else -> {
                // Any kind outside 0 to 28, including negative values, reaches this branch and
                // must be given an Instant for the due date.
                val dispatch = callback
                val selected = value as Instant
                try {
                    dispatch.invoke(app.sale.action.SetDueDate(selected))
                } catch (e: Exception) {
                }
                return
            }
        }
    }
}
