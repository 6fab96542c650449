/*
 * Holds the outcome of enabling round-up savings: a resulting status and a user error, each
 * nullable.
 */
package com.telmedor.money.banking.domain.entities.roundUpSavings

import com.telmedor.money.banking.domain.entities.ConsumerBankingUserError

data class EnableRoundUpSavingsResult(
    val success: RoundUpSavingsStatus?,
    val userError: ConsumerBankingUserError?,
)
