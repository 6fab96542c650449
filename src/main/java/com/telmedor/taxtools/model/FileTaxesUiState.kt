/*
 * Bundles filing availability, cost and spending product status, and derives two display values
 * from them.
 */
package com.telmedor.taxtools.model

import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.product.status.model.GustoProductStatus

data class FileTaxesUiState(
    val availability: TaxFilingAvailability,
    val cost: Double,
    val spendingProductStatus: GustoProductStatus
) {
    /**
     * True only when the status is ELIGIBLE.
     */
    val canEnrolledInSpending get() = spendingProductStatus == GustoProductStatus.ELIGIBLE
    val costDisplayString get() = cost.currencyUSDString(true)
}
