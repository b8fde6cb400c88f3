/*
 * Sale kinds whose fixed Int codes are persisted in SaleRecord.saleType.
 */
package com.prirarix.app.models

import androidx.annotation.Keep

@Keep
enum class SaleType(val value: Int) {
    EGG(0),
    BIRD(1),
    OTHER(2)
}
