/*
 * Turns a sub-level navigation destination into a stream of wallet deeplink resolutions. The
 * collector first gets the resolution derived from the destination alone. Only when that is
 * PendingAdditionalData does invoke branch on the destination type. It then fetches the spending
 * account, EWA offering, premium offering or banking product status and emits one more, final
 * resolution. Each private resolver maps missing or failed data to DataResolutionFailure rather
 * than throwing.
 */
package com.telmedor.money.banking.domain.useCase.deeplink

import com.telmedor.android.navigation.model.SubLevelNavDestination
import com.telmedor.android.navigation.model.WalletFeature
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.model.asComplete
import com.telmedor.foundation.observability.logging.DeveloperThrowable
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.banking.domain.entities.PremiumOfferingEnrollmentStatus
import com.telmedor.money.banking.domain.entities.deeplink.WalletDeeplinkResolution
import com.telmedor.money.banking.domain.entities.ewa.EarnedWageAccessOffering
import com.telmedor.money.banking.domain.entities.ewa.EarnedWageAccessOfferingEnrollmentStatus
import com.telmedor.money.banking.domain.entities.onboarding.ConsumerBankingCustomerOnboardingStatus
import com.telmedor.money.banking.domain.useCase.accounts.GetInternalSpendingAccountUseCase
import com.telmedor.money.banking.domain.useCase.employee.GetBankingProductOnboardingStatusUseCase
import com.telmedor.money.banking.domain.useCase.ewa.GetEarnedWageAccessOfferingUseCase
import com.telmedor.money.banking.domain.useCase.premium.GetPremiumCustomerOfferingUseCase
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Resolves spending account, premium, and EWA data needed for deeplink navigation.
 * Uses flow-based emission so the consumer gets an immediate minimal destination
 * and, when more data is needed, a follow-up with the resolved data.
 */
