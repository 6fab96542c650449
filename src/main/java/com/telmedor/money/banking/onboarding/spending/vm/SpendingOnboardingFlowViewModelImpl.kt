/*
 * Backs the spending onboarding flow. On creation it loads the banking disclosures to get the
 * expected debit card arrival, and reports that load through `state`. On request it fetches the
 * earned wage access offering and the wallet accounts to build `postOnboardingDetails`. It also
 * holds the occupation, phone and mailing address the user confirmed. Each fetch runs in its own
 * `viewModelScope` coroutine, and nothing orders one fetch against the other.
 */
package com.telmedor.money.banking.onboarding.spending.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.model.combine
import com.telmedor.foundation.model.toResult
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.banking.domain.entities.ExpectedDebitCardArrival
import com.telmedor.money.banking.domain.entities.OccupationCategory
import com.telmedor.money.banking.domain.entities.accounts.wallet.debitAccount
import com.telmedor.money.banking.domain.entities.ewa.EarnedWageAccessOffering
import com.telmedor.money.banking.domain.entities.ewa.EarnedWageAccessOfferingEnrollmentStatus
import com.telmedor.money.banking.domain.entities.onboarding.BankingBridgeAddress
import com.telmedor.money.banking.domain.useCase.GetConsumerBankingDisclosuresUseCase
import com.telmedor.money.banking.domain.useCase.accounts.GetWalletBankAccountsUseCase
import com.telmedor.money.banking.domain.useCase.ewa.GetEarnedWageAccessOfferingUseCase
import com.telmedor.money.banking.onboarding.spending.model.PostSpendingOnboardingAccountDetails
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class SpendingOnboardingFlowViewModelImpl @Inject constructor(
    private val getDisclosures: GetConsumerBankingDisclosuresUseCase,
    private val getWalletBankAccounts: GetWalletBankAccountsUseCase,
    private val getEarnedWageAccessOffering: GetEarnedWageAccessOfferingUseCase,
) : ViewModel(),
    SpendingOnboardingFlowViewModel {
    /**
     * These confirmed values stay null until the matching apply method is called, and only this
     * class can write them.
     */
    override var confirmedOccupationCategory: OccupationCategory? = null
        private set
    override var confirmedPhoneNumber: String? = null
        private set
    override var confirmedMailingAddress: BankingBridgeAddress? = null
        private set
    /**
     * Set only when the disclosures load succeeds; a later failure leaves any earlier value in
     * place.
     */
    override var estimatedCardArrival: ExpectedDebitCardArrival? = null
        private set

    /**
     * Starts as Idle, but the fetch launched from `init` moves it to LoadingProgramDetails almost
     * at once.
     */
    private val _state =
        MutableStateFlow<SpendingOnboardingFlowViewModelState>(SpendingOnboardingFlowViewModelState.Idle)
    override val state = _state.asStateFlow()

    /**
     * Null both before a fetch finishes and after a failed one, so observers cannot tell those
     * cases apart.
     */
    private val _postOnboardingDetails = MutableStateFlow<PostSpendingOnboardingAccountDetails?>(null)
    override val postOnboardingDetails = _postOnboardingDetails.asStateFlow()

    init {
        fetchEstimatedCardArrival()
    }

    /**
     * Can be called again to retry after ProgramDetailsLoadError. Each call launches a new
     * coroutine, so overlapping calls race and the last one to finish sets the state.
     */
    override fun fetchEstimatedCardArrival() {
        viewModelScope.launch {
            _state.value = SpendingOnboardingFlowViewModelState.LoadingProgramDetails
            // `mapCatching` turns an exception thrown while reading the arrival into a failure, so
            // it takes the error branch.
            val result = getDisclosures().mapCatching { it.expectedDebitCardArrival }

            result.fold(
                onSuccess = {
                    estimatedCardArrival = it
                    _state.value = SpendingOnboardingFlowViewModelState.Idle
                },
                onFailure = {
                    Log.notifyException(it, Log.Severity.ERROR, "Failed to fetch estimated card arrival")
                    _state.value = SpendingOnboardingFlowViewModelState.ProgramDetailsLoadError
                },
            )
        }
    }

    override fun fetchPostOnboardingDetails() {
        viewModelScope.launch {
            // A null from `toResult` becomes an explicit failure, so `combine` always gets a
            // `Result` for the offering.
            val ewaOfferingResult = getEarnedWageAccessOffering().toResult()
                ?: Result.failure<EarnedWageAccessOffering>(Throwable(message = "Failed to get EWA offering"))
            // This runs only after the offering call returns, so the two requests are sequential
            // rather than parallel.
            val walletBankAccountsResult = getWalletBankAccounts()

            val details =
                combine(
                    walletBankAccountsResult,
                    ewaOfferingResult,
                ) { accounts, ewaOffering ->
                    PostSpendingOnboardingAccountDetails(
                        spendingAccountPaySplit = accounts.debitAccount?.paycheckSplit,
                        isEWAEligible =
                        ewaOffering.enrollmentStatus == EarnedWageAccessOfferingEnrollmentStatus.ELIGIBLE,
                    )
                }

            // A failure overwrites any details from an earlier successful call with null.
            details.fold(
                onSuccess = { _postOnboardingDetails.value = it },
                onFailure = {
                    Log.notifyException(
                        it,
                        Log.Severity.ERROR,
                        "Non-fatal. Failed to get post-onboarding account details",
                    )
                    _postOnboardingDetails.value = null
                },
            )
        }
    }

    /**
     * Overwrites earlier values without validation, so the last confirmation wins.
     */
    override fun applyConfirmedUserDetails(
        occupation: OccupationCategory,
        phone: String,
    ) {
        confirmedOccupationCategory = occupation
        confirmedPhoneNumber = phone
    }

    override fun applyConfirmedMailingAddress(address: BankingBridgeAddress) {
        confirmedMailingAddress = address
    }

    companion object {
        private const val TAG = "SpendingOnboardingFlowViewModelImpl"
    }
}
