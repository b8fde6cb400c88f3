/*
 * Module-internal sale action pairing the current AddSaleUiState with a count of good eggs outside
 * trays.
 */
package app.sale.action

internal class SetGoodEggsNotInTrayCount(
    val state: AddSaleUiState,
    val goodEggsNotInTray: Int
) : SaleAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetGoodEggsNotInTrayCount) return false

        if (state != other.state) return false
        if (goodEggsNotInTray != other.goodEggsNotInTray) return false

        return true
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        // Combines the state hash with the count using the multiplier 31, the same scheme as the
        // tray-count action.
        result = 31 * result + goodEggsNotInTray.hashCode()
        return result
    }

    override fun toString(): String {
        return "SetGoodEggsNotInTrayCount(state=$state, goodEggsNotInTray=$goodEggsNotInTray)"
    }
}
