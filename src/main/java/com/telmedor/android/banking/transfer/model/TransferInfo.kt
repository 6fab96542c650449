/*
 * Turns the results of two account queries into one TransferInfo, so transfer code works with a
 * single model whichever query supplied the data. The debit-query mapper copies its goal, debit
 * and external accounts into the cash-reserve query's types. The cash-reserve mapper passes its
 * lists through after filtering. Each mapper fills only one of goalAccount and debitAccount and
 * leaves the other null. TransferInfo then caps an account's own limit by the program-wide deposit
 * or withdrawal maximum.
 */
package com.telmedor.android.banking.transfer.model

import com.telmedor.money.data.service.CashReserveTransferInfoQuery
import com.telmedor.money.data.service.DebitTransactionAccountsQuery
import kotlin.math.min

/**
 * Account lists are never null, and are empty when the customer is missing. The program minimum
 * and maximum limits are always copied from the query's program data.
 */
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
     * Returns the lower of the program deposit maximum and the account's limit, or the program
     * maximum when the account gives no limit.
     */
    fun maxDepositForAccountMax(sourceAccountMaximum: Double?) : Double {
        // With maxProgramDeposit 1000.0, an account maximum of 500.0 gives 500.0, 2500.0 gives
        // 1000.0, and null gives 1000.0.
        val maxDeposit = sourceAccountMaximum?.let {
            min(maxProgramDeposit, it)
        } ?: maxProgramDeposit
        return maxDeposit
    }

    /**
     * Applies the same capping to withdrawals: with maxProgramWithdrawal 300.0, an argument of
     * 800.0 gives 300.0 and null gives 300.0.
     */
    fun maxWithdrawForAccountMax(sourceAccountMaximum: Double?) : Double {
        val maxWithdraw = sourceAccountMaximum?.let {
            min(maxProgramWithdrawal, it)
        } ?: maxProgramWithdrawal
        return maxWithdraw
    }
}


/**
 * Mapping for the debit query: debitAccount is set and goalAccount stays null. A null customer
 * gives a null token, canAddExternalAccount false and empty lists. Goal and debit entries whose
 * onGoalAccount or onDebitAccount is null are dropped before they are copied, and each copy gets a
 * fixed __typename.
 */
