/*
 * Loads the premium hub details shown to a user who is not yet enrolled, and runs a request to
 * route their whole paycheck into the internal spending account. Construction starts two
 * independent coroutines: one builds the hub details from three use-case results, and the other
 * caches the spending account id. The UI observes two state flows, one holding the details result
 * and one holding the deposit request state. It calls consumeFullPaycheckDepositSuccess after
 * acting on a success. The paycheck request depends on the cached id, so it can only succeed once
 * that lookup has produced one.
 */
package com.telmedor.money.banking.premium.hub.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telmedor.foundation.async.coroutines.awaitAll
import com.telmedor.foundation.model.asComplete
import com.telmedor.foundation.model.throwIfAnyErrors
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.banking.directDeposit.model.DirectDepositUpdateState
import com.telmedor.money.banking.domain.entities.directDeposit.SendEntirePaycheckToAccountPayload
import com.telmedor.money.banking.domain.useCase.ConsumerBankingProgramDetailsUseCase
import com.telmedor.money.banking.domain.useCase.accounts.GetInternalSpendingAccountUseCase
import com.telmedor.money.banking.domain.useCase.directDeposit.SendFullPaycheckToAccountUseCase
import com.telmedor.money.banking.domain.useCase.ewa.GetEarnedWageAccessOfferingUseCase
import com.telmedor.money.banking.domain.useCase.premium.GetPremiumCustomerOfferingUseCase
import com.telmedor.money.banking.premium.hub.model.PremiumHubDetailsForUnenrolledUser

import javax.inject.Inject

import kotlin.Result

import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class PremiumOverviewForUnenrolledUserViewModelImpl @Inject constructor(
    private val getPremiumOffering: GetPremiumCustomerOfferingUseCase,
    private val getEarnedWageAccessOffering: GetEarnedWageAccessOfferingUseCase,
    private val programDetailsUseCase: ConsumerBankingProgramDetailsUseCase,
    private val getInternalSpendingAccount: GetInternalSpendingAccountUseCase,
    private val sendEntirePaycheckToAccount: SendFullPaycheckToAccountUseCase,
) : ViewModel(),
    PremiumOverviewForUnenrolledUserViewModel {

    /**
     * Stays null until the first load finishes, then holds either the built details or the failure
     * caught while building them; each call to getDetails replaces it.
     */
    private val _hubDetails = MutableStateFlow<Result<PremiumHubDetailsForUnenrolledUser>?>(null)
    override val hubDetails = _hubDetails.asStateFlow()

    /**
     * Moves from Idle to UpdatingDirectDeposit, then to UpdateSuccess or UpdateFailed on each
     * send; only consumeFullPaycheckDepositSuccess returns it to Idle, and only from
     * UpdateSuccess.
     */
    private val _fullPaycheckDepositUpdateState = MutableStateFlow<DirectDepositUpdateState>(DirectDepositUpdateState.Idle)
    override val fullPaycheckDepositUpdateState = _fullPaycheckDepositUpdateState.asStateFlow()
    /**
     * Written by the lookup coroutine and read when a send starts; stays null while the lookup is
     * pending or when asComplete yields null.
     */
    private var internalSpendingAccountId: String? = null

    /**
     * The two launches run concurrently, so a send made right after creation may still find the
     * account id null.
     */
    init {
        getDetails()
        getInternalSpendingAccountId()
    }

    /**
     * Failed states are left in place, so an error stays visible until the next send overwrites
     * it.
     */
    override fun consumeFullPaycheckDepositSuccess() {
        if (_fullPaycheckDepositUpdateState.value is DirectDepositUpdateState.UpdateSuccess) {
            _fullPaycheckDepositUpdateState.value = DirectDepositUpdateState.Idle
        }
    }

    private fun getInternalSpendingAccountId() = viewModelScope.launch {
        internalSpendingAccountId = getInternalSpendingAccount().asComplete?.id
    }

    override fun getDetails() {
        viewModelScope.launch {
            // The premium offering is fetched first; the remaining details are loaded in parallel.
            val premiumOffering = getPremiumOffering()
            val ewaOfferingDeferred = async { getEarnedWageAccessOffering() }
            val programResponseDeferred = async { programDetailsUseCase.getProgramDetails() }
            awaitAll(ewaOfferingDeferred, programResponseDeferred) { offeringResult, programDetailsResult ->
                _hubDetails.value = runCatching {
                    // If throwIfAnyErrors throws for either result, or getOrThrow throws for the
                    // premium offering, runCatching turns that into a failed Result, which is
                    // logged below and published to hubDetails instead of ending the coroutine.
                    listOf(offeringResult, programDetailsResult).throwIfAnyErrors()
                    PremiumHubDetailsForUnenrolledUser.from(
                        premiumOffering = premiumOffering.getOrThrow(),
                        earnedWageAccessOffering = offeringResult.asComplete,
                        consumerBankingProgramDetails = programDetailsResult.asComplete,
                    )
                }.onFailure {
                    Log.notifyException(
                        throwable = it,
                        severity = Log.Severity.ERROR,
                        message = "Error fetching premium hub details",
                    )
                }
            }
        }
    }

    override fun sendFullPaycheckToInternalSpendingAccount() {
        viewModelScope.launch {
            // Set before the id check, so even an immediate failure passes through the updating
            // state.
            _fullPaycheckDepositUpdateState.value = DirectDepositUpdateState.UpdatingDirectDeposit
            when (val storedInternalSpendingAccountId = internalSpendingAccountId) {
                null -> {
                    // Starts a fresh lookup without waiting for it; this attempt still fails, and
                    // a later send can use the id if the lookup succeeds.
                    getInternalSpendingAccountId()
                    Result.failure<SendEntirePaycheckToAccountPayload>(
                        IllegalStateException("Internal spending account unavailable"),
                    )
                }

                else -> sendEntirePaycheckToAccount(storedInternalSpendingAccountId)
            }
                .onSuccess { payload ->
                    when (payload) {
                        is SendEntirePaycheckToAccountPayload.Success ->
                            _fullPaycheckDepositUpdateState.value = DirectDepositUpdateState.UpdateSuccess

                        is SendEntirePaycheckToAccountPayload.BankingBridgeErrors ->
                            _fullPaycheckDepositUpdateState.value =
                                DirectDepositUpdateState.UpdateFailed(
                                    bankingBridgeErrors = payload.errors,
                                )
                    }
                }
                .onFailure { exception ->
                    Log.notifyException(
                        throwable = exception,
                        severity = Log.Severity.ERROR,
                        message = "Something wrong happened setting up the deposit entire paycheck.",
                    )

                    // No banking bridge errors are attached here, unlike the BankingBridgeErrors
                    // payload case, so the UI gets a failure without details.
                    _fullPaycheckDepositUpdateState.value = DirectDepositUpdateState.UpdateFailed()
                }
        }
    }

    companion object {
        /**
         * Holds the simple class name, "PremiumOverviewForUnenrolledUserViewModelImpl".
         */
        val TAG: String = PremiumOverviewForUnenrolledUserViewModelImpl::class.java.simpleName
    }
}
