/*
 * Event naming a farm and a sale record to delete; either may be null.
 */
package app.sales

import com.prirarix.app.models.SaleRecord

internal data class DeleteSaleRecord(
    val farmId: String?,
    val saleRecord: SaleRecord?,
) : SaleRecordEvent
