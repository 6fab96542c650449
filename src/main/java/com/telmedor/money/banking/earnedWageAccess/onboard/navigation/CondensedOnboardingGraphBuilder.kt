/*
 * Builds the value-props destination of a condensed onboarding navigation graph by being applied
 * to a NavGraphBuilder. Its invoke adds a composable that collects the onboarding state, offering
 * details and Clair widget URL from the shared view model. An effect watches the state and the
 * URL, and once the application has succeeded and a URL exists it launches the Clair widget. It
 * then runs the dismiss callback, closes the bottom drawer and resets the view model. The screen
 * content is wrapped in a themed route that receives the done and close callbacks.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.telmedor.android.extensions.getActivity
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EWAOnboardingState
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.utility.ClairHelper

/**
 * Implements (NavGraphBuilder) -> Unit, so an instance can be passed wherever a graph-building
 * lambda is expected.
 */
internal class CondensedOnboardingGraphBuilder(
    private val onStart: (() -> Unit)?,
    private val viewModel: EarnedWageAccessOnboardingViewModel,
    private val odpOnboardingType: OdpOnboardingType,
    private val onOnboardingDismissed: (() -> Boolean)?,
    private val scaffoldViewModel: GustoScaffoldViewModel,
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val modifier: Modifier,
    private val earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
) : (NavGraphBuilder) -> Unit {

    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.composable<CondensedOnboardingRoute.ValueProps> {
            // onStart is optional; when it is null nothing runs here.
            LaunchedOnce { onStart?.invoke() }
            val context = LocalContext.current
            val activity = context.getActivity()
            // The raw State holders are kept, not delegated, because the content composable takes
            // them as they are; onboardingState below reads this same holder.
            val onboardingStateHolder = viewModel.earnedWageAccessOnboardingState.collectAsStateWithLifecycle()
            val offeringDetailsHolder = viewModel.offeringDetails.collectAsStateWithLifecycle()
            val onboardingState by onboardingStateHolder
            val clairWidgetUrl by viewModel.clairWidgetUrl.collectAsStateWithLifecycle()

            // Once the application succeeds, hand off to the Clair widget and close the onboarding flow.
            LaunchedEffect(
                clairWidgetUrl,
                onboardingState,
            ) {
                // Both values are effect keys, so the handoff fires whichever of the two arrives
                // last; a null URL skips every step in this block, dismissal included.
                if (onboardingState == EWAOnboardingState.ApplicationSuccess) {
                    clairWidgetUrl?.let { url ->
                        activity
                            ?.let { activity ->
                                ClairHelper.launchClair(
                                    activity = activity,
                                    embeddedWidgetUrl = url,
                                    onboardingType = odpOnboardingType.toClairOnboardingType(),
                                )
                            }
                            ?: Log
                        // These steps run even when no activity is found, because the elvis branch
                        // does not leave the URL block.
                        onOnboardingDismissed?.invoke()
                        scaffoldViewModel.updateBottomDrawer(DismissGustoBottomDrawer)
                        viewModel.reset()
                    }
                }
            }

            // Closing the screen and a successful application both end in onOnboardingDismissed,
            // since it is also the custom close action.
            ThemedCondensedOnboardingRoute(
                navController = navController,
                onDone = onDone,
                customOnClose = onOnboardingDismissed,
            ) {
                EarnedWageAccessOnboardingContent(
                    modifier,
                    scaffoldViewModel,
                    earnedWageAccessAnalytics,
                    onboardingStateHolder,
                    offeringDetailsHolder,
                    context,
                    viewModel,
                    onOnboardingDismissed,
                )
            }
        }
    }
}
