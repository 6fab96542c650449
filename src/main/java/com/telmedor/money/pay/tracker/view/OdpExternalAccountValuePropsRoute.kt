/*
 * Shows the value-props step of the external-account onboarding flow. It collects the onboarding
 * state and the offering details from the shared view model while the lifecycle is active. It
 * reads the typed arguments of the back stack entry and combines them with a feature flag to pick
 * one of two onboarding types. In the consolidated case it also starts a navigation effect. The
 * inner value-props screen is drawn inside an outer themed frame that shows progress and handles
 * closing.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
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
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.OdpOnboardingType
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ThemedExternalAccountOnboardingRouteScreen
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ValuePropsNavigationEffect
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EWAOnboardingState
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EarnedWageAccessOfferingUIDetails
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.ODPExternalAccountOnboardingStep
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint

/**
 * Holds the flow's callbacks and dependencies, so that invoke can be passed as the composable
 * content of a navigation destination; animatedContentScope is not read here.
 */
class OdpExternalAccountValuePropsRoute(
    private val earnedWageAccessViewModel: EarnedWageAccessOnboardingViewModel,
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
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Both collections are lifecycle-aware, so the State values stop updating while the
        // destination is below the started state; they are handed to the inner screen as delegates
        // rather than as snapshots.
        val earnedWageAccessUiModel: State<EWAOnboardingState> =
            earnedWageAccessViewModel.earnedWageAccessOnboardingState.collectAsStateWithLifecycle()
        val evaluateOfferingUIModel: State<EarnedWageAccessOfferingUIDetails?> =
            earnedWageAccessViewModel.offeringDetails.collectAsStateWithLifecycle()
        val activity = LocalContext.current.getActivity()
        // Decodes the destination's typed arguments; hasSpending is the only field read.
        val route = backStackEntry.toRoute<ODPExternalAccountOnboardingRoute.ValueProps>()
        // Both conditions must hold: with hasSpending true but the flag off, useConsolidated is
        // false and the external-account type converted from OdpOnboardingType is used.
        val useConsolidated = route.hasSpending && WalletFeatureFlags.FLAG_ODP_CONSOLIDATED.isActive()
        val onboardingType = if (useConsolidated) {
            ClairOnboardingType.odp_only
        } else {
            OdpOnboardingType.EXTERNAL_ACCOUNT.toClairOnboardingType()
        }
        LaunchedOnce { onStart() }
        if (useConsolidated) {
            // The effect is keyed only on Unit, so it starts once when this branch enters
            // composition and is not restarted when the remembered lambda is rebuilt with new
            // keys. It is cancelled if useConsolidated turns false and the branch leaves
            // composition.
            LaunchedEffect(Unit, remember(earnedWageAccessViewModel, activity, onboardingType, clairEntryPoint, navController, onDone) {
                { ValuePropsNavigationEffect(
                    viewModel = earnedWageAccessViewModel,
                    activity = activity,
                    effectiveClairType = onboardingType,
                    clairEntryPoint = clairEntryPoint,
                    navController = navController,
                    onDone = onDone,
                ) }
            })
        }
        // The outer frame takes its progress value from the VALUE_PROPS step, and its close action
        // defers to onOnboardingDismissed.
        ThemedExternalAccountOnboardingRouteScreen(
            progressFloat = ODPExternalAccountOnboardingStep.VALUE_PROPS.getProgress(),
            navController = navController,
            onDone = onDone,
            customOnClose = onOnboardingDismissed,
        ) {
            // This overload builds a screen object and then invokes it with the frame's content
            // scope as this. Passing useConsolidated as skipPersonalDetailsValue ties the
            // personal-details skip to the same flag-and-spending check.
            ThemedExternalAccountOnboardingRouteScreen(
                modifier = modifier,
                showDismissCta = showDismissCta,
                onOnboardingDismissed = onOnboardingDismissed,
                skipPersonalDetailsValue = useConsolidated,
                earnedWageAccessViewModel = earnedWageAccessViewModel,
                navController = navController,
                onboardingStateDelegate = earnedWageAccessUiModel,
                onboardingUIDelegate = evaluateOfferingUIModel,
                analytics = analytics,
            )(this)
        }
    }
}
