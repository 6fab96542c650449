/*
 * Turns a fetched savings account into SavingsAccountDetailsUI: missing amounts become 0.0,
 * missing goal text becomes an empty string, and each USD display string stays null when its
 * amount is absent. The query-level entry point returns null if the customer, account or details
 * link is missing.
 */
package com.telmedor.money.savings.overview.model

import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.data.service.GetSavingsAccountDetailsQuery
import com.telmedor.money.data.service.fragment.SavingsAccountDetails
import com.telmedor.money.gustosavings.R
import com.telmedor.ui.GoalReasonIconFactory

fun GetSavingsAccountDetailsQuery.Data.toSavingsAccountDetailsUI() =
    (consumerBankingCustomer?.account?.savingsAccountDetails)?.toSavingsAccountDetailsUI()

fun SavingsAccountDetails.OnGoalAccount.percentSaved(details: SavingsAccountDetails): Double {
    val target = targetAmount ?: return 0.0
    val balance = details.availableBalance ?: return 0.0
    // Progress is capped at 100. For example, a balance of 1200 against a target of 1000 gives
    // 100.0, a balance of 250 gives 25.0, and a missing target or balance gives 0.0.
    if (balance >= target) {
        return 100.0
    }

    return (balance / target * 100.0)
}

fun SavingsAccountDetails.toSavingsAccountDetailsUI() = SavingsAccountDetailsUI(
    id = id,
    availableBalance = availableBalance ?: 0.0,
    availableBalanceUsd = availableBalance?.currencyUSDString(),
    accountBalance = accountBalance ?: 0.0,
    accountBalanceUsd = accountBalance?.currencyUSDString(),
    reason = onGoalAccount?.reason ?: "",
    nickname = onGoalAccount?.nickname ?: "",
    targetAmount = onGoalAccount?.targetAmount,
    targetAmountUsd = onGoalAccount?.targetAmount?.currencyUSDString(),
    accountNumberLast4 = onGoalAccount?.accountNumberLast4 ?: "",
    routingNumber = onGoalAccount?.routingNumber ?: "",
    accountNumber = onGoalAccount?.accountNumber ?: "",
    iconResource = onGoalAccount?.reason?.let(GoalReasonIconFactory::iconFor) ?: R.drawable.ic_piggyheart,
    percentSaved = onGoalAccount?.percentSaved(this) ?: 0.0,
)
