/*
 * Flattens the cash-reserve goal details query into one UI model, putting empty strings or zero
 * balances in place of missing account data.
 */
package com.telmedor.money.savings.overview.model

import com.telmedor.foundation.util.extensions.asPercent
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.data.service.CashReserveGoalDetailsQuery

/**
 * In toGoalDetailsUI only targetAmount and paycheckSplit can end up null.
 */
data class GoalDetailsUI(
    val accountId: String,
    val accountNumberLast4: String,
    val nickname: String,
    val reason: GoalReason,
    val availableBalance: Double,
    val accountBalance: Double,
    val targetAmount: Double?,
    val paycheckSplit: String?,
    val routingNumber: String,
    val accountNumber: String,
)

/**
 * Arguments are positional, so they must follow the constructor's field order; swapping two String
 * arguments would still compile.
 */
fun CashReserveGoalDetailsQuery.Data.toGoalDetailsUI(): GoalDetailsUI {
  /**
   * paycheckSplit takes the first non-null of the dollar amount text, the percent text and the
   * remainder description, in that order.
   */
  return GoalDetailsUI(
          consumerBankingCustomer?.account?.id ?: "",
          consumerBankingCustomer?.account?.onGoalAccount?.accountNumberLast4 ?: "",
          consumerBankingCustomer?.account?.onGoalAccount?.nickname ?: "",
          GoalReason.getReason(consumerBankingCustomer?.account?.onGoalAccount?.reason),
          consumerBankingCustomer?.account?.availableBalance ?: 0.0,
          consumerBankingCustomer?.account?.accountBalance ?: 0.0,
          consumerBankingCustomer?.account?.onGoalAccount?.targetAmount,
          savings?.autoSavingsInfo?.paycheckSplit?.onDollarAmountPaycheckSplit?.amount.currencyUSDString() ?: savings?.autoSavingsInfo?.paycheckSplit?.onPercentPaycheckSplit?.percent?.asPercent() ?: savings?.autoSavingsInfo?.paycheckSplit?.onRemainderPaycheckSplit?.description,
          consumerBankingCustomer?.account?.onGoalAccount?.routingNumber ?: "",
          consumerBankingCustomer?.account?.onGoalAccount?.accountNumber ?: "")
}