internal fun DebitTransactionAccountsQuery.Data.toTransferInfo(): TransferInfo {
    return TransferInfo(
        // Prefer the first pending account's link token, falling back to the customer's own token
        plaidLinkToken = consumerBankingCustomer?.pendingExternalAccounts?.firstOrNull()?.plaidLinkToken?.token
            ?: consumerBankingCustomer?.plaidLinkToken?.token,
        canAddExternalAccount = consumerBankingCustomer?.canAddExternalAccount ?: false,
        goalAccount = null,
        debitAccount = consumerBankingCustomer?.debitAccount,
        goalAccounts = consumerBankingCustomer?.goalAccounts?.filter { it.onGoalAccount != null }?.map { goalAccount ->
            CashReserveTransferInfoQuery.GoalAccount(
                __typename = "GoalAccount",
                id = goalAccount.id,
                availableBalance = goalAccount.availableBalance,
                accountNumberLast4 = goalAccount.accountNumberLast4,
                onGoalAccount = goalAccount.onGoalAccount?.let {
                    // The filter above has already removed entries with a null onGoalAccount, so
                    // this let always builds an OnGoalAccount.
                    CashReserveTransferInfoQuery.OnGoalAccount(
                        id = it.id,
                        priority = it.priority,
                        nickname = it.nickname,
                        reason = it.reason,
                        targetAmount = it.targetAmount,
                        accountNumberLast4 = it.accountNumberLast4
                    )
                }
            )
        } ?: emptyList(),
        debitAccounts = consumerBankingCustomer?.debitAccounts?.filter { it.onDebitAccount != null }?.map { debitAccount ->
            CashReserveTransferInfoQuery.DebitAccount(
                __typename = "DebitAccount",
                id = debitAccount.id,
                availableBalance = debitAccount.availableBalance,
                onDebitAccount = debitAccount.onDebitAccount?.let {
                    // The debit filter likewise ensures this let always builds an OnDebitAccount,
                    // keeping only id, nickname and last four digits.
                    CashReserveTransferInfoQuery.OnDebitAccount(
                        id = it.id,
                        nickname = it.nickname,
                        accountNumberLast4 = it.accountNumberLast4
                    )
                }
            )
        } ?: emptyList(),
        verifiedExternalAccounts = consumerBankingCustomer?.verifiedExternalAccounts?.map {
            // Verified accounts are copied unfiltered. The source plaidLinkToken is read without a
            // null check, and both token and expiration are carried over.
            CashReserveTransferInfoQuery.VerifiedExternalAccount(
                id = it.id,
                accountNumberLast4 = it.accountNumberLast4,
                bankName = it.bankName,
                type = it.type,
                status = it.status,
                nickname = it.nickname,
                balanceCheckRequired = it.balanceCheckRequired,
                plaidLoginRequired = it.plaidLoginRequired,
                plaidLinkToken = CashReserveTransferInfoQuery.PlaidLinkToken(
                    token = it.plaidLinkToken.token,
                    expiration = it.plaidLinkToken.expiration
                )
            )
        } ?: emptyList(),
        pendingExternalAccounts = consumerBankingCustomer?.pendingExternalAccounts?.map {
            // Pending accounts keep only the token of their link token, in the PlaidLinkToken1
            // type.
            CashReserveTransferInfoQuery.PendingExternalAccount(
                id = it.id,
                nickname = it.nickname,
                plaidAccountId = it.plaidAccountId,
                plaidPublicToken = it.plaidPublicToken,
                plaidPublicTokenExpiration = it.plaidPublicTokenExpiration,
                plaidVerificationType = it.plaidVerificationType,
                plaidLinkToken = CashReserveTransferInfoQuery.PlaidLinkToken1(
                    token = it.plaidLinkToken.token
                ),
                verificationStatus = it.verificationStatus
            )
        } ?: emptyList(),
        minProgramWithdrawal = consumerBankingProgram.withdrawalTransactionMinimum,
        maxProgramWithdrawal = consumerBankingProgram.withdrawalTransactionMaximum,
        minProgramDeposit = consumerBankingProgram.depositTransactionMinimum,
        maxProgramDeposit = consumerBankingProgram.depositTransactionMaximum
    )
}

/**
 * Mapping for the cash-reserve query: its lists already have the target types, so only the goal
 * and debit filters and the empty-list defaults apply. goalAccount comes from the customer's
 * account, and debitAccount stays null.
 */
internal fun CashReserveTransferInfoQuery.Data.toTransferInfo(): TransferInfo {
    return TransferInfo(
        // Prefer the first pending account's link token, falling back to the customer's own token
        plaidLinkToken = consumerBankingCustomer?.pendingExternalAccounts?.firstOrNull()?.plaidLinkToken?.token
            ?: consumerBankingCustomer?.plaidLinkToken?.token,
        canAddExternalAccount = consumerBankingCustomer?.canAddExternalAccount ?: false,
        goalAccount = consumerBankingCustomer?.account,
        debitAccount = null,
        goalAccounts = consumerBankingCustomer?.goalAccounts?.filter { it.onGoalAccount != null }
            ?: emptyList(),
        debitAccounts = consumerBankingCustomer?.debitAccounts?.filter { it.onDebitAccount != null }
            ?: emptyList(),
        verifiedExternalAccounts = consumerBankingCustomer?.verifiedExternalAccounts
            ?: emptyList(),
        pendingExternalAccounts = consumerBankingCustomer?.pendingExternalAccounts
            ?: emptyList(),
        minProgramWithdrawal = consumerBankingProgram.withdrawalTransactionMinimum,
        maxProgramWithdrawal = consumerBankingProgram.withdrawalTransactionMaximum,
        minProgramDeposit = consumerBankingProgram.depositTransactionMinimum,
        maxProgramDeposit = consumerBankingProgram.depositTransactionMaximum
    )
}
