/*
 * Adapts an onboarding-success callback into one call to the shared Clair launch helper. It passes
 * along the activity, entry point, navigation controller and completion callback captured at
 * construction, so the caller only has to supply the success data.
 */
package com.telmedor.money.pay.tracker.view

import androidx.activity.ComponentActivity
import androidx.navigation.NavHostController
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.OdpOnboardingType
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.launchClairOrNavigateToFailure
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.view.OnboardingSuccessData

/**
 * Onboarding success handler.
 *
 * Launches Clair with the onboarding embed URL, or navigates to the failure screen.
 */
internal class ClairOnboardingResultHandler(
    private val activity: ComponentActivity,
    private val clairEntryPoint: ClairEntryPoint,
    private val navController: NavHostController,
    private val onDone: () -> Unit
) : (OnboardingSuccessData?) -> Unit {
    /**
     * A null onboardingSuccessData, or one whose embedUrl is null, reaches the helper as a null
     * url. The handler itself does not choose between launching and failing.
     */
    override fun invoke(onboardingSuccessData: OnboardingSuccessData?) {
        // The onboarding type is fixed to the external-account variant, converted with
        // toClairOnboardingType, so every instance reports the same type whatever data arrives.
        launchClairOrNavigateToFailure(
            activity = activity,
            url = onboardingSuccessData?.embedUrl,
            onboardingType = OdpOnboardingType.EXTERNAL_ACCOUNT.toClairOnboardingType(),
            clairEntryPoint = clairEntryPoint,
            navController = navController,
            onDone = onDone
        )
    }
}
