/*
 * Holds the state of a money transfer screen: it loads transfer info for a goal, derives the
 * selectable accounts, the target account and the allowed amount range, then runs the transfer and
 * publishes its progress. Account data goes out through LiveData, while transfer progress goes
 * through one StateFlow of TransferState that every step reads and writes. When the chosen source
 * needs a balance check and its balance is unknown, initiateBalanceRetrieval polls for it. A
 * transfer requested meanwhile is parked as TransferPendingBalanceRetrieval and started by
 * startPendingTransferIfNeeded once a poll result arrives. fetchReserveAccounts has to succeed
 * before changeSourceAccount can post a range.
 */
package com.telmedor.android.banking.transfer.vm

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.telmedor.android.R
import com.telmedor.android.banking.BankingService
import com.telmedor.android.banking.transfer.analytics.DepositCatalog
import com.telmedor.android.banking.transfer.model.GustoTransferAnalytics
import com.telmedor.android.banking.transfer.model.TransferAccountUI
import com.telmedor.android.banking.transfer.model.TransferError
import com.telmedor.android.banking.transfer.model.TransferInfo
import com.telmedor.android.banking.transfer.model.TransferRange
import com.telmedor.android.banking.transfer.model.TransferState
import com.telmedor.android.banking.transfer.model.TransferType
import com.telmedor.android.banking.transfer.model.TransfersRepository
import com.telmedor.android.banking.transfer.model.UserFacingError
import com.telmedor.android.banking.transfer.model.toTransferAccountUI
import com.telmedor.android.banking.transfer.useCase.ExternalAccountBalancePollingUseCase
import com.telmedor.android.polling.ApolloPollingTimeoutException
import com.telmedor.android.vm.GustoViewModel
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.async.lifecycle.postValues
import com.telmedor.foundation.model.asComplete
import com.telmedor.foundation.model.asError
import com.telmedor.foundation.observability.logging.DeveloperThrowable
import com.telmedor.foundation.observability.logging.Log
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class GustoTransferViewModel(
    private val app: Application,
    val analytics: GustoTransferAnalytics,
    internal val depositAnalytics: DepositCatalog,
    internal val repo: TransfersRepository,
    private val dispatchers: DispatcherProvider,
    private val getExternalAccountBalance: ExternalAccountBalancePollingUseCase
) : GustoViewModel(app) {

    companion object {
        /**
         * Keyed to the activity, so every fragment of that activity gets the same instance and
         * shares source, target and transfer state; the factory receives the activity and the
         * banking service.
         */
        fun instance(fragment: FragmentActivity, serviceType: BankingService) = ViewModelProvider(
            fragment,
            GustoTransferViewModelFactory(fragment, serviceType)
        )[GustoTransferViewModel::class.java]

        private const val TAG = "GustoTransferViewModel"
    }

    /**
     * Kept as a plain property rather than LiveData; only changeSourceAccount and
     * updateAccountBalance replace it, and the transfer and range logic read it synchronously.
     */
    var sourceAccount: TransferAccountUI? = null
        private set

    /**
     * Null until the first successful fetch; fetchReserveAccounts treats a non-null value as
     * already loaded and skips the request unless forced.
     */
    internal var transferInfo: TransferInfo? = null

    /**
     * Starts Idle and is written through value, unlike most LiveData fields below which use
     * postValue, so a later step in the same call sees the new state at once.
     */
    private val _transferState = MutableStateFlow<TransferState>(TransferState.Idle)
    val transferState = _transferState.asStateFlow()

    private val _customerLinkToken = MutableLiveData<String>()
    val customerLinkToken: LiveData<String> = _customerLinkToken

    private val _transferableBankAccounts = MutableLiveData<List<TransferAccountUI>>()
    val transferableBankAccounts: LiveData<List<TransferAccountUI>> = _transferableBankAccounts

    private val _transferRange = MutableLiveData<TransferRange>()
    val transferRange: LiveData<TransferRange> = _transferRange

    private val _targetAccount = MutableLiveData<TransferAccountUI>()
    val targetAccount: LiveData<TransferAccountUI> = _targetAccount

    private val _canAddExternalAccount = MutableLiveData<Boolean>()
    val canAddExternalAccount: LiveData<Boolean> = _canAddExternalAccount

    private val _amountTransferred = MutableLiveData<Double>()
    val amountTransferred: LiveData<Double> = _amountTransferred

    internal val _pendingAccountDeleted = MutableLiveData<Boolean>()
    val pendingAccountDeleted: LiveData<Boolean> = _pendingAccountDeleted

    /**
     * Consumes the error state when UI handles the error.
     */
    fun consumeStateError() {
        // Only an Error is cleared; any other state, such as TransferringFunds, is left untouched.
        if (transferState.value is TransferState.Error) {
            _transferState.value = TransferState.Idle
        }
    }

    /**
     * True when either end of the transfer is an external account; performTransfer sends the
     * negation as internalTransfer.
     */
    fun isExternalTransfer() = sourceAccount?.isExternal == true || targetAccount.value?.isExternal == true

    /**
     * Updates both copies of the account: the shown list is rebuilt for the matching id and
     * posted, while sourceAccount changes at once so a parked transfer started right after sees
     * the new balance. The list is skipped if it has not been loaded.
     */
    internal fun updateAccountBalance(accountId: String, balance: Double) {
        transferableBankAccounts.value?.let { transferableAccounts ->
            val updatedTransferableAccounts = transferableAccounts.map {
                if (it.id == accountId) it.copy(availableBalance = balance) else it
            }
            _transferableBankAccounts.postValue(updatedTransferableAccounts)
        }
        if (sourceAccount?.id == accountId) {
            sourceAccount = sourceAccount?.copy(availableBalance = balance)
        }
    }

    /**
     * Initiate a request to get the account balance of the selected external account.
     */
    fun initiateBalanceRetrieval() = viewModelScope.launch {
        /*
         * get the accountId of the selected source account if the
         * account is external and its balance is not yet known
         */
        val id = idForAccountRequiringBalanceCheck() ?: return@launch
        // Set before polling so performTransfer can tell that a missing balance is on its way and
        // park the transfer instead of proceeding.
        _transferState.value = TransferState.FetchingBalance
        // Each emitted result is handled, and each one ends by starting a parked transfer or
        // returning to Idle.
        getExternalAccountBalance(id).collect { result ->
            result.asComplete?.let { updateAccountBalance(id, it) }
            // A failed poll leaves the balance null; a parked transfer then proceeds anyway
            // because the state is no longer FetchingBalance, and performTransfer logs the null
            // balance.
            result.asError?.let {
                if (it is ApolloPollingTimeoutException) {
                    depositAnalytics.balanceRetrievalTimeout(mapOf("message" to it.message.orEmpty()))
                }
                Log.notifyException(it, Log.Severity.ERROR, null)
            }
            startPendingTransferIfNeeded()
        }
    }

    private fun idForAccountRequiringBalanceCheck(): String? {
        // Copied to a local so the compiler can smart-cast it after the null-safe check, since the
        // property is a var.
        val sourceAccount = sourceAccount
        val accountId = sourceAccount?.id
        // Example: an account with balanceCheckRequired true and availableBalance null returns its
        // id; once a balance such as 120.0 is stored, this returns null and no poll starts.
        return if ((sourceAccount?.balanceCheckRequired == true) && sourceAccount.availableBalance == null) {
            accountId
        } else {
            null
        }
    }

    internal fun startPendingTransferIfNeeded() {
        // Only a transfer that is still waiting on the balance gets started.
        val pendingTransfer = transferState.value as? TransferState.TransferPendingBalanceRetrieval
        // performTransfer returns a launched Job, so this flag turns false whenever a pending
        // transfer exists and stays true only when there is none.
        var funnelError = true
        pendingTransfer?.let {
            performTransfer(it.amount)?.let { funnelError = false }
        }
        if (funnelError) {
            // No pending transfer was started, so the state goes back to idle.
            _transferState.value = TransferState.Idle
        }
    }

    /**
     * checks if we have already fetched the necessary data for this banking
     * service, and returns it. Otherwise fetches the data
     */
    fun fetchReserveAccounts(
        goalId: String,
        transferType: TransferType,
        forceRefresh: Boolean = false,
    ) = viewModelScope.launch {
        // With forceRefresh false, an already loaded transferInfo is reused and its LiveData
        // values stay as posted.
        if (!forceRefresh && transferInfo != null) {
            return@launch
        }
        // Drops overlapping calls while a fetch or delete is in flight, since both share the same
        // pending flag.
        if (_isRequestPending.value == true) {
            return@launch
        }
        // Hands postValues the pending flag with true and the error field with null before the
        // request starts.
        postValues(_isRequestPending, true, _error, null)
        // collect runs only when handleResource yields a TransferInfo; otherwise nothing more is
        // posted here.
        repo.fetchTransferInfo(goalId, transferType)
            .handleResource()
            ?.collect(transferType)
    }

    /**
     * Returns the launched Job; the checks below run in order, and each failing one sets a state
     * and stops.
     */
    fun performTransfer(amount: Double) = viewModelScope.launch {
        val source = sourceAccount
        val target = targetAccount.value
        // Both accounts are needed; a missing one is logged with which side was null and surfaces
        // as a generic TransferFailed.
        if (source == null || target == null) {
            IllegalStateException("Source or target account is null").apply {
                Log.notifyException(
                    DeveloperThrowable(
                        cause = this,
                        debugInfo = mapOf(
                            "source is null" to (source == null),
                            "target is null" to (target == null)
                        )
                    ),
                    Log.Severity.ERROR,
                    null
                )
            }
            _transferState.value =
                TransferState.Error(type = TransferError.TransferFailed())
            return@launch
        }

        if (source.balanceCheckRequired) {
            val availableBalance = source.availableBalance

            // Balance unknown while a poll runs: the amount is stored in
            // TransferPendingBalanceRetrieval and startPendingTransferIfNeeded calls this method
            // again when the poll reports.
            if (availableBalance == null && transferState.value is TransferState.FetchingBalance) {
                _transferState.value =
                    TransferState.TransferPendingBalanceRetrieval(amount = amount)
                return@launch
            }

            // Example: availableBalance 50.0 and amount 80.0 give InsufficientFunds with both
            // figures sent to analytics; an amount of exactly 50.0 passes.
            if (availableBalance != null && availableBalance < amount) {
                depositAnalytics.depositTransferError(
                    isInsufficientFunds = true,
                    enteredAmount = amount,
                    availableBalance = availableBalance
                )
                _transferState.value =
                    TransferState.Error(type = TransferError.InsufficientFunds)
                return@launch
            }

            // Reached when the balance is still null but no poll is running, such as after a
            // failed poll; the transfer goes ahead and the case is only logged.
            if (availableBalance == null) {
                RuntimeException("Account requires balance check but balance is null").apply {
                    Log.notifyException(
                        DeveloperThrowable(
                            cause = this,
                            message = "Account requiring a balance check has a null balance and transfer is proceeding."
                        ),
                        Log.Severity.ERROR,
                        null
                    )
                }
            }
        }

        _transferState.value = TransferState.TransferringFunds

        // Sent with TransferType.DEPOSIT whatever type the screen was loaded with.
        repo.performTransfer(
            amount = amount,
            sourceAccountId = source.id,
            destAccountId = target.id,
            transferType = TransferType.DEPOSIT,
            internalTransfer = !isExternalTransfer(),
        ).apply {
            val error = asError
            if (error != null) {
                // Log the error analytics
                depositAnalytics.depositTransferError(isInsufficientFunds = false)

                // A server message becomes the description under the generic title; with no
                // message, serverProvidedError is null and the UI gets a plain TransferFailed.
                val userFacingError = error.message?.let {
                    UserFacingError(
                        title = app.getString(
                            R.string_2.transfer_error_generic_title
                        ),
                        description = it
                    )
                }
                _transferState.value = TransferState.Error(
                    type = TransferError.TransferFailed(serverProvidedError = userFacingError)
                )
            } else {
                // The completed value is the transfer id, logged as the idempotency key; a result
                // that is neither error nor complete leaves the state at TransferringFunds.
                asComplete?.let { transferId ->
                    analytics.logDeposit(
                        idempotencyKey = transferId,
                    )
                    _amountTransferred.value = amount
                    _transferState.value = TransferState.TransferComplete
                }
            }
        }
    }

    /**
     * Deletes a pending account and posts whether it was deleted.
     */
    fun deletePlaidAccount(pendingAccountId: String) {
        // Shares the pending flag with fetchReserveAccounts, so a delete requested during a fetch
        // is ignored rather than queued.
        if (_isRequestPending.value != true) {
            postValues(_isRequestPending, true, _error, null)
            // Runs the delete on the default dispatcher; each emitted resource goes through
            // handleResource before reaching _pendingAccountDeleted.
            viewModelScope.launch(dispatchers.default()) {
                repo.deletePendingAccount(pendingAccountId)
                    .map { it.handleResource() }
                    .collect { _pendingAccountDeleted.collect(it) }
            }
        }
    }

    fun changeSourceAccount(
        selectedAccount: TransferAccountUI?,
        transferType: TransferType
    ) {
        // The source is stored even while transferInfo is null; the range is then computed when
        // collect calls back with this stored account.
        sourceAccount = selectedAccount
        transferInfo?.let { info ->
            val isDeposit = transferType == TransferType.DEPOSIT
            val minProgramTransfer =
                if (isDeposit) info.minProgramDeposit else info.minProgramWithdrawal
            val maxTransfer = if (isDeposit) {
                // External sources pass null instead of their balance to maxDepositForAccountMax.
                val availableBalance = if (selectedAccount?.isExternal == true) {
                    null
                } else {
                    sourceAccount?.availableBalance
                }
                info.maxDepositForAccountMax(availableBalance)
            } else {
                // Withdrawals pass the target account's balance, not the source's, to
                // maxWithdrawForAccountMax.
                info.maxWithdrawForAccountMax(targetAccount.value?.availableBalance)
            }
            _transferRange.postValue(
                TransferRange(
                    minTransfer = minProgramTransfer,
                    maxTransfer = maxTransfer,
                ),
            )
        }
    }

    /**
     * Applies freshly fetched info: stores it, recomputes the range for the current source, then
     * posts the target and the selectable accounts.
     */
    internal fun TransferInfo.collect(transferType: TransferType) {
        transferInfo = this
        changeSourceAccount(sourceAccount, transferType)
        _canAddExternalAccount.postValue(canAddExternalAccount)
        // If both goalAccount and debitAccount exist, both are posted; postValue delivers only the
        // latest pending value, so the debit account ends up as the target value.
        goalAccount?.let {
            _targetAccount.postValue(it.toTransferAccountUI())
        }
        debitAccount?.let {
            _targetAccount.postValue(
                it.toTransferAccountUI(
                    app.getString(R.string_2.common_spending_account),
                ),
            )
        }

        // List order is verified external, other goal accounts, other debit accounts, then pending
        // external; the current target goal or debit account is filtered out so it is not offered
        // again.
        val transferAccounts = mutableListOf<TransferAccountUI>()

        transferAccounts += verifiedExternalAccounts.map { it.toTransferAccountUI() }
        transferAccounts += goalAccounts.filter { it.id != goalAccount?.id }.map { it.toTransferAccountUI() }
        transferAccounts += debitAccounts.filter {
            it.id != debitAccount?.id
        }.map {
            it.toTransferAccountUI(app.getString(R.string_2.common_spending_account))
        }
        transferAccounts += pendingExternalAccounts.map { it.toTransferAccountUI() }

        _transferableBankAccounts.postValue(transferAccounts)
        _customerLinkToken.collect(plaidLinkToken)
    }
}
