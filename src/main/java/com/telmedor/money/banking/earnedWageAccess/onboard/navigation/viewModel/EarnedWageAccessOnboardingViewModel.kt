/*
 * Drives the earned wage access onboarding screens: it loads an offering and formats it for
 * display, fetches a help center URL, resolves an experiment variant, and applies for access.
 * Results are published through state flows that screens collect, and navigation goes out as
 * one-shot events. `_earnedWageAccessOnboardingState` is shared by the load and apply paths, so it
 * shows whichever step ran last. The embed URL in `_clairWidgetUrl` is first set from the offering
 * and then overwritten by a successful application. `refetchOfferingAndApplyIfEligible` chains
 * both steps and returns the outcome directly instead of emitting an event.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.experimentlab.ExperimentLab
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.model.convert
import com.telmedor.foundation.observability.logging.DeveloperThrowable
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.banking.domain.entities.ewa.ApplyForEarnedWageAccessResult
import com.telmedor.money.banking.domain.entities.ewa.EarnedWageAccessOffering
import com.telmedor.money.banking.domain.entities.ewa.EarnedWageAccessOfferingEnrollmentStatus
import com.telmedor.money.banking.domain.useCase.ewa.ApplyForEarnedWageAccessUseCase
import com.telmedor.money.banking.domain.useCase.ewa.GetEarnedWageAccessOfferingUseCase
import com.telmedor.money.banking.domain.useCase.premium.GetPremiumHelpCenterUseCase
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EWAOnboardingState
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EarnedWageAccessOfferingUIDetails
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.InlineOdpOutcome
import com.telmedor.money.banking.earnedWageAccess.valueProps.variant.OdpValuePropsExperiment
import com.telmedor.money.banking.earnedWageAccess.valueProps.variant.OdpValuePropsVariant
import com.telmedor.money.banking.earnedWageAccess.valueProps.variant.toOdpValuePropsVariant
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * View model for the Earned Wage Access onboarding flow.
 */
