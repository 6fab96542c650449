/*
 * Shows the first value-proposition step of earned wage access onboarding. It passes current state
 * values to ValuePropScreenOne and turns each tap into analytics plus navigation or a bottom
 * drawer change. Next goes to step two, Learn More puts an info sheet into the scaffold's bottom
 * drawer, and More Details opens a web view route.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ExpandedOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EWAOnboardingState
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EarnedWageAccessOfferingUIDetails
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.ValuePropScreenOne
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.bottomSheet.ClairInfoBottomSheet
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.bottomSheet.ClairInfoBottomSheetEvents

/**
 * Only onboardingState and onboardingUI are read during composition, so changes to them recompose
 * the screen; premiumHelpCenter is read only when the tap happens.
 */
@Composable
internal fun ColumnScope.EarnedWageAccessOnboardingContent(
    analytics: EarnedWageAccessAnalytics,
    modifier: Modifier,
    navController: NavHostController,
    scaffoldViewModel: GustoScaffoldViewModel,
    premiumHelpCenter: State<String?>,
    onboardingState: State<EWAOnboardingState>,
    onboardingUI: State<EarnedWageAccessOfferingUIDetails?>
) {
    LaunchedOnce {
        analytics.viewValuePropScreenOne()
    }

    // Both amounts are null while onboardingUI holds null, so the screen gets no amounts until the
    // offering details arrive.
    ValuePropScreenOne(
        modifier = modifier,
        onboardingState = onboardingState.value,
        maximumAdvanceAmount = onboardingUI.value?.maximumAdvanceAmount,
        premiumLimitPerPaycheck = onboardingUI.value?.premiumLimitPerPaycheckAmount,
        onNextTapped = {
            analytics.tapMoveToValuePropTwo()
            navController.navigate(ExpandedOnboardingRoute.Step2)
        },
        onLearnMoreTapped = {
            analytics.tapLearnMoreAboutClair()
            scaffoldViewModel.updateBottomDrawer { drawerState ->
                drawerState.copyWithContent {
                    // The sheet reports its own appearance through onAppear, so its view event is
                    // logged apart from the tap event that opened it.
                    ClairInfoBottomSheet(
                        eventTracking = object : ClairInfoBottomSheetEvents {
                            override fun onAppear() {
                                analytics.viewClairInfoBottomSheet()
                            }
                        }
                    )
                }
            }
        },
        onMoreDetailsTapped = {
            // Only navigates when a help center link is available
            premiumHelpCenter.value?.let {
                // Unlike the other two taps, this one sends no analytics event, even when it
                // navigates.
                navController.navigate(ExpandedOnboardingRoute.WebView(it))
            }
        }
    )
}
