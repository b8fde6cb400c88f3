/*
 * Sale action that selects a SaleType, such as the form's default EGG, with equality, hash and
 * text form taken from that type alone.
 */
package app.sale.action

import com.prirarix.app.models.SaleType

class SetSaleType(val saleType: SaleType) : SaleAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetSaleType) return false

        if (saleType != other.saleType) return false

        return true
    }

    override fun hashCode(): Int {
        return saleType.hashCode()
    }

    override fun toString(): String {
        return "SetSaleType(saleType=$saleType)"
    }

}
