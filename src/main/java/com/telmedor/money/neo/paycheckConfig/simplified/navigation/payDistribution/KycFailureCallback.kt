/*
 * Forwards a KYC onboarding failure status to the shared failure navigation, using the nav
 * controller supplied at construction.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import androidx.navigation.NavHostController

import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.navigateToFailureAndPopToValueProps
import com.telmedor.money.banking.onboarding.common.model.KycOnboardingFailureStatus

internal class KycFailureCallback(
    private val navController: NavHostController
) : (KycOnboardingFailureStatus) -> Unit {
    override fun invoke(failureStatus: KycOnboardingFailureStatus) {
        // Every failure status takes this same path, and the status is passed through unchanged.
        navigateToFailureAndPopToValueProps(
            navController = navController,
            failureStatus = failureStatus,
        )
    }
}
