/*
 * Gathers a customer's round-up savings state, including the goal accounts that can receive
 * savings, the current destination, the status and the lifetime and current-month totals; only
 * safeguardAmount is required and every other field may be null.
 */
package com.telmedor.money.banking.domain.entities.roundUpSavings

import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingCustomerGoalAccount

data class RoundUpSavingsCustomerInfo(
    val availableDestinations: List<ConsumerBankingCustomerGoalAccount>?,
    val currentSavingsDestination: ConsumerBankingCustomerGoalAccount?,
    val roundUpSavingsStatus: RoundUpSavingsStatus?,
    val safeguardAmount: Double,
    val lifetimeRoundUpTotal: Double?,
    val currentMonthRoundUpTotal: Double?
)
