/*
 * Exposes pay tracker and earned wage access state to the UI as read-only StateFlows, each backed
 * by a private MutableStateFlow. Each public fetch method launches a coroutine in viewModelScope
 * on the default dispatcher. The pay tracker methods collect a use case flow, log any Error that
 * carries an exception, and forward every result. The two earned wage access methods read their
 * use cases once and store the mapped outcome. No call order is required, and a repeated call
 * starts another job that writes into the same flow without cancelling the earlier one.
 */
package com.telmedor.money.pay.tracker.vm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.model.combine
import com.telmedor.foundation.model.convert
import com.telmedor.foundation.model.toResult
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.banking.domain.entities.ewa.EarnedWageAccessUpsellStatus
import com.telmedor.money.banking.domain.useCase.employee.GetBankingProductOnboardingStatusUseCase
import com.telmedor.money.banking.domain.useCase.ewa.GetEarnedWageAccessOfferingUseCase
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.EWAOfferingUI
import com.telmedor.money.pay.tracker.domain.PayTrackerUseCase
import com.telmedor.money.pay.tracker.model.PayStatusSummaryUI
import com.telmedor.money.pay.tracker.model.PayTrackerDetailUI
import com.telmedor.money.pay.tracker.model.PaycheckFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PayTrackerViewModel(
    private val paytrackerUseCase: PayTrackerUseCase,
    private val getEarnedWageAccessOfferingUseCase: GetEarnedWageAccessOfferingUseCase,
    private val getOnboardingStatus: GetBankingProductOnboardingStatusUseCase,
    private val dispatcher: DispatcherProvider
) : ViewModel() {

    companion object {
        const val TAG = "PayTrackerViewModel"
        fun instance(fragmentActivity: FragmentActivity): PayTrackerViewModel {
            // ViewModelProvider scopes the instance to the activity, so every fragment calling
            // this with the same activity gets the same view model, built on first request by
            // PayTrackerViewModelFactory.
            return ViewModelProvider(fragmentActivity, PayTrackerViewModelFactory())[PayTrackerViewModel::class.java]
        }
    }

    /**
     * Starts as Loading and then holds the latest RepoResult from getPayTrackerInfo, Error
     * included; a success may carry a null summary.
     */
    private val _featuredPayTrackerSummary =
        MutableStateFlow<RepoResult<PayStatusSummaryUI?>>(RepoResult.Loading)
    val featuredPayTrackerSummary: StateFlow<RepoResult<PayStatusSummaryUI?>> =
        _featuredPayTrackerSummary.asStateFlow()

    private val _payTrackerDetails =
        MutableStateFlow<RepoResult<PayTrackerDetailUI?>>(RepoResult.Loading)
    val payTrackerDetails: StateFlow<RepoResult<PayTrackerDetailUI?>> =
        _payTrackerDetails.asStateFlow()

    private val _upcomingPaychecks =
        MutableStateFlow<RepoResult<List<PayStatusSummaryUI>?>>(RepoResult.Loading)
    val upcomingPaychecks: StateFlow<RepoResult<List<PayStatusSummaryUI>?>> =
        _upcomingPaychecks.asStateFlow()

    /**
     * Stays null until getOnDemandPayEnrollmentStatus succeeds; a later failure leaves the last
     * successful value in place.
     */
    private val _earnedWageAccessStatus = MutableStateFlow<EarnedWageAccessUpsellStatus?>(null)
    val earnedWageAccessStatus: StateFlow<EarnedWageAccessUpsellStatus?> =
        _earnedWageAccessStatus.asStateFlow()

    /**
     * Holds Loading until getEarnedWageAccessOffering assigns the single result of the use case.
     */
    private val _earnedWageAccessOfferingUI = MutableStateFlow<RepoResult<EWAOfferingUI>>(RepoResult.Loading)
    val earnedWageAccessOfferingUI = _earnedWageAccessOfferingUI.asStateFlow()

    fun getPayTrackerInfo(
        paycheckFlow: PaycheckFlow
    ) = viewModelScope.launch (dispatcher.default()) {
        // Collection lasts as long as the use case flow keeps emitting, and every emission
        // (Loading, success or Error) reaches the state flow.
        paytrackerUseCase.getFeaturedPayTracker(paycheckFlow).collect { repoResult ->
            if (repoResult is RepoResult.Error) {
                // An Error whose exception is null is still emitted but not logged.
                repoResult.exception?.let { exception ->
                    Log.notifyException(exception, Log.Severity.ERROR, "Failed to fetch featured pay tracker")
                }
            }
            // Because this is a StateFlow, a result equal to the current value does not notify
            // collectors again.
            _featuredPayTrackerSummary.emit(repoResult)
        }
    }

    fun getPayTrackerDetails(
        id: String
    ) = viewModelScope.launch(dispatcher.default()) {
        // Same pattern as getPayTrackerInfo, keyed by the given tracker id, feeding
        // payTrackerDetails.
        paytrackerUseCase.getPayTrackerDetailById(id).collect { repoResult ->
            if (repoResult is RepoResult.Error) {
                repoResult.exception?.let { exception ->
                    Log.notifyException(exception, Log.Severity.ERROR, "Failed to fetch pay tracker details")
                }
            }
            _payTrackerDetails.emit(repoResult)
        }
    }

    fun getUpcomingPaychecks()= viewModelScope.launch(dispatcher.default()) {
        paytrackerUseCase.getUpcomingPaychecks().collect { repoResult ->
            if (repoResult is RepoResult.Error)
                // Without braces, the if guards only this logging; the emit below runs for every
                // result.
                repoResult.exception?.let {
                 Log.notifyException(it, Log.Severity.ERROR, "Failed to fetch upcoming paychecks")
                }
            _upcomingPaychecks.emit(repoResult)
        }
    }

    fun getOnDemandPayEnrollmentStatus() = viewModelScope.launch(dispatcher.default()) {
        // toResult can yield null, and the elvis turns that into a failure so combine always
        // receives a Result.
        val getEarnedWageAccessOffering = getEarnedWageAccessOfferingUseCase.invoke().toResult()
            ?: Result.failure(Throwable("Error getting earned wage access offering"))

        // Only spendingOnboardingStatus from this result is used in the status built below;
        // everything else comes from the offering.
        val onboardingStatusResult = getOnboardingStatus.invoke()
        // onSuccess stores the built status, and onFailure only logs.
        combine(getEarnedWageAccessOffering, onboardingStatusResult) { ewaOffering, onboardingStatus ->
            EarnedWageAccessUpsellStatus.from(
                canShowOnDemandPayUpsells = ewaOffering.canShowOnDemandPayUpsells,
                earnedWageAccessOfferingEnrollmentStatus = ewaOffering.enrollmentStatus,
                earnedWageAccessOnboardingStatus = ewaOffering.onboardingStatus,
                maximumAdvanceAmount = ewaOffering.maximumAdvanceAmount.currencyUSDString(),
                widgetUrl = ewaOffering.embeddedWidgetUrl,
                spendingOnboardingStatus = onboardingStatus.spendingOnboardingStatus,
                startODPExternalAccount = ewaOffering.shouldShowODPToExternalAccountOnboarding
            )
        }.onSuccess { result ->
            _earnedWageAccessStatus.update { result }
        }.onFailure {
            // On failure, earnedWageAccessStatus keeps whatever it held before, which is null if
            // no earlier call succeeded.
            Log.notifyException(it, Log.Severity.ERROR, "Failed to get earned wage access status")
        }
    }

    /**
     * Fetches the Earned Wage Access (EWA) offering details.
     * Updates the internal state flow with the fetched EWA offering details.
     */
    fun getEarnedWageAccessOffering() = viewModelScope.launch(dispatcher.default()) {
        // The use case result is assigned once rather than collected, and convert maps only the
        // success payload into EWAOfferingUI. maximumAdvanceAmount is formatted as a USD string
        // here, while the other amounts pass through unformatted.
        _earnedWageAccessOfferingUI.value = getEarnedWageAccessOfferingUseCase()
            .convert { ewaOffering ->
                EWAOfferingUI(
                    enrollmentStatus = ewaOffering.enrollmentStatus,
                    onboardingStatus = ewaOffering.onboardingStatus,
                    maximumAdvanceAmount = ewaOffering.maximumAdvanceAmount.currencyUSDString(),
                    minimumAdvanceAmount = ewaOffering.minimumAdvanceAmount,
                    customerAvailableAdvanceAmount = ewaOffering.customerAvailableAdvanceAmount,
                    customerMaximumAdvanceAmountPerAdvance = ewaOffering.customerMaximumAdvanceAmountPerAdvance,
                    chinstrapCta = ewaOffering.chinstrapCta,
                    canShowOnDemandPayUpsells = ewaOffering.canShowOnDemandPayUpsells,
                    widgetUrl = ewaOffering.embeddedWidgetUrl,
                    shouldShowODPToExternalAccountOnboarding = ewaOffering.shouldShowODPToExternalAccountOnboarding,
                    externalAccountMaximumPerAdvanceAmount = ewaOffering.externalAccountMaximumPerAdvanceAmount,
                    externalAccountMaximumAdvanceAmountPerPayPeriod = ewaOffering.externalAccountMaximumAdvanceAmountPerPayPeriod,
                    externalDebitCardInstantDisbursementFee = ewaOffering.externalDebitCardInstantDisbursementFee
                )
            }
    }

}
