package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import android.app.Activity
import androidx.navigation.NavHostController
import com.dallenex.clairwebview.ClairOnboardingType
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.InlineOdpOutcome
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint

/**
 * Entered from the spending flow, the value props are skipped: the offering is fetched again and,
 * when eligible, applied for, then Clair opens with the new widget URL. Otherwise the failure
 * screen replaces the value props.
 */
internal suspend fun ValuePropsNavigationEffect(
    viewModel: EarnedWageAccessOnboardingViewModel,
    activity: Activity?,
    effectiveClairType: ClairOnboardingType,
    clairEntryPoint: ClairEntryPoint?,
    navController: NavHostController,
    onDone: () -> Unit,
) {
    when (val outcome = viewModel.refetchOfferingAndApplyIfEligible()) {
        is InlineOdpOutcome.Success -> launchClairOrNavigateToFailure(
            activity = activity,
            url = outcome.clairUrl,
            onboardingType = effectiveClairType,
            clairEntryPoint = clairEntryPoint,
            navController = navController,
            onDone = onDone,
        )

        InlineOdpOutcome.NotEnrolled -> navigateToFailureAndPopToValueProps(navController = navController)
    }
}
