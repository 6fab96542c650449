/*
 * Loads the spending account and the repayment account in parallel, orders them as source and
 * destination from the chosen direction, and publishes the result as screen details. It then runs
 * an internal transfer between those two accounts. getTransferDetails must succeed before
 * initiateTransfer, because it stores the account ids that initiateTransfer reads; without them
 * the transfer fails at once. Progress and outcomes flow through transferState, account details
 * through transferDetails, and reset clears both along with the ids. Failures are reported with
 * their underlying error attached.
 */
package com.telmedor.money.banking.earnedWageAccess.transfer.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.model.asComplete
import com.telmedor.foundation.model.asError
import com.telmedor.foundation.model.convert
import com.telmedor.foundation.observability.logging.DeveloperThrowable
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingCustomerDebitAccount
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingCustomerRepaymentAccount
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingInternalAccount
import com.telmedor.money.banking.domain.useCase.BankingMoneyTransferUseCase
import com.telmedor.money.banking.domain.useCase.accounts.GetInternalSpendingAccountUseCase
import com.telmedor.money.banking.domain.useCase.accounts.GetRepaymentAccountUseCase
import com.telmedor.money.banking.earnedWageAccess.transfer.model.RepaymentAccountBalanceTransferDirection
import com.telmedor.money.banking.earnedWageAccess.transfer.model.RepaymentAccountBalanceTransferState
import com.telmedor.money.banking.earnedWageAccess.transfer.model.RepaymentAccountBalanceTransferUI
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class RepaymentAccountBalanceTransferViewModel @Inject constructor(
    private val getInternalSpendingAccount: GetInternalSpendingAccountUseCase,
    private val getRepaymentAccount: GetRepaymentAccountUseCase,
    private val transfers: BankingMoneyTransferUseCase
) : ViewModel() {


    /**
     * Set only by a successful getTransferDetails and cleared by reset; initiateTransfer reads
     * both ids to pick the accounts.
     */
    private var destinationId: String? = null
    private var sourceId: String? = null

    /**
     * Drives the screen through loading, idle, transferring, complete and failure states, starting
     * at Idle.
     */
    private val _transferState = MutableStateFlow<RepaymentAccountBalanceTransferState>(RepaymentAccountBalanceTransferState.Idle)
    val transferState: StateFlow<RepaymentAccountBalanceTransferState> = _transferState.asStateFlow()

    /**
     * Stays null until both accounts load, and goes back to null on reset.
     */
    private val _transferDetails = MutableStateFlow<RepaymentAccountBalanceTransferUI?>(null)
    val transferDetails: StateFlow<RepaymentAccountBalanceTransferUI?> = _transferDetails.asStateFlow()


    /**
     * Clears the ids, state and details so a later flow starts fresh; coroutines already launched
     * keep running and may write state afterwards.
     */
    fun reset() {
        sourceId = null
        destinationId = null
        _transferState.value = RepaymentAccountBalanceTransferState.Idle
        _transferDetails.value = null
    }

    /**
     * Each call launches a new coroutine, and the returned Job lets the caller wait on it or
     * cancel it.
     */
    fun getTransferDetails(direction: RepaymentAccountBalanceTransferDirection): Job = viewModelScope.launch {
        _transferState.value = RepaymentAccountBalanceTransferState.LoadingAccountInformation

        val internalAcctDeferred = async { getInternalSpendingAccount() }
        val repaymentAcctDeferred = async { getRepaymentAccount(true) }

        // Both accounts are loaded in parallel and awaited together
        val results = awaitAll(internalAcctDeferred, repaymentAcctDeferred)

        // awaitAll returns its results in argument order as a list of the common supertype, so
        // each element is cast back by position; reordering the async calls above would break
        // these casts.
        @Suppress("UNCHECKED_CAST")
        val internalAcctResult = results[0] as RepoResult<ConsumerBankingCustomerDebitAccount?>
        @Suppress("UNCHECKED_CAST")
        val repaymentAcctResult = results[1] as RepoResult<ConsumerBankingCustomerRepaymentAccount?>

        // A failed result and a complete result carrying a null account both leave these values
        // null.
        val internalAcct = internalAcctResult.asComplete
        val repaymentAcct = repaymentAcctResult.asComplete

        // Details and ids are stored only when both accounts are present, so a partial load leaves
        // any earlier values in place.
        if (internalAcct != null && repaymentAcct != null) {
            // DEPOSIT moves money from spending to repayment, so the spending account's balance
            // becomes the amount available; WITHDRAWAL swaps the two.
            val (fromAccount: ConsumerBankingInternalAccount, toAccount: ConsumerBankingInternalAccount) = when (direction) {
                RepaymentAccountBalanceTransferDirection.DEPOSIT -> Pair(internalAcct, repaymentAcct)
                RepaymentAccountBalanceTransferDirection.WITHDRAWAL -> Pair(repaymentAcct, internalAcct)
            }
            // A missing available balance is shown as 0.0 and a missing nickname as an empty
            // string.
            val uiState = RepaymentAccountBalanceTransferUI(
                direction = direction,
                availableToTransfer = fromAccount.availableBalance ?: 0.0,
                sourceAccountName = fromAccount.nickname.orEmpty(),
                sourceAccountNumberLast4 = fromAccount.accountNumberLast4,
                destinationAccountName = toAccount.nickname.orEmpty(),
                destinationAccountNumberLast4 = toAccount.accountNumberLast4
            )
            // The ids are stored before details are published, so a transfer started from the
            // shown details finds them set.
            sourceId = fromAccount.id
            destinationId = toAccount.id
            _transferDetails.value = uiState
            // Loading ends in Idle, and a successful load is signalled by the non-null details.
            _transferState.value = RepaymentAccountBalanceTransferState.Idle
        } else {
            // Each failed result is logged separately, so two reports go out when both fail; an
            // account that is complete but null sets the failure state without logging.
            _transferState.value = RepaymentAccountBalanceTransferState.AccountLoadFailure
            internalAcctResult.asError?.let {
                Log.notifyException(
                    throwable = DeveloperThrowable("Failed to load internal spending account details", it),
                    severity = Log.Severity.ERROR,
                    message = null
                )
            }
            repaymentAcctResult.asError?.let {
                Log.notifyException(
                    throwable = DeveloperThrowable("Failed to load repayment account details", it),
                    severity = Log.Severity.ERROR,
                    message = null
                )
            }
        }
    }

    /**
     * The amount is passed through without any checks here.
     */
    fun initiateTransfer(amount: Double): Job = viewModelScope.launch {
        _transferState.value = RepaymentAccountBalanceTransferState.TransferringFunds
        // Copied into locals so the null check smart-casts them and a concurrent reset cannot
        // change them mid-call.
        val fromId = sourceId
        val toId = destinationId
        if (fromId != null && toId != null) {
            val result = transfers.internalTransfer(
                amount = amount,
                fromInternalAccountId = fromId,
                toInternalAccountId = toId
            ).convert { it.transaction?.amount }
            // convert turns success into the transaction amount, so a transfer that returns no
            // transaction or no amount is also treated as a failure.
            result.asComplete?.let {
                _transferState.value = RepaymentAccountBalanceTransferState.TransferComplete(it)
            } ?: run {
                _transferState.value = RepaymentAccountBalanceTransferState.TransferFailure
                result.asError?.let {
                    Log.notifyException(
                        throwable = DeveloperThrowable(message = "Failed to transfer balance", it),
                        severity = Log.Severity.ERROR,
                    message = null
                    )
                }
            }
        } else {
            // The ids are missing if details were never loaded, loading failed, or reset ran in
            // between.
            _transferState.value = RepaymentAccountBalanceTransferState.TransferFailure
            Log.notifyException(
                throwable = DeveloperThrowable(
                    message = "Failed to initiate transfer",
                    cause = IllegalStateException("Source and destination account IDs must be set before initiating transfer")
                ),
                severity = Log.Severity.ERROR,
                message = null
            )
        }
    }

    companion object {
        val TAG: String = RepaymentAccountBalanceTransferViewModel::class.java.simpleName
    }
}
