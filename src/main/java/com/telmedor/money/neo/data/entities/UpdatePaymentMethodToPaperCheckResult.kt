/*
 * Result of a paper-check switch: banking errors plus the resulting paid-by-check flag.
 */
package com.telmedor.money.neo.data.entities

import com.telmedor.money.banking.domain.entities.BankingBridgeError

data class UpdatePaymentMethodToPaperCheckResult(
    val errors: List<BankingBridgeError>,
    val isPaidByCheck: Boolean,
)
