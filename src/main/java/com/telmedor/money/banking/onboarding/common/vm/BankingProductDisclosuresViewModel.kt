/*
 * Loads the figures for the banking product disclosures and the instant transfer fee, and exposes
 * them as Compose state and a StateFlow. getDisclosureData runs three use-case calls in parallel,
 * turns their data into display strings, and publishes either a Complete result or the first
 * Error. The disclosures property mirrors only successful data. getInstantTransferFee stores a
 * Kotlin Result and logs failures. Both launch on the view model scope with the IO dispatcher, and
 * the companion gets an activity-scoped instance through a factory.
 */
package com.telmedor.money.banking.onboarding.common.vm

import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.async.coroutines.awaitAll
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.foundation.util.extensions.format
import com.telmedor.foundation.util.extensions.percentString
import com.telmedor.money.banking.data.ConsumerBankingProgramDetailsRepositoryImpl
import com.telmedor.money.banking.data.InstantPayRepositoryImpl
import com.telmedor.money.banking.domain.entities.instantPay.InstantPayTransferFees
import com.telmedor.money.banking.domain.useCase.ConsumerBankingProgramDetailsUseCase
import com.telmedor.money.banking.domain.useCase.ConsumerBankingProgramDetailsUseCaseImpl
import com.telmedor.money.banking.domain.useCase.moneyTransfer.GetInstantTransferFeesUseCase
import com.telmedor.money.banking.domain.useCase.moneyTransfer.GetInstantTransferFeesUseCaseImpl
import com.telmedor.money.banking.onboarding.common.view.model.BankingProgramDisclosuresUI
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * When only the dispatcher provider is passed, the default arguments build both use cases over
 * GustoNetwork.require(), and the program-details repository also gets the IO dispatcher.
 */
class BankingProductDisclosuresViewModel @Inject constructor(
    private val dispatchers: DispatcherProvider,
    private val bankingProgramDetailsUseCase: ConsumerBankingProgramDetailsUseCase =
        ConsumerBankingProgramDetailsUseCaseImpl(
            ConsumerBankingProgramDetailsRepositoryImpl(
                GustoNetwork.require(),
                dispatchers.io(),
            )
        ),
    private val getInstantTransferFees: GetInstantTransferFeesUseCase = GetInstantTransferFeesUseCaseImpl(
        InstantPayRepositoryImpl(
            GustoNetwork.require()
        )
    )
) : ViewModel() {

    /**
     * This is null before the first load and Loading while a load runs; afterwards it holds
     * Complete with a non-null model or an Error.
     */
    val disclosuresResult = mutableStateOf<RepoResult<BankingProgramDisclosuresUI?>?>(null)

    /**
     * This is set to the model on success and to null on error, so it never keeps data from an
     * earlier load after a failed reload.
     */
    val disclosures = mutableStateOf<BankingProgramDisclosuresUI?>(null)

    /**
     * This stays null until the first fee request finishes.
     */
    private val _instantTransferFeeResult = MutableStateFlow<Result<InstantPayTransferFees>?>(null)
    val instantTransferFeeResult = _instantTransferFeeResult.asStateFlow()


    /**
     * Returns the launched Job at once without waiting for the fetch.
     */
    suspend fun getDisclosureData() = viewModelScope.launch(dispatchers.io()) {
        // The lock makes the check-and-set atomic, so a second call made while a load is in flight
        // returns without fetching. A call made after completion fetches again.
        synchronized(this@BankingProductDisclosuresViewModel) {
            if (disclosuresResult.value == RepoResult.Loading) return@launch
            disclosuresResult.value = RepoResult.Loading
        }
        // Async any calls that can be done in parallel
        awaitAll(
            async { bankingProgramDetailsUseCase.getProgramDetails() },
            async { bankingProgramDetailsUseCase.getPremiumQualifications() },
            async { bankingProgramDetailsUseCase.getPremiumHelpCenterUrl() },
        ) { programDetailsResult, qualifications, helpCenterUrl ->
            val programDetails = (programDetailsResult as? RepoResult.Complete)?.data
            // Any result that is not Complete, such as Loading or Error, becomes null here.
            val premiumQualifications = (qualifications as? RepoResult.Complete)?.data
            val helpCenterLink = (helpCenterUrl as? RepoResult.Complete)?.data
            // All three values must be present. If qualifications fail, the whole result is an
            // Error even when program details succeeded. Errors are taken in the order details,
            // qualifications, help URL. If none is an Error, for example a Complete with null
            // data, a generic error is used.
            disclosuresResult.value = if (programDetails != null && premiumQualifications != null && helpCenterLink != null) {
                // A date whose format call returns null is shown as an empty string rather than
                // failing the build.
                RepoResult.Complete(
                    BankingProgramDisclosuresUI(
                        numOfAtms = programDetails.numberOfAtmsNationwide.toString(),
                        qualifyingDepositAmount = premiumQualifications.qualifyingDepositAmount.currencyUSDString(),
                        qualifyingDepositWindow = premiumQualifications.qualifyingDepositWindow.toString(),
                        premiumHelpCenterUrl = helpCenterLink,
                        coreOutOfNetworkAtmCharge = programDetails.coreOutOfNetworkAtmFee.currencyUSDString(),
                        premiumOutOfNetworkAtmCharge = programDetails.premiumOutOfNetworkAtmFee.currencyUSDString(),
                        coreApy = programDetails.coreApy.percentString(),
                        premiumApy = programDetails.premiumApy.percentString(),
                        apyEffectiveDate = programDetails.apyEffectiveDate.format("MM/dd/yyyy") ?: "",
                        fdicEffectiveDate = programDetails.fdicEffectiveDate.format("MM/dd/yyyy") ?: "",
                        roundUpSavingsSafeguardAmount = programDetails.roundUpSavingsSafeguardAmount.currencyUSDString(),
                        maxNumberSavingsGoals = programDetails.maxNumberSavingsGoals.toString()
                    )
                )
            } else {
                ((programDetailsResult as? RepoResult.Error)
                    ?: (qualifications as? RepoResult.Error)
                    ?: (helpCenterUrl as? RepoResult.Error)
                    ?: RepoResult.Error(Throwable("Unknown error")))
            }
            // This runs after disclosuresResult is assigned, so both always agree.
            disclosures.value = (disclosuresResult.value as? RepoResult.Complete)?.data
        }
    }

    suspend fun getInstantTransferFee() = viewModelScope.launch(dispatchers.io()) {
        // The use case reports failure through Result instead of throwing, so this coroutine does
        // not crash on a network error.
        val result = getInstantTransferFees.invoke()
        result.exceptionOrNull()?.let { error ->
            Log.notifyException(error, Log.Severity.ERROR, "Error fetching instant transfer fees")
        }
        // A failed result is still stored after logging, so observers can react to the error.
        _instantTransferFeeResult.value = result
    }

    companion object {
        const val TAG = "BankingProductDisclosuresViewModel"

        /**
         * The provider is scoped to the activity, so fragments of the same activity share one
         * instance, and it survives configuration changes.
         */
        fun instance(activity: FragmentActivity) = ViewModelProvider(
            activity,
            BankingProductDisclosuresViewModelFactory()
        )[BankingProductDisclosuresViewModel::class.java]
    }
}
