/*
 * Converts the domain SavingsAccountInfo into its display form: balances are formatted as USD only
 * when present, and the paycheck split is taken from autoSavingsUI when that exists.
 */
package com.telmedor.money.savings.overview.model

import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.savings.overview.domain.entities.SavingsAccountInfo

fun SavingsAccountInfo.toSavingsAccountInfoUI(): SavingsAccountInfoUI =
    SavingsAccountInfoUI(
        availableBalanceDisplay = availableBalance?.currencyUSDString(),
        accountBalanceDisplay = accountBalance?.currencyUSDString(),
        dollarAmountPaycheckSplit = autoSavingsUI?.dollarAmountPaycheckSplit,
    )
