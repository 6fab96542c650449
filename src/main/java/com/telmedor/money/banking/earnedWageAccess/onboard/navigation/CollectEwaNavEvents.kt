package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import androidx.activity.ComponentActivity
import androidx.navigation.NavHostController

import com.dallenex.clairwebview.ClairOnboardingType
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EwaOnboardingNavEvent
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint

/**
 * Collects navigation events from the [viewModel] and dispatches them against the host activity
 * and navigation controller.
 *
 * - [EwaOnboardingNavEvent.LaunchClairAndDismiss]: launches Clair with the event's url, or
 *   navigates to the failure screen.
 * - [EwaOnboardingNavEvent.NavigateToFailure]: pushes the Failure screen and pops back to value
 *   props.
 */
suspend fun collectEwaNavEvents(
    viewModel: EarnedWageAccessOnboardingViewModel,
    activity: ComponentActivity,
    clairOnboardingType: ClairOnboardingType,
    clairEntryPoint: ClairEntryPoint,
    navController: NavHostController,
    onDone: () -> Unit,
) {
    // collect suspends until the flow completes or the calling coroutine is cancelled, so this
    // function keeps running for that whole time. Events are handled one at a time, in the order
    // they are emitted.
    viewModel.navEvents.collect { event ->
        when (event) {
            is EwaOnboardingNavEvent.LaunchClairAndDismiss -> launchClairOrNavigateToFailure(
                activity = activity,
                url = event.url,
                onboardingType = clairOnboardingType,
                clairEntryPoint = clairEntryPoint,
                navController = navController,
                onDone = onDone,
            )

            // A failure event only touches the back stack. It never calls onDone, unlike the
            // launch path, which is given onDone.
            EwaOnboardingNavEvent.NavigateToFailure -> navigateToFailureAndPopToValueProps(
                navController = navController,
            )
        }
    }
}
