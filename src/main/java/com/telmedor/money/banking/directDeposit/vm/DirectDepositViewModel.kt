/*
 * Runs direct-deposit setup requests and reports their progress as a StateFlow, and separately
 * fetches a paycheck split status into Compose state. Both setup methods set
 * UpdatingDirectDeposit, call a use case on the io dispatcher, and end in UpdateSuccess or
 * UpdateFailed. The UI calls consumeDirectDepositSuccessState after handling a success to get back
 * to Idle. The two setup methods share one flow, so when calls overlap, the last write wins.
 */
package com.telmedor.money.banking.directDeposit.vm

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.model.toResult
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.banking.directDeposit.model.DirectDepositUpdateState
import com.telmedor.money.banking.domain.entities.directDeposit.SendEntirePaycheckToAccountPayload
import com.telmedor.money.banking.domain.useCase.DirectDepositUseCase
import com.telmedor.money.banking.domain.useCase.directDeposit.SendFullPaycheckToAccountUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DirectDepositViewModel(
    private val dispatchers: DispatcherProvider,
    private val directDepositUseCase: DirectDepositUseCase,
    private val sendFullPaycheckToAccount: SendFullPaycheckToAccountUseCase
) : ViewModel() {

    /**
     * Starts at Idle, and only this class writes it; observers get the read-only view below.
     */
    private val _directDepositUpdateState =
        MutableStateFlow<DirectDepositUpdateState>(DirectDepositUpdateState.Idle)
    val directDepositUpdateState: StateFlow<DirectDepositUpdateState> =
        _directDepositUpdateState.asStateFlow()

    /**
     * Null until the first fetch, then Loading while a fetch is running, then the use case's
     * result.
     */
    var percentPaycheckSplitStatus: RepoResult<Boolean>? by mutableStateOf(null)

    companion object {
        const val TAG = "DirectDepositViewModel"
    }

    /**
     * Only a success is cleared; a failed or running update keeps its state until the next update
     * writes over it.
     */
    fun consumeDirectDepositSuccessState() {
        if (_directDepositUpdateState.value is DirectDepositUpdateState.UpdateSuccess) {
            _directDepositUpdateState.value = DirectDepositUpdateState.Idle
        }
    }

    /**
     * Returns the launched Job; the use case runs on the io dispatcher.
     */
    fun setupDirectDepositEntirePaycheck(accountId: String) = viewModelScope.launch(dispatchers.io()) {

        // Set before the call, so observers see the update as running while the request is
        // pending.
        _directDepositUpdateState.value = DirectDepositUpdateState.UpdatingDirectDeposit

        // A successful call can still carry BankingBridgeErrors, which becomes UpdateFailed with
        // those errors; a thrown failure is logged and becomes UpdateFailed with no errors passed.
        sendFullPaycheckToAccount.invoke(accountId).fold(
            onSuccess = { payload ->
                when (payload) {
                    is SendEntirePaycheckToAccountPayload.Success -> {
                        _directDepositUpdateState.value = DirectDepositUpdateState.UpdateSuccess
                    }
                    is SendEntirePaycheckToAccountPayload.BankingBridgeErrors -> {
                        _directDepositUpdateState.value = DirectDepositUpdateState.UpdateFailed(payload.errors)
                    }
                }
            },
            onFailure = { throwable ->
                Log.notifyException(
                    throwable = throwable, severity = Log.Severity.ERROR,
                    message = "Something wrong happened setting up the deposit entire paycheck."
                )
                _directDepositUpdateState.value = DirectDepositUpdateState.UpdateFailed()
            }
        )
    }

    /**
     * Sets up the direct deposit of a custom amount
     */
    fun setupDirectDepositCustomAmount(
        accountId: String,
        amount: Double
    ) = viewModelScope.launch(dispatchers.io()) {

        // Same progress state as the full-paycheck path, so the UI treats both updates alike.
        _directDepositUpdateState.value = DirectDepositUpdateState.UpdatingDirectDeposit

        // A missing result counts as a failed update
        _directDepositUpdateState.value = directDepositUseCase.directDepositCustomAmount(
            accountId = accountId,
            amount = amount
        ).toResult()?.fold(
            onSuccess = { payload ->
                when {
                    // A payload with success false fails the update and passes its errors on to
                    // the UI.
                    payload.success -> DirectDepositUpdateState.UpdateSuccess
                    else -> DirectDepositUpdateState.UpdateFailed(payload.errors)
                }
            },
            onFailure = { throwable ->
                Log.notifyException(
                    throwable = throwable, severity = Log.Severity.ERROR,
                    message = "Something wrong happened setting up the deposit custom amount."
                )
                DirectDepositUpdateState.UpdateFailed()
            }
        ) ?: DirectDepositUpdateState.UpdateFailed()
    }

    /**
     * Retrieves the percent paycheck split status of the account
     */
    fun getPercentPaycheckSplit(accountId: String) = viewModelScope.launch {
        // The check and the assignment below have no suspension point between them, so a second
        // call made while a fetch is running returns without starting another fetch.
        if (percentPaycheckSplitStatus is RepoResult.Loading) return@launch
        percentPaycheckSplitStatus = RepoResult.Loading
        // Any RepoResult the use case returns, including an error, replaces Loading, so the next
        // call can fetch again.
        percentPaycheckSplitStatus = directDepositUseCase.fetchPercentPaycheckSplitStatus(accountId)
    }

}
