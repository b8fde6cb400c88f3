/*
 * Feed inventory event carrying the form state and an onSaved callback.
 */
package app.feed2

data class SaveClickedEvent(
    val state: AddFeedInventoryUiState,
    val onSaved: () -> Unit
) : FeedInventoryEvent() {
    override fun toString(): String = "OnSaveClicked(state=$state, onSaved=$onSaved)"
}
