/*
 * Wraps a KYC onboarding failure status in a navigation call, so it can be passed wherever a plain
 * (KycOnboardingFailureStatus) -> Unit callback is expected.
 */
package com.telmedor.money.banking.dashboard.navigation.view

import androidx.navigation.NavHostController

import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.navigateToFailureAndPopToValueProps
import com.telmedor.money.banking.onboarding.common.model.KycOnboardingFailureStatus

class KycFailureHandler(
    private val navController: NavHostController,
) : (KycOnboardingFailureStatus) -> Unit {
    override fun invoke(failureStatus: KycOnboardingFailureStatus) {
        navigateToFailureAndPopToValueProps(navController, failureStatus)
    }
}
