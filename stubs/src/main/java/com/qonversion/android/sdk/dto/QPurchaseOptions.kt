/*
 * Stand-in for com.qonversion.android.sdk.dto.QPurchaseOptions (the Qonversion billing SDK, not
 * served here): how a purchase replaces the product bought before.
 */
package com.qonversion.android.sdk.dto

import com.qonversion.android.sdk.dto.products.QProduct

class QPurchaseOptions private constructor(
    val oldProduct: QProduct?,
    val updatePolicy: QPurchaseUpdatePolicy?,
) {
    class Builder {
        private var oldProduct: QProduct? = null
        private var updatePolicy: QPurchaseUpdatePolicy? = null

        fun setOldProduct(oldProduct: QProduct): Builder = apply { this.oldProduct = oldProduct }

        fun setUpdatePolicy(updatePolicy: QPurchaseUpdatePolicy): Builder = apply { this.updatePolicy = updatePolicy }

        fun build(): QPurchaseOptions = QPurchaseOptions(oldProduct, updatePolicy)
    }
}
