/*
 * Packs two callbacks for the add-feed-inventory form into one Function1 object, chosen by kind
 * when it is built. Kind 0 takes typed search text. It closes the search by setting
 * searchActiveState to false, then emits AddFeedTypeEvent with the form's farm id. Any other kind
 * takes a LazyListScope and adds the form's items in a fixed order.
 */
package app.feed2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.feed2.AddFeedInventoryUiState as FeedInventoryFormState

/**
 * The two public constructors take the same parameter types in a different order, and that order
 * alone sets kind: formState first gives 1, onEmit first gives 0.
 */
class FeedSearchLambda private constructor(
    private val kind: Int,
    private val formState: FeedInventoryFormState,
    private val onEmit: (FeedInventoryEvent) -> Unit,
    private val searchActiveState: MutableState<Boolean>,
) : Function1<Any?, Unit> {

    constructor(
        formState: FeedInventoryFormState,
        onEmit: (FeedInventoryEvent) -> Unit,
        searchActiveState: MutableState<Boolean>,
    ) : this(1, formState, onEmit, searchActiveState)

    constructor(
        onEmit: (FeedInventoryEvent) -> Unit,
        formState: FeedInventoryFormState,
        searchActiveState: MutableState<Boolean>,
    ) : this(0, formState, onEmit, searchActiveState)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 throws ClassCastException if it is passed anything but a String.
                val text = value as String
                // The search is closed before the event is emitted, so it stays inactive even if
                // onEmit throws.
                searchActiveState.value = false
                onEmit(AddFeedTypeEvent(formState.farmId, text))
            }
            else -> {
                // Item order fixes the on-screen order; the two trailing items (threshold and
                // reminder time) appear only while the reminder is on.
                val scope = value as LazyListScope
                scope.item {
                    FeedInventoryItems(formState, onEmit, 0)(this)
                }
                scope.item {
                    // This item is driven by searchActiveState rather than formState, and it sits
                    // between the first and second form items.
                    FlockSummaryItems(searchActiveState, 0)(this)
                }
                scope.item {
                    FeedInventoryItems(formState, onEmit, 1)(this)
                }
                scope.item {
                    FeedInventoryItems(formState, onEmit, 2)(this)
                }
                scope.item {
                    FeedInventoryItems(formState, onEmit, 3)(this)
                }
                if (formState.isReminderEnabled) {
                    scope.item {
                        FeedInventoryItems(formState, onEmit, 4)(this)
                    }
                    scope.item {
                        FeedInventoryItems(formState, onEmit, 5)(this)
                    }
                }
            }
        }
    }
}
