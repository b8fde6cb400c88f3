package app.feed2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

/**
 * Kind 0 handles a search submit; kind 1 builds the list content. The two constructors differ only
 * in parameter order, which selects the kind.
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
                val text = value as String
                // Search closes before the event is sent, so the add is emitted with the search
                // inactive.
                searchActiveState.value = false
                // Submitted text becomes a new feed type for the form's farm.
                onEmit(AddFeedTypeEvent(formState.farmId, text))
            }
            else -> {
                // Item order fixes the on-screen order; the two trailing items appear only while
                // loading.
                val scope = value as LazyListScope
                scope.item {
                    FeedInventoryItems(formState, onEmit, 0)
                }
                scope.item {
                    FlockSummaryItems(searchActiveState, 0)
                }
                scope.item {
                    FeedInventoryItems(formState, onEmit, 1)
                }
                scope.item {
                    FeedInventoryItems(formState, onEmit, 2)
                }
                scope.item {
                    FeedInventoryItems(formState, onEmit, 3)
                }
                if (formState.isLoading) {
                    scope.item {
                        FeedInventoryItems(formState, onEmit, 4)
                    }
                    scope.item {
                        FeedInventoryItems(formState, onEmit, 5)
                    }
                }
            }
        }
    }
}
