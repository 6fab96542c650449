package com.telmedor.money.neo.checklist.vm

/**
 * State of the KYC launch triggered by the referral flow on the onboarding checklist.
 */
sealed interface ReferralKycState {
    /**
     * No KYC launch is pending.
     */
    data object Idle : ReferralKycState

    /**
     * The KYC flow should be launched.
     */
    data object LaunchKyc : ReferralKycState

    /**
     * KYC is not needed for this user.
     */
    data object NotNeeded : ReferralKycState
}
