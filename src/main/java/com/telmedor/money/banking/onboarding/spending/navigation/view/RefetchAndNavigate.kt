/*
 * Commits a route held back in shared Compose state. When one is pending, the EWA offering is
 * refetched, and Clair is launched from the host activity if the refetch reports success. The
 * controller then navigates to the pending route, popping up to and including the onboarding
 * landing screen. Being a suspend function, it waits for the refetch before any launch or
 * navigation, and clears the pending state last.
 */
package com.telmedor.money.banking.onboarding.spending.navigation.view

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.dallenex.clairwebview.ClairOnboardingType
import com.telmedor.android.extensions.getActivity
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.InlineOdpOutcome
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.earnedWageAccess.utility.ClairHelper
import com.telmedor.money.banking.onboarding.spending.SpendingOnboardingRoute

/**
 * Commits the pending next route: refetches the offering, launches Clair when the refetch
 * succeeds, then navigates to the pending route and clears it.
 */
internal suspend fun refetchAndNavigate(
    ewaOnboardingViewModel: EarnedWageAccessOnboardingViewModel,
    navController: NavHostController,
    tag: String,
    pendingNextRouteDelegate: MutableState<SpendingOnboardingRoute?>,
) {
    // With no pending route there is nothing to commit, so it returns without refetching.
    val nextRoute = pendingNextRouteDelegate.value ?: return
    // Re-fetch the offering; on success hand the user to Clair before navigating on.
    val outcome = ewaOnboardingViewModel.refetchOfferingAndApplyIfEligible()
    if (outcome is InlineOdpOutcome.Success) {
        val activity = navController.context.getActivity()
        if (activity != null) {
            ClairHelper.launchClair(
                activity,
                outcome.clairUrl,
                ClairOnboardingType.nemo,
                ClairEntryPoint.STANDALONE_SPENDING_ONBOARDING,
            )
        } else {
            // A missing activity only skips Clair; the navigation below still runs.
            Log.w(tag, "No activity to launch Clair")
        }
    }
    navController.navigate(nextRoute) {
        popUpTo(SpendingOnboardingRoute.OnboardingLandingScreen) {
            inclusive = true
        }
    }
    // Cleared after navigating, so a later call with no new route returns early.
    pendingNextRouteDelegate.value = null
}
