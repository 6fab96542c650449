package com.telmedor.android.banking.transfer.model

import com.telmedor.money.data.service.CashReserveTransferInfoQuery
import com.telmedor.money.data.service.DebitTransactionAccountsQuery
import kotlin.math.min

data class TransferInfo(
    val plaidLinkToken : String?,
    val canAddExternalAccount : Boolean,
    val goalAccount : CashReserveTransferInfoQuery.Account?,
    val debitAccount : DebitTransactionAccountsQuery.DebitAccount1?,
    val goalAccounts : List<CashReserveTransferInfoQuery.GoalAccount>,
    val debitAccounts : List<CashReserveTransferInfoQuery.DebitAccount>,
    val verifiedExternalAccounts : List<CashReserveTransferInfoQuery.VerifiedExternalAccount>,
    val pendingExternalAccounts : List<CashReserveTransferInfoQuery.PendingExternalAccount>,
    val minProgramWithdrawal : Double,
    val maxProgramWithdrawal : Double,
    val minProgramDeposit : Double,
    val maxProgramDeposit : Double
) {

    /**
     * The result never exceeds the program maximum, and an account limit can only lower it. For
     * example, a program max of 5000 and an account max of 1200 give 1200; a null account max
     * gives 5000.
     */
    fun maxDepositForAccountMax(sourceAccountMaximum: Double?) : Double {
        val maxDeposit = sourceAccountMaximum?.let {
            min(maxProgramDeposit, it)
        } ?: maxProgramDeposit
        return maxDeposit
    }

    /**
     * Withdrawals follow the same rule: a null account maximum falls back to the program maximum.
     */
    fun maxWithdrawForAccountMax(sourceAccountMaximum: Double?) : Double {
        val maxWithdraw = sourceAccountMaximum?.let {
            min(maxProgramWithdrawal, it)
        } ?: maxProgramWithdrawal
        return maxWithdraw
    }
}
