/*
 * Shows the first value-proposition screen of the expanded onboarding flow and connects its taps
 * to analytics, navigation and the scaffold's bottom drawer. The class holds its dependencies, and
 * the composable reads each State's value during composition, so the screen recomposes when those
 * values change. Tapping Next logs an event and navigates to Step2. Learn More logs an event and
 * puts an info sheet into the bottom drawer. More Details opens a web view only when a help-center
 * URL is present, and otherwise does nothing.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EWAOnboardingState
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EarnedWageAccessOfferingUIDetails
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.ValuePropScreenOne
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.bottomSheet.ClairInfoBottomSheet
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.bottomSheet.ClairInfoBottomSheetEvents

internal class ThemedExpandedOnboardingRouteContent(
  private val analytics: EarnedWageAccessAnalytics,
  private val modifier: Modifier,
  private val navController: NavHostController,
  private val scaffoldViewModel: GustoScaffoldViewModel,
  private val premiumHelpCenterDelegate: State<String?>,
  private val onboardingStateDelegate: State<EWAOnboardingState>,
  private val onboardingUIDelegate: State<EarnedWageAccessOfferingUIDetails?>,
) {
  @Composable
  fun ColumnScope.ThemedExpandedOnboardingRoute() {
    // ViewValuePropScreenOneEffect(analytics) returns a function, and it is called at once inside
    // LaunchedOnce.
    LaunchedOnce { ViewValuePropScreenOneEffect(analytics)() }

    // When the UI details State holds null, both amount arguments are passed as null rather than
    // skipped.
    ValuePropScreenOne(
      onboardingState = onboardingStateDelegate.value,
      maximumAdvanceAmount = onboardingUIDelegate.value?.maximumAdvanceAmount,
      premiumLimitPerPaycheck =
        onboardingUIDelegate.value?.premiumLimitPerPaycheckAmount,
      onNextTapped = {
        analytics.tapMoveToValuePropTwo()
        navController.navigate(ExpandedOnboardingRoute.Step2)
      },
      onLearnMoreTapped = {
        analytics.tapLearnMoreAboutClair()

        scaffoldViewModel.updateBottomDrawer {
          it.copyWithContent {
            ClairInfoBottomSheet(
              eventTracking = object : ClairInfoBottomSheetEvents {
                // The sheet's view event is logged from its own onAppear callback rather than at
                // tap time, so it follows the sheet being shown.
                override fun onAppear() {
                  analytics.viewClairInfoBottomSheet()
                }
              }
            )
          }
        }
      },
      onMoreDetailsTapped = {
        premiumHelpCenterDelegate.value?.let { helpCenterUrl ->
          navController.navigate(
            route = ExpandedOnboardingRoute.WebView(helpCenterUrl),
          )
        }
      },
      modifier = modifier,
    )
  }
}
