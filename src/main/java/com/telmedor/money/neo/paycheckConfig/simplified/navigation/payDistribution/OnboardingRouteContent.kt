/*
 * Renders the value-props destination of the external-account onboarding graph as a composable
 * invoked with that destination's back stack entry. It collects onboarding state and offering
 * details from the view model. It decides from the route's hasSpending argument and a feature flag
 * whether the Clair-supported flow applies, and picks the Clair type from that. On first
 * composition it runs onStart, and in the Clair case it also launches the value-props navigation
 * effect. The themed route frame then hosts the value-props screen, wired with dismiss, proceed,
 * retry and analytics callbacks.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute

import com.dallenex.clairwebview.ClairOnboardingType
import com.telmedor.android.extensions.getActivity
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ODPExternalAccountOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ThemedExternalAccountOnboardingRouteScreen
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ValuePropsNavigationEffect
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.ODPExternalAccountOnboardingStep
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.ODPExternalAccountOnboardingValuePropsScreen

import kotlinx.coroutines.CoroutineScope

/**
 * Holds the dependencies and callbacks so the composable invoke needs only the back stack entry.
 * onOnboardingDismissed serves as both the frame's close handler and the optional dismiss CTA.
 */
internal class OnboardingRouteContent(
    private val viewModel: EarnedWageAccessOnboardingViewModel,
    private val onStart: () -> Unit,
    private val clairEntryPoint: ClairEntryPoint?,
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val onOnboardingDismissed: () -> Boolean,
    private val modifier: Modifier,
    private val showDismissCta: Boolean,
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        // Both flows are collected with lifecycle awareness, so reading .value below recomposes
        // the screen on each new emission.
        val earnedWageAccessOnboardingState = viewModel.earnedWageAccessOnboardingState.collectAsStateWithLifecycle()
        val onboardingUIState = viewModel.offeringDetails.collectAsStateWithLifecycle()
        // The entry's route is decoded as ValueProps. Both hasSpending and the consolidated flag
        // must be true; otherwise the external type is used and no navigation effect starts.
        val isClairSupportedOnboardingFlow = entry
            .toRoute<ODPExternalAccountOnboardingRoute.ValueProps>()
            .hasSpending && WalletFeatureFlags.FLAG_ODP_CONSOLIDATED.isActive()

        val context = LocalContext.current
        @Suppress("DEPRECATION") val activity = context.getActivity()
        val clairOnboardingType =
            if (isClairSupportedOnboardingFlow) {
                ClairOnboardingType.odp_only
            } else {
                ClairOnboardingType.nemo_external
            }
        // The remembered lambda keyed on onStart keeps the same block instance across
        // recompositions while onStart is unchanged.
        LaunchedOnce(
            remember<suspend CoroutineScope.() -> Unit>(onStart) { { onStart() } },
        )
        if (isClairSupportedOnboardingFlow) {
            // The only key is Unit, so the effect starts once while this destination stays
            // composed. A later rebuilt block, from a changed activity or callback, does not
            // restart it.
            LaunchedEffect(
                Unit,
                remember<suspend CoroutineScope.() -> Unit>(viewModel, activity, clairOnboardingType, clairEntryPoint, navController, onDone) { {
                    ValuePropsNavigationEffect(
                        viewModel = viewModel,
                        activity = activity,
                        effectiveClairType = clairOnboardingType,
                        clairEntryPoint = clairEntryPoint,
                        navController = navController,
                        onDone = onDone,
                    )
                } },
            )
        }

        // The support and quit CTAs keep their default values.
        ThemedExternalAccountOnboardingRouteScreen(
            navController = navController,
            onDone = onDone,
            customOnClose = onOnboardingDismissed,
            progressFloat = ODPExternalAccountOnboardingStep.VALUE_PROPS.getProgress(),
        ) {
            ODPExternalAccountOnboardingValuePropsScreen(
                modifier = modifier,
                onboardingState = earnedWageAccessOnboardingState.value,
                ewaOfferingUiData = onboardingUIState.value,
                onDismissCtaTapped = if (showDismissCta) onOnboardingDismissed else null,
                onLetsDoItTapped = remember(isClairSupportedOnboardingFlow, viewModel, navController) {
                    PersonalDetailsOrApplyAction(
                        skipPersonalDetailsValue = isClairSupportedOnboardingFlow,
                        viewModel = viewModel,
                        navController = navController,
                    )
                },
                onDataFetchErrorRetry = remember(viewModel) { LoadOfferingAction(viewModel) },
                eventTracking = ValuePropsAnalyticsEvents(analytics),
            )
        }
    }
}
