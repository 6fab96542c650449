/*
 * Shows the fourth value-prop screen of the expanded onboarding flow and responds to changes in
 * onboarding progress. Three view-model flows (onboarding state, offering details and widget URL)
 * are collected with lifecycle awareness. Their values drive the screen, while the State objects
 * themselves go to the launcher effect and the bottom-sheet builder, so those read the latest
 * values when they run. Tapping the primary action replaces the scaffold's bottom drawer with a
 * sheet built from that same shared state.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.telmedor.android.extensions.activity
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.ValuePropScreenFour

@Suppress("LongParameterList")
internal class ExpandedOnboardingRouteContent(
    private val viewModel: EarnedWageAccessOnboardingViewModel,
    private val odpOnboardingType: OdpOnboardingType,
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val scaffoldViewModel: GustoScaffoldViewModel,
    private val tag: String,
    private val analytics: EarnedWageAccessAnalytics,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        val context = LocalContext.current
        val activity = context.activity
        // Each flow is kept as a State object and also delegated below, because
        // ApplicationSuccessClairLauncher and UpdateBottomDrawerWithSheet take the State itself
        // rather than a snapshot of its value.
        val onboardingStateHolder = viewModel.earnedWageAccessOnboardingState.collectAsStateWithLifecycle()
        val offeringDetailsHolder = viewModel.offeringDetails.collectAsStateWithLifecycle()
        val clairWidgetUrlHolder = viewModel.clairWidgetUrl.collectAsStateWithLifecycle()
        val onboardingState by onboardingStateHolder
        val offeringDetails by offeringDetailsHolder
        val clairWidgetUrl by clairWidgetUrlHolder

        // Keying on both values cancels the running coroutine and starts a new launcher whenever
        // the widget URL or the onboarding state changes, so the launcher runs once for each new
        // combination.
        LaunchedEffect(clairWidgetUrl, onboardingState) {
            ApplicationSuccessClairLauncher(
                onboardingState = onboardingStateHolder,
                embedUrl = clairWidgetUrlHolder,
                activity = activity,
                tag = tag,
                navController = navController,
                onDone = onDone,
                scaffoldViewModel = scaffoldViewModel,
                viewModel = viewModel,
                odpOnboardingType = odpOnboardingType,
            )()
        }

        ThemedExpandedOnboardingRoute(navController = navController, onDone = onDone) {
            LaunchedOnce { ViewValuePropScreenFourLogger(analytics)() }

            // While offeringDetails is still null, the amount, limit and fee arguments are all
            // null, so the screen is drawn before the offering has loaded. Each tap builds a fresh
            // sheet.
            ValuePropScreenFour(
                modifier = modifier,
                onboardingState = onboardingState,
                maximumAdvanceAmount = offeringDetails?.maximumAdvanceAmount,
                premiumLimitPerPaycheck = offeringDetails?.premiumLimitPerPaycheckAmount,
                instantDisbursementFee = offeringDetails?.instantDisbursementFee,
                onPrimaryActionClicked = {
                    scaffoldViewModel.updateBottomDrawer(
                        UpdateBottomDrawerWithSheet(
                            onboardingUi = offeringDetailsHolder,
                            context = context,
                            analytics = analytics,
                            viewModel = viewModel,
                            onboardingState = onboardingStateHolder,
                        )
                    )
                },
            )
        }
    }
}
