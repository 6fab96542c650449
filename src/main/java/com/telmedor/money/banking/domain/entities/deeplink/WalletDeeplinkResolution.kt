package com.telmedor.money.banking.domain.entities.deeplink

import com.telmedor.android.navigation.model.OnDemandPayExperience
import com.telmedor.android.navigation.model.SubLevelNavDestination
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint

/**
 * The outcome of resolving a Wallet-namespaced deeplink.
 *
 * Use [from] to map a [SubLevelNavDestination] to the appropriate [WalletDeeplinkResolution].
 */
sealed class WalletDeeplinkResolution {

    /** The destination needs additional data before it can be resolved. */
    data object PendingAdditionalData : WalletDeeplinkResolution()

    /** Navigate to the Premium overview/upsell screen for [spendingAccountId]. */
    data class PremiumOverview(
        val spendingAccountId: String,
        val showUpsell: Boolean,
    ) : WalletDeeplinkResolution()

    /** Navigate to the Spending Account detail screen for [id]. */
    data class SpendingAccount(val id: String) : WalletDeeplinkResolution()

    /** Navigate to the Spending onboarding flow. */
    data class SpendingOnboarding(val launchClairOnComplete: Boolean) : WalletDeeplinkResolution()

    /**
     * Navigate to the On Demand Pay / EarnedWageAccess onboarding screen for [experience],
     * entered from [clairEntryPoint].
     */
    data class EarnedWageAccessOnboarding(
        val experience: OnDemandPayExperience,
        val clairEntryPoint: ClairEntryPoint,
        val hasSpending: Boolean = false,
    ) : WalletDeeplinkResolution()

    /** Navigate to the EarnedWageAccess Clair widget. */
    data class EarnedWageAccessClairWidget(val clairWidgetUrl: String) : WalletDeeplinkResolution()

    /** Navigate to the Manage Linked Accounts screen. */
    data object ManageLinkedAccounts : WalletDeeplinkResolution()

    /** Navigate to the Add External Debit flow. */
    data object AddExternalDebit : WalletDeeplinkResolution()

    /** Navigate to the PaycheckSplitter module. */
    data object PaycheckSplitter : WalletDeeplinkResolution()

    /** The deeplink is not handled by the Wallet module. */
    data object NotHandledByWallet : WalletDeeplinkResolution()

    /** Resolving the data needed for the deeplink failed. */
    data object DataResolutionFailure : WalletDeeplinkResolution()

    /**
     * from() never returns PremiumOverview, SpendingAccount, EarnedWageAccessOnboarding,
     * EarnedWageAccessClairWidget or DataResolutionFailure; the three destinations that need those
     * map to PendingAdditionalData, so the caller must resolve them further. Any destination not
     * listed, including newly added ones, falls to NotHandledByWallet rather than failing to
     * compile. The SpendingOnboarding flag uses Kotlin's toBoolean(), which is true only for
     * "true" in any letter case: a missing key gives "false", and values like "1" or "yes" also
     * give false.
     */
    companion object {
        /**
         * Maps a [SubLevelNavDestination] to the appropriate [WalletDeeplinkResolution].
         */
        fun from(subLevelNavDestination: SubLevelNavDestination): WalletDeeplinkResolution =
            when (subLevelNavDestination) {
                is SubLevelNavDestination.WalletPremiumOverview,
                is SubLevelNavDestination.SpendingAccountOverview,
                is SubLevelNavDestination.EarnedWageAccess,
                -> PendingAdditionalData

                is SubLevelNavDestination.ManageAccounts -> ManageLinkedAccounts
                is SubLevelNavDestination.AddExternalDebit -> AddExternalDebit
                is SubLevelNavDestination.PaycheckSplitter -> PaycheckSplitter
                is SubLevelNavDestination.SpendingOnboarding -> SpendingOnboarding(
                    launchClairOnComplete = subLevelNavDestination.params
                        .getOrDefault("launch_clair_on_onboarding_complete", "false")
                        .toBoolean()
                )

                else -> NotHandledByWallet
            }
    }
}
