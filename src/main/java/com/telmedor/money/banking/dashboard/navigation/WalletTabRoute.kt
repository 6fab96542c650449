/*
 * Defines the serializable destinations inside the wallet tab and maps an optional incoming
 * WalletFeature to one of them. from() picks Dashboard when no feature arrives, maps spending
 * onboarding directly, and chooses among three on-demand pay enrollment routes by the feature's
 * experience.
 */
package com.telmedor.money.banking.dashboard.navigation

import com.telmedor.android.navigation.model.OnDemandPayExperience
import com.telmedor.android.navigation.model.WalletFeature
import kotlinx.serialization.Serializable

@Serializable
internal sealed class WalletTabRoute {
    @Serializable
    data object Dashboard : WalletTabRoute()

    @Serializable
    data object SpendingOnboardingAndLaunchClair : WalletTabRoute()

    @Serializable
    data object SpendingOnboarding : WalletTabRoute()

    @Serializable
    data object OnDemandPayEnrollmentExpanded : WalletTabRoute()

    @Serializable
    data object OnDemandPayEnrollmentCondensed : WalletTabRoute()

    @Serializable
    data class OnDemandEnrollmentExternal(val hasSpending: Boolean = false) : WalletTabRoute()

    @Serializable
    data object ConnectedAccountsOptions : WalletTabRoute()

    @Serializable
    data object ConnectedAccountsLinkDebitCard : WalletTabRoute()

    @Serializable
    data object ConnectedAccountsLinkExternalBankAccount : WalletTabRoute()

    companion object {
        /**
         * SpendingOnboardingAndLaunchClair and the three ConnectedAccounts routes are never
         * returned here.
         */
        fun from(feature: WalletFeature?): WalletTabRoute =
            when (feature) {
                null -> Dashboard // No feature payload => default dashboard
                is WalletFeature.SpendingOnboarding -> SpendingOnboarding
                is WalletFeature.OnDemandPayEnrollment -> {
                    // This when is used as a value without an else, so a new experience constant
                    // stops compilation until it is mapped.
                    when (feature.experience) {
                        OnDemandPayExperience.CONDENSED -> OnDemandPayEnrollmentCondensed
                        OnDemandPayExperience.EXPANDED -> OnDemandPayEnrollmentExpanded
                        // Only this branch carries hasSpending forward; a feature with hasSpending
                        // = true yields OnDemandEnrollmentExternal(true).
                        OnDemandPayExperience.EXTERNAL_ACCOUNT -> OnDemandEnrollmentExternal(
                            hasSpending = feature.hasSpending
                        )
                    }
                }
            }
    }
}
