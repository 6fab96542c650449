/*
 * Maps goal-details query data into SavingsGoalDetailsUI from the goal-account fields.
 */
package com.telmedor.money.savings.edit.model

import com.telmedor.money.data.service.CashReserveGoalDetailsQuery

fun CashReserveGoalDetailsQuery.Data.toSavingsGoalDetailsUI() = SavingsGoalDetailsUI(
    reason = consumerBankingCustomer?.account?.onGoalAccount?.reason,
    nickname = consumerBankingCustomer?.account?.onGoalAccount?.nickname,
    targetAmount = consumerBankingCustomer?.account?.onGoalAccount?.targetAmount,
    saveSwitch = consumerBankingCustomer?.account?.onGoalAccount?.targetAmount != null
)
