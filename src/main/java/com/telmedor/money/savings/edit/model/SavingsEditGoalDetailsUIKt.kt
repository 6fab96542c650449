/*
 * Maps edit-details query data into SavingsEditGoalDetailsUI.
 */
package com.telmedor.money.savings.edit.model

import com.telmedor.money.data.service.SavingsEditDetailsQuery

fun SavingsEditDetailsQuery.Data.toSavingsEditGoalDetailsUI() = SavingsEditGoalDetailsUI(
    reasonList = consumerBankingProgram.savingsReasons,
    maxAmountPerPaycheck = savings?.maxSavingsPerPaycheck,
    suggestedAmountList = savings?.suggestedSavingsAmounts
)
