/*
 * Passes the account id and transaction id from the details object to the view model's
 * getTransactionDetail, suspending until that call returns.
 */
package com.telmedor.money.banking.earnedWageAccess.overview.navigation

import com.telmedor.money.banking.earnedWageAccess.transactions.viewModel.EarnedWageAccessTransactionDetailViewModel

internal suspend fun loadTransactionDetail(
    detailViewModel: EarnedWageAccessTransactionDetailViewModel,
    details: EarnedWageAccessTransactionDetails
) {
    detailViewModel.getTransactionDetail(details.accountId, details.transactionId)
}
