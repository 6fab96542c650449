/*
 * Holds a tracking mutation's banking errors and any thrown failure. The errors list is empty by
 * default but may still be null.
 */
package com.telmedor.money.banking.data

import com.telmedor.money.data.service.fragment.ConsumerBankingErrorFields

data class TrackingMutationData(
    val errors: List<ConsumerBankingErrorFields>? = emptyList(),
    val throwable: Throwable? = null,
)
