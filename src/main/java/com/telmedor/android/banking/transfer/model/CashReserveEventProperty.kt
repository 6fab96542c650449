/*
 * Maps each banking service to the spelling of its idempotency-key analytics property.
 */
package com.telmedor.android.banking.transfer.model

import com.telmedor.android.banking.BankingService

object CashReserveEventProperty {
    val IDEMPOTENCY_KEY = mapOf(
        BankingService.SAVINGS to "idempotency_key",
        BankingService.DEBIT to "idempotencyKey"
    )
}
