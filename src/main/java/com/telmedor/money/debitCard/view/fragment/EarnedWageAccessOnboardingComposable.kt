/*
 * Serves as the navigation destination content for the last value-prop onboarding screen and
 * reacts when onboarding state changes. It collects three view-model flows as lifecycle-aware
 * State. The onboarding state and the widget URL key an effect that hands off to
 * handleOnboardingSuccess, while the offering details supply the amounts shown on
 * ValuePropScreenFour. The primary button gets a LetsDoItAction built from the same State holders,
 * so the effect, the screen and the action all observe one set of flows.
 */
package com.telmedor.money.debitCard.view.fragment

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
 * Represents the composable for the main EWA onboarding flow.
 * This class encapsulates the UI and logic for the primary onboarding experience.
 */
class EarnedWageAccessOnboardingComposable(
    private val viewModel: EarnedWageAccessOnboardingViewModel,
    private val odpOnboardingType: OdpOnboardingType,
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val scaffoldViewModel: GustoScaffoldViewModel,
    private val tag: String,
    private val analytics: EarnedWageAccessAnalytics,
    private val modifier: Modifier
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    /**
     * Implementing the composable function type lets an instance be passed directly wherever
     * destination content shaped as (AnimatedContentScope, NavBackStackEntry) -> Unit is expected.
     */
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        val context = LocalContext.current
        val activity = context.getActivity()
        // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED, so
        // these values are not refreshed while the screen is in the background.
        val onboardingState = viewModel.earnedWageAccessOnboardingState.collectAsStateWithLifecycle()
        val onboardingUiDetails = viewModel.offeringDetails.collectAsStateWithLifecycle()
        val clairWidgetUrl = viewModel.clairWidgetUrl.collectAsStateWithLifecycle()

        // Copies the state values into plain locals so the effect keys are the exact values
        // read in this composition.
        val clairWebUrl = clairWidgetUrl.value
        val state = onboardingState.value

        // Each change to either key cancels the running effect and starts a new one. The State
        // holders, not the snapshot locals, are passed on.
        LaunchedEffect(clairWebUrl, state) { handleOnboardingSuccess(
            onboardingState = onboardingState,
            embedUrl = clairWidgetUrl,
            activity = activity,
            tag = tag,
            navController = navController,
            onDone = onDone,
            scaffoldViewModel = scaffoldViewModel,
            viewModel = viewModel,
            odpOnboardingType = odpOnboardingType
        ) }

        ThemedExpandedOnboardingRoute(
            navController = navController,
            onDone = onDone
        ) {
            LaunchedOnce { trackValuePropScreenFour(analytics) }
            // Each amount is null while offeringDetails is still null, because of the safe calls.
            ValuePropScreenFour(
                modifier = modifier,
                onboardingState = onboardingState.value,
                maximumAdvanceAmount = onboardingUiDetails.value?.maximumAdvanceAmount,
                premiumLimitPerPaycheck = onboardingUiDetails.value?.premiumLimitPerPaycheckAmount,
                instantDisbursementFee = onboardingUiDetails.value?.instantDisbursementFee,
                onPrimaryActionClicked = LetsDoItAction(
                    analytics = analytics,
                    scaffoldViewModel = scaffoldViewModel,
                    onboardingUI = onboardingUiDetails,
                    context = context,
                    viewModel = viewModel,
                    onboardingState = onboardingState
                )
            )
        }
    }
}