class WalletDeeplinkResolverUseCaseImpl @Inject constructor(
    private val getEarnedWageAccessOffering: GetEarnedWageAccessOfferingUseCase,
    private val getSpendingAccount: GetInternalSpendingAccountUseCase,
    private val getPremiumOffering: GetPremiumCustomerOfferingUseCase,
    private val getBankingProductsStatus: GetBankingProductOnboardingStatusUseCase,
) : WalletDeeplinkResolverUseCase {

    companion object {
        internal const val TAG = "WalletDeeplinkResolverUseCaseImpl"
        /**
         * Key looked up in the EarnedWageAccess destination's params to choose the Clair entry
         * point.
         */
        private const val PARAM_KEY_CLAIR_ENTRY = "clair_entry_point"
    }

    override fun invoke(destination: SubLevelNavDestination): Flow<WalletDeeplinkResolution> = flow {
        val initial = WalletDeeplinkResolution.from(destination)
        emit(initial)

        // Any other initial resolution is already final, so the flow completes after exactly one
        // emission.
        if (initial != WalletDeeplinkResolution.PendingAdditionalData) return@flow

        // Destinations without a branch here still end with a second emission, NotHandledByWallet.
        val resolved = when (destination) {
            is SubLevelNavDestination.SpendingAccountOverview -> resolveSpendingAccountOverviewData()

            is SubLevelNavDestination.EarnedWageAccess -> {
                val raw = destination.params[PARAM_KEY_CLAIR_ENTRY]
                // A missing key and an unparseable value both fall back to DEEPLINK.
                val clairEntryPoint = ClairEntryPoint.from(raw) ?: run {
                    // Only a value that was present but unparseable is reported, with the raw
                    // value attached as debug info.
                    if (raw != null) {
                        Log.notifyException(
                            DeveloperThrowable(debugInfo = mapOf(PARAM_KEY_CLAIR_ENTRY to raw)),
                            Log.Severity.ERROR,
                            "Failed to parse ClairEntryPoint from deeplink params"
                        )
                    }
                    ClairEntryPoint.DEEPLINK
                }
                resolveEarnedWageAccessData(clairEntryPoint)
            }

            is SubLevelNavDestination.WalletPremiumOverview -> resolvePremiumOverviewData()
            else -> WalletDeeplinkResolution.NotHandledByWallet
        }

        // Logs only the simple class names of the destination and resolution, not their fields or
        // params.
        Log.i(tag = TAG, message = "Wallet deeplink resolved: destination=${destination::class.java.simpleName} resolution=${resolved::class.java.simpleName}")
        emit(resolved)
    }

    /** Spending account is authoritative; otherwise only emit onboarding when the user is currently eligible. */
    private suspend fun resolveSpendingAccountOverviewData(): WalletDeeplinkResolution {
        // A null from asComplete is treated the same as having no spending account.
        val account = getSpendingAccount().asComplete
        return if (account != null) {
            WalletDeeplinkResolution.SpendingAccount(account.id)
        } else if (!WalletFeatureFlags.FLAG_ODP_V3_ADVANCES_UPSELLS.isActive()) {
            WalletDeeplinkResolution.DataResolutionFailure
        } else {
            // A failed status result becomes null here and is not logged, so it ends in
            // DataResolutionFailure like a non-eligible status.
            val status = getBankingProductsStatus().getOrNull()
            if (status?.spendingOnboardingStatus == ConsumerBankingCustomerOnboardingStatus.ELIGIBLE) {
                // Plain spending onboarding; the EWA path uses the same resolution with
                // launchClairOnComplete = true.
                WalletDeeplinkResolution.SpendingOnboarding(launchClairOnComplete = false)
            } else {
                WalletDeeplinkResolution.DataResolutionFailure
            }
        }
    }

    private suspend fun resolveEarnedWageAccessData(clairEntryPoint: ClairEntryPoint): WalletDeeplinkResolution {
        // Without a complete offering the enrollment status cannot be read, so resolution stops
        // here.
        val offering = getEarnedWageAccessOffering().asComplete ?: return WalletDeeplinkResolution.DataResolutionFailure
        return when (offering.enrollmentStatus) {
            EarnedWageAccessOfferingEnrollmentStatus.ENROLLED -> {
                // Enrolled users go straight to the widget, but only when the offering carries a
                // widget URL.
                offering.embeddedWidgetUrl?.let { embeddedWidgetUrl ->
                    WalletDeeplinkResolution.EarnedWageAccessClairWidget(clairWidgetUrl = embeddedWidgetUrl)
                } ?: WalletDeeplinkResolution.DataResolutionFailure
            }

            EarnedWageAccessOfferingEnrollmentStatus.ELIGIBLE -> {
                resolveOnDemandPayOnboarding(offering, clairEntryPoint)
            }
            // An ineligible offering can still lead to onboarding when the user may open a
            // spending account.
            EarnedWageAccessOfferingEnrollmentStatus.INELIGIBLE -> {
                val statusResult = getBankingProductsStatus()
                // A failed status fetch is logged and ends resolution before getOrThrow is
                // reached.
                statusResult.exceptionOrNull()?.let { throwable ->
                    Log.notifyException(throwable, Log.Severity.ERROR, "Failed to fetch banking product status")
                    return WalletDeeplinkResolution.DataResolutionFailure
                }

                // Cannot throw, because the failure case has already returned above.
                val status = statusResult.getOrThrow()
                if (status.spendingOnboardingStatus == ConsumerBankingCustomerOnboardingStatus.ELIGIBLE) {
                    resolveOnDemandPayOnboarding(offering, clairEntryPoint)
                } else {
                    WalletDeeplinkResolution.DataResolutionFailure
                }
            }
            // The when has no else branch, so a new enrollment status value needs its own branch
            // here.
            EarnedWageAccessOfferingEnrollmentStatus.UNKNOWN -> WalletDeeplinkResolution.DataResolutionFailure
        }
    }

    /**
     * Shared by the ELIGIBLE and INELIGIBLE-but-spending-eligible branches, so both pass on the
     * same Clair entry point.
     */
    private suspend fun resolveOnDemandPayOnboarding(
        offering: EarnedWageAccessOffering,
        clairEntryPoint: ClairEntryPoint,
    ): WalletDeeplinkResolution {
        // Fetches the spending account again, independent of any earlier fetch in the spending
        // overview path.
        val hasSpending = getSpendingAccount().asComplete != null
        // Pick the onboarding flow based on the spending account and offering state.
        return when (
            val onDemandPayOnboardingFlow = WalletFeature.getOnDemandPayOnboardingFlow(
                offering.shouldShowODPToExternalAccountOnboarding,
                hasSpending
            )
        ) {
            is WalletFeature.OnDemandPayEnrollment -> WalletDeeplinkResolution.EarnedWageAccessOnboarding(
                experience = onDemandPayOnboardingFlow.experience,
                clairEntryPoint = clairEntryPoint,
                hasSpending = onDemandPayOnboardingFlow.hasSpending
            )
            // Here the user first opens a spending account, and the flag asks for the Clair flow
            // to start once that onboarding completes.
            WalletFeature.SpendingOnboarding -> WalletDeeplinkResolution.SpendingOnboarding(
                launchClairOnComplete = true
            )
        }
    }

    /**
     * Needs both a complete spending account and a premium offering; if either is missing the
     * result is DataResolutionFailure.
     */
    private suspend fun resolvePremiumOverviewData(): WalletDeeplinkResolution {
        val account = getSpendingAccount().asComplete
        // A failed premium fetch collapses to null without being logged.
        val premiumOffering = getPremiumOffering().getOrNull()
        return if (account != null && premiumOffering != null) {
            // Every status other than ENROLLED counts as not enrolled.
            val isNotEnrolled = premiumOffering.status != PremiumOfferingEnrollmentStatus.ENROLLED
            WalletDeeplinkResolution.PremiumOverview(account.id, isNotEnrolled)
        } else {
            WalletDeeplinkResolution.DataResolutionFailure
        }
    }
}
