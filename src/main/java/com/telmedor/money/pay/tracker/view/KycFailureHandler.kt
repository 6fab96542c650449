package com.telmedor.money.pay.tracker.view

import androidx.navigation.NavHostController
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.navigateToFailureAndPopToValueProps
import com.telmedor.money.banking.onboarding.common.model.KycOnboardingFailureStatus

/**
 * KYC onboarding failure handler.
 *
 * Navigates to the failure screen for the given KYC status.
 */
internal class KycFailureHandler(
    private val navController: NavHostController
) : (KycOnboardingFailureStatus) -> Unit {
    override fun invoke(kycOnboardingFailureStatus: KycOnboardingFailureStatus) {
        // No status is filtered or mapped here. Each one is forwarded unchanged to the shared
        // failure navigation helper.
        navigateToFailureAndPopToValueProps(
            navController = navController,
            failureStatus = kycOnboardingFailureStatus
        )
    }
}
