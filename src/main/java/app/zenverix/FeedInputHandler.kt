/*
 * Turns text from a UI control into an Action sent to onEvent. The private kind picks the branch,
 * and the public constructor that is called decides it: the (state, onEvent) order gives kind 0
 * and the (onEvent, state) order gives kind 1, so swapping the arguments changes the behaviour.
 */
package app.zenverix

// kind 0 selects a feed inventory by name, any other kind parses the quantity.
internal class FeedInputHandler private constructor(
    private val kind: Int,
    private val onEvent: (Action) -> Unit,
    private val state: AddZenveRixRecordUiState
) : (String?) -> Unit {
    constructor(
        state: AddZenveRixRecordUiState,
        onEvent: (Action) -> Unit
    ) : this(
        kind = 0,
        onEvent = onEvent,
        state = state
    )

    constructor(
        onEvent: (Action) -> Unit,
        state: AddZenveRixRecordUiState
    ) : this(
        kind = 1,
        onEvent = onEvent,
        state = state
    )

    public override fun invoke(value: String?): Unit {
        when (kind) {
            0 -> {
                // Kind 0 needs a non-null value, because the !! throws before the try is entered.
                val name = value!!
                try {
                    val inventory = state.feedInventories.find { it.feedName == name }
                    if (inventory != null) {
                        // When names repeat, the first match wins; for example, names Corn, Soy,
                        // Corn with Corn picked send index 0.
                        val index = state.feedInventories.indexOf(inventory)
                        onEvent(SetZenveRixRecordType(index, inventory))
                    }
                } catch (e: Exception) {
                    // Ignored; the selection stays unchanged.
                }
                return
            }

            else -> {
                // Null, empty and unparsable text all become 0.0. For example, "abc" throws and
                // gives 0.0, while "2.5" gives 2.5.
                val parsedValue = try {
                    value?.takeIf { it.isNotEmpty() }?.toDouble() ?: 0.0
                } catch (e: Exception) {
                    0.0
                }
                onEvent(SetQuantity(state, parsedValue))
                return
            }
        }
    }
}
