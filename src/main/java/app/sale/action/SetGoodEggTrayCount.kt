/*
 * Module-internal sale action carrying a whole AddSaleUiState together with a new good-tray count;
 * equality and hashing cover both, so equal counts paired with different states are different
 * actions.
 */
package app.sale.action

internal class SetGoodEggTrayCount(val state: AddSaleUiState, val goodEggTrayCount: Int) :
    SaleAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetGoodEggTrayCount) return false

        if (state != other.state) return false
        if (goodEggTrayCount != other.goodEggTrayCount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + goodEggTrayCount.hashCode()
        return result
    }

    override fun toString(): String {
        return "SetGoodEggTrayCount(state=$state, goodEggTrayCount=$goodEggTrayCount)"
    }
}
