/*
 * Turns a button tap into a call on the callbacks a screen passed in. Each instance is built once
 * by one of three constructors, which sort their arguments into first, second and third, and
 * invoke dispatches on kind. Most kinds hand an event to first through onEvent, and the save kinds
 * add a completion that runs third. The slots carry no types, so every branch casts them, and an
 * instance built with arguments of other types fails with ClassCastException only when it is
 * tapped.
 */
package app.addevent

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState
import app.farm.screens.SettingScreenUiState
import app.screens.TeamManagerUiState
import app.subscription.SubscriptionUtils
import com.prirarix.app.models.Farm

/**
 * The click handlers that PoultryScreenContent remembers for its buttons, merged by R8 into one
 * class; [kind] picks the handler and fixes what [first], [second] and [third] hold.
 *
 * The save buttons of the record forms (kinds 0, 1, 2, 9, 12, 16, 17: first is the form's onEvent,
 * second its state, third the screen's go-back callback, which takes true after a save, as the back
 * arrows pass false) send the form's OnSaveClicked with the state and what to run once it is saved.
 * Kinds 7 and 13 (feed inventory, expense) take a plain go-back callback. Kind 4 is a date picker's
 * OK, kind 11 the team manager's invite button, kind 18 the flock details' add button, kind 19 the
 * select farm screen's Next.
 */
@Suppress("UNCHECKED_CAST")
class ScreenAction : () -> Unit {
    /**
     * Fixed when the instance is built and read on every tap. The first two constructors take it
     * from the caller; the third always sets 19.
     */
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?

    /** The save buttons (first onEvent, second the state, third go-back) and kind 18. */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /** Kinds 4 and 11: a state, a MutableState and a callback. */
    constructor(kind: Int, state: Any?, selected: Any?, callback: Any?) {
        // The arguments arrive in another order than the slots. The callback goes to first so that
        // onEvent reaches it, as it does for the save buttons.
        this.kind = kind
        this.first = callback
        this.second = state
        this.third = selected
    }

    /** The select farm screen's Next (kind 19): the picked farm, onFarmSelected and onNextClicked. */
    constructor(selectedFarm: Any?, onFarmSelected: Any?, onNextClicked: Any?) {
        this.kind = 19
        this.first = onFarmSelected
        this.second = selectedFarm
        this.third = onNextClicked
    }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke() {
        // Kinds without a branch of their own fall to else and are handled as Next, so only kind
        // 19 is expected there. A Next tap with no farm picked returns without calling either
        // callback.
        when (kind) {
            // Unlike the other save kinds, the completion here is third wrapped in ActionInvoker
            // with kind 1, not a lambda that calls goBack.
            0 -> onEvent(OnSaveClicked(second as AddEventRecordUiState, ActionInvoker(third as Function1<Any?, Any?>, 1)))
            // The completion lambda calls goBack, so third receives true only after the form
            // reports the save.
            1 -> onEvent(app.mortality.OnSaveClicked(second as app.mortality.AddMortalityRecordUiState) { goBack() })
            2 -> onEvent(app.ui.addweight.OnSaveClicked(second as app.ui.addweight.AddWeightRecordUiState) { goBack() })
            4 -> {
                // The dialog closes first; a picked day goes on as its epoch millis.
                val millis = (second as DatePickerState).selectedDateMillis
                (third as MutableState<Boolean>).value = false
                // With no day picked, the dialog still closes but no event is sent.
                if (millis != null) onEvent(millis)
            }
            // Here third is itself the completion and is later called with no argument. It must
            // therefore be a () -> Unit, not the one-argument go-back that the other save kinds
            // use.
            7 -> onEvent(app.feed2.SaveClickedEvent(second as app.feed2.AddFeedInventoryUiState, third as () -> Unit))
            9 -> onEvent(app.sale.action.OnSaveClicked(second as app.sale.action.AddSaleUiState) { goBack() })
            11 -> {
                // The invite button raises the flag (third); the team manager's body
                // (SetEggTraySize kind 1) shows the send-invite dialog for it only with the plan's
                // team manager access, else the upgrade dialog.
                (third as MutableState<Boolean>).value = true
            }
            12 -> onEvent(app.evvivia.OnSaveClicked(second as app.evvivia.EvviViaUiState) { goBack() })
            // As with kind 7, third goes in as a no-argument completion.
            13 -> onEvent(app.expense.OnSaveClicked(second as app.expense.AddExpenseRecordUiState, third as () -> Unit))
            16 -> onEvent(app.zenverix.OnSaveClicked(second as app.zenverix.AddZenveRixRecordUiState) { goBack() })
            17 -> onEvent(app.flock.add.OnSaveClicked(second as app.flock.add.AddFlockUiState) { goBack() })
            18 -> {
                // An owner whose plan has expired gets the expired-plan dialog (second); everyone
                // else the add-record sheet (third), as the dashboard's add buttons do.
                val settings = first as SettingScreenUiState?
                val subscription = settings?.user?.subscription
                // A null settings state, a missing user or subscription, or a non-owner all fall
                // through to the add sheet. For example, an owner with an expired plan opens
                // second, while a non-owner with the same expired plan opens third.
                if (settings != null && settings.isOwnerRole && subscription != null && SubscriptionUtils.isExpired(subscription)) {
                    (second as MutableState<Boolean>).value = true
                } else {
                    (third as MutableState<Boolean>).value = true
                }
            }
            else -> {
                // Next is enabled only with a farm picked; it is made active, then the screen goes on.
                val farm = (second as MutableState<Farm?>).value ?: return
                (first as (Farm) -> Unit).invoke(farm)
                (third as (Farm) -> Unit).invoke(farm)
            }
        }
    }

    /**
     * Casts first to a one-argument function on every call. The event is whatever the branch
     * built, and the return value is dropped.
     */
    private fun onEvent(event: Any?) {
        (first as (Any?) -> Any?).invoke(event)
    }

    /**
     * Passes true so the screen can tell a finished save from a back arrow. Only the save kinds
     * built with a lambda reach it; kinds 7 and 13 do not.
     */
    private fun goBack() {
        (third as (Any?) -> Any?).invoke(true)
    }
}
