/*
 * Shows the earned wage access onboarding screen that presents the value props, and reacts as the
 * view model's state changes. Content collects three view model flows as lifecycle-aware state. A
 * keyed effect re-runs whenever the widget URL or the onboarding state changes. It then draws
 * ValuePropScreenFour inside the themed onboarding route. The constructor holds every dependency,
 * so Content needs only the back stack entry and an AnimatedContentScope receiver, such as a
 * navigation composable.
 */
package com.telmedor.money.pay.tracker.view

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.telmedor.android.extensions.getActivity
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.OdpOnboardingType
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ThemedExpandedOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.ValuePropScreenFour

/**
 * Each constructor value is captured for the lifetime of the instance and shared by the effects
 * and the button action built in Content.
 */
class EarnedWageAccessOnboardingDestination(
    private val viewModel: EarnedWageAccessOnboardingViewModel,
    private val odpOnboardingType: OdpOnboardingType,
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val scaffoldViewModel: GustoScaffoldViewModel,
    private val tag: String,
    private val earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
    private val modifier: Modifier,
) {
    @Composable
    fun AnimatedContentScope.Content(backStackEntry: NavBackStackEntry) {
        val context = LocalContext.current
        // The activity is nullable and is passed to the effect as is, without a null check here.
        val activity: ComponentActivity? = context.getActivity()
        // Each flow is collected only while the lifecycle is at least STARTED, so updates pause
        // when the screen is in the background.
        val onboardingState = viewModel.earnedWageAccessOnboardingState.collectAsStateWithLifecycle()
        val offeringDetailsState = viewModel.offeringDetails.collectAsStateWithLifecycle()
        val clairWidgetUrlState = viewModel.clairWidgetUrl.collectAsStateWithLifecycle()

        // These values are read out so they can serve as keys for the effect below.
        val clairWidgetUrl = clairWidgetUrlState.value
        val onboardingStateValue = onboardingState.value

        // The effect is cancelled and restarted whenever either key changes. It receives the State
        // holders rather than the read values, so it sees the latest values when it runs.
        LaunchedEffect(
            clairWidgetUrl,
            onboardingStateValue,
            block = { ApplicationSuccessEffect(
                onboardingState,
                clairWidgetUrlState,
                activity,
                tag,
                navController,
                onDone,
                scaffoldViewModel,
                viewModel,
                odpOnboardingType
            )() }
        )

        ThemedExpandedOnboardingRoute(
            navController, onDone
        ) {
            LaunchedOnce(
                block = { ViewValuePropScreenFourEffect(earnedWageAccessAnalytics)() }
            )

            // The details stay null until offeringDetails emits, and all three amounts below are
            // null until then.
            val details = offeringDetailsState.value

            ValuePropScreenFour(
                modifier = modifier,
                onboardingState = onboardingState.value,
                maximumAdvanceAmount = details?.maximumAdvanceAmount,
                premiumLimitPerPaycheck = details?.premiumLimitPerPaycheckAmount,
                instantDisbursementFee = details?.instantDisbursementFee,
                {
                    // This action is given State holders, not snapshots, so it reads the current
                    // details and onboarding state at the moment it is tapped.
                    ShowClairHandshakeDrawerAction(
                        analytics = earnedWageAccessAnalytics,
                        scaffoldViewModel = scaffoldViewModel,
                        onboardingUi = offeringDetailsState,
                        context = context,
                        viewModel = viewModel,
                        onboardingState = onboardingState
                    )()
                },
            )
        }
    }
}