@HiltViewModel
class EarnedWageAccessOnboardingViewModel @Inject constructor(
    private val getHelpCenterUrl: GetPremiumHelpCenterUseCase,
    private val getEWAOffering: GetEarnedWageAccessOfferingUseCase,
    private val applyForEWA: ApplyForEarnedWageAccessUseCase,
    private val experimentLab: ExperimentLab
) : ViewModel() {
    companion object {
        val TAG: String = EarnedWageAccessOnboardingViewModel::class.java.simpleName
        private const val DD_LOG_TAG = "apply_for_earned_wage_access"

        /**
         * Formats every monetary field as a USD string and copies the URLs and flags through.
         * `isODPEligible` is true only when the enrollment status is exactly `ELIGIBLE`; any other
         * status gives false.
         */
        private fun toUIDetails(it: EarnedWageAccessOffering): EarnedWageAccessOfferingUIDetails {
            return EarnedWageAccessOfferingUIDetails(
                minimumAdvanceAmount = it.minimumAdvanceAmount.currencyUSDString(true),
                maximumAdvanceAmount = it.maximumAdvanceAmount.currencyUSDString(true),
                instantDisbursementFee = it.instantDisbursementFee.currencyUSDString(),
                clairPrivacyPolicy = it.clairPrivacyPolicyUrl,
                basicLimitPerPaycheckAmount = it.basicLimitPerPaycheck.currencyUSDString(true),
                premiumLimitPerPaycheckAmount = it.premiumLimitPerPaycheck.currencyUSDString(true),
                gsaMaxAdvanceAmountPerAdvance = it.maximumAdvanceAmount.currencyUSDString(true),
                shouldShowODPToExternalAccountOnboarding = it.shouldShowODPToExternalAccountOnboarding,
                externalDebitCardInstantDisbursementFee = it.externalDebitCardInstantDisbursementFee.currencyUSDString(),
                externalAccountMaxAdvanceAmtPerPayPeriod = it.externalAccountMaximumAdvanceAmountPerPayPeriod.currencyUSDString(true),
                externalAccountMaxPerAdvanceAmount = it.externalAccountMaximumPerAdvanceAmount.currencyUSDString(true),
                clairWidgetUrl = it.embeddedWidgetUrl,
                isODPEligible = it.enrollmentStatus == EarnedWageAccessOfferingEnrollmentStatus.ELIGIBLE,
            )
        }

        /**
         * Maps a success to its embed URL. A failure throws `DeveloperThrowable`, carrying the
         * error's message and the error object as debug info, so a failed application does not
         * reach the caller as a URL.
         */
        private fun toEmbedUrl(it: ApplyForEarnedWageAccessResult): String {
            return when (it) {
                is ApplyForEarnedWageAccessResult.Success -> it.embedUrl
                is ApplyForEarnedWageAccessResult.Failure -> throw DeveloperThrowable(
                    message = it.error.message,
                    debugInfo = mapOf("error" to it.error)
                )
            }
        }
    }

    /**
     * Read and written inside launched coroutines, so it is volatile to make the write visible
     * across threads. It is set before the experiment is read, so a second call made while the
     * first is still running returns at once. If the first run is cancelled before publishing,
     * later calls still see true and never publish a variant.
     */
    @Volatile
    private var odpValuePropsVariantResolved = false

    /**
     * Moves LoadingOffering → Idle or OfferingLoadFailure while loading, and ApplicationInProcess
     * → ApplicationSuccess or ApplicationFailure while applying; `reset` puts it back to Idle.
     */
    private val _earnedWageAccessOnboardingState = MutableStateFlow<EWAOnboardingState>(
        EWAOnboardingState.Idle
    )
    val earnedWageAccessOnboardingState: StateFlow<EWAOnboardingState> =
        _earnedWageAccessOnboardingState.asStateFlow()

    private val _offeringDetails = MutableStateFlow<EarnedWageAccessOfferingUIDetails?>(null)
    val offeringDetails: StateFlow<EarnedWageAccessOfferingUIDetails?> =
        _offeringDetails.asStateFlow()

    private val _premiumHelpCenterUrl = MutableStateFlow<String?>(null)
    val premiumHelpCenterUrl: StateFlow<String?> = _premiumHelpCenterUrl.asStateFlow()

    /**
     * Last writer wins: a loaded offering sets it to the offering's widget URL, a successful
     * application replaces it with the returned embed URL, and either failure clears it to null.
     */
    private val _clairWidgetUrl = MutableStateFlow<String?>(null)
    val clairWidgetUrl: StateFlow<String?> =
        _clairWidgetUrl.asStateFlow()

    private val _odpValuePropsVariant = MutableStateFlow<OdpValuePropsVariant?>(null)
    val odpValuePropsVariant: StateFlow<OdpValuePropsVariant?> = _odpValuePropsVariant.asStateFlow()

    /**
     * Has no replay, so an event emitted while nothing is collecting is dropped. The single extra
     * buffer slot lets one event wait for a slow collector without suspending the emitter.
     */
    private val _navEvents = MutableSharedFlow<EwaOnboardingNavEvent>(
        extraBufferCapacity = 1
    )
    val navEvents: SharedFlow<EwaOnboardingNavEvent> = _navEvents.asSharedFlow()

    /**
     * Both requests start when the view model is created and run concurrently. Collectors
     * therefore see LoadingOffering almost immediately.
     */
    init {
        getEarnedWageAccessOffering()
        fetchPremiumHelpCenterUrl()
    }

    /**
     * Only the step state is reset; the offering details, URLs and variant keep their values.
     */
    fun reset() {
        _earnedWageAccessOnboardingState.value = EWAOnboardingState.Idle
    }

    /** Resolves the ODP value props variant from the experiment lab and publishes it.
     * Only the first call resolves; later calls return without reading the experiment again.
     * The variant is not published if the coroutine is no longer active. */
    fun resolveOdpValuePropsVariant(): Job {
        return viewModelScope.launch {
            if (odpValuePropsVariantResolved) return@launch
            odpValuePropsVariantResolved = true
            val variant = experimentLab.getVariant(OdpValuePropsExperiment).toOdpValuePropsVariant()
            // `viewModelScope` is cancelled when the view model is cleared; this keeps a late
            // result from being published after that.
            if (!isActive) return@launch
            _odpValuePropsVariant.value = variant
        }
    }

    /**
     * Returns the Job so a caller can wait for the load to finish or cancel it.
     */
    fun getEarnedWageAccessOffering(): Job {
        return viewModelScope.launch {
            loadOffering()
        }
    }

    /**
     * Returns the formatted details, or null on any failure, so
     * `refetchOfferingAndApplyIfEligible` can check eligibility without reading the flows.
     */
    private suspend fun loadOffering(): EarnedWageAccessOfferingUIDetails? {
        _earnedWageAccessOnboardingState.value = EWAOnboardingState.LoadingOffering

        val offeringResult = getEWAOffering().convert(::toUIDetails)
        return when (offeringResult) {
            is RepoResult.Complete -> {
                _offeringDetails.value = offeringResult.data
                _earnedWageAccessOnboardingState.value = EWAOnboardingState.Idle
                _clairWidgetUrl.value = offeringResult.data.clairWidgetUrl
                offeringResult.data
            }

            is RepoResult.Error -> {
                _offeringDetails.value = null
                _earnedWageAccessOnboardingState.value = EWAOnboardingState.OfferingLoadFailure
                _clairWidgetUrl.value = null
                // The exception is optional on an error result and is reported only when present.
                offeringResult.exception?.let { Log.notifyException(it, Log.Severity.ERROR, null) }
                null
            }

            else -> {
                _offeringDetails.value = null
                _earnedWageAccessOnboardingState.value = EWAOnboardingState.OfferingLoadFailure
                _clairWidgetUrl.value = null
                null
            }
        }
    }

    /**
     * A non-Complete result writes null, replacing any URL fetched earlier.
     */
    fun fetchPremiumHelpCenterUrl() = viewModelScope.launch {
        val result = getHelpCenterUrl()
        _premiumHelpCenterUrl.value = (result as? RepoResult.Complete)?.data
    }

    /**
     * A non-null embed URL becomes a `LaunchClairAndDismiss` event; a null from `applyForEwa`
     * becomes `NavigateToFailure`.
     */
    fun applyForEarnedWageAccess() = viewModelScope.launch {
        _navEvents.emit(
            applyForEwa()
                ?.let(EwaOnboardingNavEvent::LaunchClairAndDismiss)
                ?: EwaOnboardingNavEvent.NavigateToFailure
        )
    }

    /** Refetches the offering and, if it is ODP eligible, applies for earned wage access,
     * returning the outcome directly to the caller instead of emitting a navigation event.
     * - offering load fails / returns null / is not ODP eligible → [InlineOdpOutcome.NotEnrolled]
     * - the application returns no embed url → [InlineOdpOutcome.NotEnrolled]
     * - the application returns an embed url → [InlineOdpOutcome.Success] */
    suspend fun refetchOfferingAndApplyIfEligible(): InlineOdpOutcome {
        // `loadOffering` drives the shared state through LoadingOffering first, so collectors see
        // the loading states before the application states.
        val details = loadOffering() ?: return InlineOdpOutcome.NotEnrolled
        if (!details.isODPEligible) return InlineOdpOutcome.NotEnrolled
        val embedUrl = applyForEwa() ?: return InlineOdpOutcome.NotEnrolled
        return InlineOdpOutcome.Success(embedUrl)
    }

    /**
     * Sets the state and widget URL as side effects and returns the embed URL, or null on failure.
     */
    private suspend fun applyForEwa(): String? {
        _earnedWageAccessOnboardingState.value = EWAOnboardingState.ApplicationInProcess

        val applyForWidgetUrlResult = applyForEWA().convert(::toEmbedUrl)
        // Logging happens before the blank check, so a Complete result with a blank URL is logged
        // as successful yet handled as a failure.
        logApplyForEWAResult(applyForWidgetUrlResult)

        // A null, empty or blank URL counts as failure: for example, Complete with "" sets
        // ApplicationFailure and returns null.
        if (applyForWidgetUrlResult is RepoResult.Complete && !applyForWidgetUrlResult.data.isNullOrBlank()) {
            _clairWidgetUrl.value = applyForWidgetUrlResult.data
            _earnedWageAccessOnboardingState.value = EWAOnboardingState.ApplicationSuccess
            return applyForWidgetUrlResult.data
        } else {
            _clairWidgetUrl.value = null
            _earnedWageAccessOnboardingState.value = EWAOnboardingState.ApplicationFailure
            return null
        }
    }

    /**
     * Only Complete and Error results are logged; any other result type writes nothing.
     */
    private fun logApplyForEWAResult(result: RepoResult<String>) {
        if (result is RepoResult.Complete) {
            Log.ddInfoLog(
                tag = DD_LOG_TAG,
                name = "ewa mutation successful"
            )
        } else if (result is RepoResult.Error) {
            Log.ddInfoLog(tag = DD_LOG_TAG, name = "ewa mutation failed", attributes = mapOf("error" to result.exception.message))
        }
    }
}
