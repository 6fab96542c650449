/*
 * Renders the value prop screen three step of the expanded onboarding flow inside the themed route
 * wrapper, which is given the nav controller and onDone. Its screen view is logged once when the
 * step is shown. A tap on next logs the tap and navigates to Step4. The back stack entry parameter
 * is accepted but never read.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ExpandedOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ThemedExpandedOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.ValuePropScreenThree

/**
 * Content for the value prop screen three step in the expanded onboarding flow.
 *
 * Tracks the screen view once and moves on to [ExpandedOnboardingRoute.Step4].
 */
class ExpandedOnboardingRouteContent(
  private val navController: NavHostController,
  private val onDone: () -> Unit,
  private val analytics: EarnedWageAccessAnalytics,
  private val modifier: Modifier,
) {
  @Composable
  fun AnimatedContentScope.Content(
    @Suppress("UNUSED_PARAMETER") backStackEntry: NavBackStackEntry,
  ) {
    ThemedExpandedOnboardingRoute(
      navController = navController,
      onDone = onDone,
    ) {
      // Placed in LaunchedOnce so that recomposition does not log the view again.
      LaunchedOnce {
        analytics.viewValuePropScreenThree()
      }

      // Each tap logs the move event and pushes Step4, so this screen stays below it on the back
      // stack.
      ValuePropScreenThree(
        modifier = modifier,
        onNextTapped = {
          analytics.tapMoveToValuePropFour()
          navController.navigate(ExpandedOnboardingRoute.Step4)
        },
      )
    }
  }
}
