/*
 * Describes a wallet start destination that travels through navigation as a Parcelable inside a
 * Bundle under one key. navigationBundle writes it and fromNavigationBundle reads it back, giving
 * null when the bundle or entry is missing. getOnDemandPayOnboardingFlow picks the destination
 * from feature flags and spending state.
 */
package com.telmedor.android.navigation.model

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.telmedor.foundation.features.WalletFeatureFlags
import kotlinx.parcelize.Parcelize

sealed class WalletFeature : Parcelable {
    @Parcelize
    data class OnDemandPayEnrollment(
        val experience: OnDemandPayExperience,
        val hasSpending: Boolean = false
    ) : WalletFeature()

    @Parcelize
    data object SpendingOnboarding : WalletFeature()

    companion object {
        const val NAVIGATION_START_DESTINATION_KEY = "wallet_start_destination"
        @Suppress("DEPRECATION")
        fun fromNavigationBundle(bundle: Bundle?): WalletFeature? {
            // API 33 added the class-typed getParcelable, while older releases need the deprecated
            // untyped overload, hence the suppression.
            return if (Build.VERSION.SDK_INT >= 33) {
                bundle?.getParcelable(NAVIGATION_START_DESTINATION_KEY, WalletFeature::class.java)
            } else {
                bundle?.getParcelable(NAVIGATION_START_DESTINATION_KEY)
            }
        }

        fun getOnDemandPayOnboardingFlow(
            startODPExternalAccount: Boolean,
            hasSpending: Boolean,
        ): WalletFeature {
            // Branch order decides precedence: the consolidated flag wins and keeps the caller's
            // hasSpending, then spending gives EXPANDED even when startODPExternalAccount is true.
            return when {
                WalletFeatureFlags.FLAG_ODP_CONSOLIDATED.isActive() -> {
                    OnDemandPayEnrollment(OnDemandPayExperience.EXTERNAL_ACCOUNT, hasSpending)
                }

                hasSpending -> {
                    OnDemandPayEnrollment(OnDemandPayExperience.EXPANDED, hasSpending = true)
                }

                (startODPExternalAccount && WalletFeatureFlags.FLAG_ODP_V3_ONBOARDING.isActive()) -> {
                    OnDemandPayEnrollment(OnDemandPayExperience.EXTERNAL_ACCOUNT, hasSpending = false)
                }

                else -> {
                    SpendingOnboarding
                }
            }
        }
    }

    fun navigationBundle(): Bundle = bundleOf(NAVIGATION_START_DESTINATION_KEY to this)
}
