/*
 * Adapts the success callback of an onboarding step into a launch of the Clair web flow,
 * forwarding the activity, entry point, nav controller and completion callback it was built with.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import androidx.activity.ComponentActivity
import androidx.navigation.NavHostController

import com.dallenex.clairwebview.ClairOnboardingType
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.launchClairOrNavigateToFailure
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.view.OnboardingSuccessData

internal class ClairSuccessCallback(
    private val activity: ComponentActivity?,
    private val clairEntryPoint: ClairEntryPoint,
    private val navController: NavHostController,
    private val onDone: () -> Unit
) : (OnboardingSuccessData?) -> Unit {
    override fun invoke(data: OnboardingSuccessData?) {
        // The URL is the embed URL of the success data, so a null payload passes a null URL; the
        // onboarding type is always nemo_external whatever the data holds.
        launchClairOrNavigateToFailure(
            activity = activity,
            url = data?.embedUrl,
            onboardingType = ClairOnboardingType.nemo_external,
            clairEntryPoint = clairEntryPoint,
            navController = navController,
            onDone = onDone,
        )
    }
}
