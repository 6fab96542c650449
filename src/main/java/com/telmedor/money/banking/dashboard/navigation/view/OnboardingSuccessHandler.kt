/*
 * Turns an optional onboarding success result into a call to launchClairOrNavigateToFailure, so it
 * works as a plain (OnboardingSuccessData?) -> Unit callback. The activity, entry point, nav
 * controller and completion callback are fixed at construction and reused on every call.
 */
package com.telmedor.money.banking.dashboard.navigation.view

import androidx.activity.ComponentActivity
import androidx.navigation.NavHostController

import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.OdpOnboardingType
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.launchClairOrNavigateToFailure
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.view.OnboardingSuccessData

class OnboardingSuccessHandler(
    private val activity: ComponentActivity?,
    private val clairEntryPoint: ClairEntryPoint,
    private val navController: NavHostController,
    private val onDone: () -> Unit,
) : (OnboardingSuccessData?) -> Unit {
    override fun invoke(successData: OnboardingSuccessData?) {
        // A null successData passes a null embed URL on, and the onboarding type is always
        // EXTERNAL_ACCOUNT.
        launchClairOrNavigateToFailure(
            activity,
            successData?.embedUrl,
            OdpOnboardingType.EXTERNAL_ACCOUNT.toClairOnboardingType(),
            clairEntryPoint,
            navController = navController,
            onDone = onDone,
        )
    }
}
