/*
 * Draws the value-propositions step of the external-account onboarding. It collects two view-model
 * flows, decodes the typed route, and treats the entry as coming from spending only when the
 * route's hasSpending is true and the consolidated feature flag is active. onStart runs through
 * LaunchedOnce. On a spending entry, a launched effect runs ValuePropsNavigationEffect with the
 * ODP-only Clair type. The screen is drawn inside the themed route frame and receives the
 * collected State objects and the skip flag.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute

import com.dallenex.clairwebview.ClairOnboardingType
import com.telmedor.android.extensions.activity
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.ODPExternalAccountOnboardingStep
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint

/**
 * Renders the [ODPExternalAccountOnboardingRoute.ValueProps] route.
 */
internal class ValuePropsRouteComposable(
    private val viewModel: EarnedWageAccessOnboardingViewModel,
    private val clairOnboardingType: () -> ClairOnboardingType,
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
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Both flows are collected with lifecycle awareness. The State holders themselves, not
        // their current values, are passed down as delegates.
        val onboardingState = viewModel.earnedWageAccessOnboardingState.collectAsStateWithLifecycle()
        val offeringDetails = viewModel.offeringDetails.collectAsStateWithLifecycle()
        val context = LocalContext.current
        // The activity is derived from the composition's context and is used only by the
        // navigation effect.
        val activity = context.activity
        // Decodes the ValueProps arguments from the back-stack entry. hasSpending alone does not
        // select the spending path.
        val route = backStackEntry.toRoute<ODPExternalAccountOnboardingRoute.ValueProps>()
        // When entered from the consolidated spending flow, the ODP-only Clair onboarding is used
        // and the navigation effect below runs right away.
        val isSpendingEntry =
            route.hasSpending && WalletFeatureFlags.FLAG_ODP_CONSOLIDATED.isActive()
        val skipPlaid = isSpendingEntry
        // With hasSpending true and the flag active, the type is odp_only. In every other case the
        // clairOnboardingType lambda is called, on each recomposition.
        val effectiveClairType = if (isSpendingEntry) ClairOnboardingType.odp_only else clairOnboardingType()

        // onStart is wrapped in LaunchedOnce instead of being called in the body, which reruns on
        // every recomposition.
        LaunchedOnce {
            onStart()
        }

        if (skipPlaid) {
            // Keyed on Unit, the effect starts when this branch first enters composition and does
            // not restart on recomposition. If skipPlaid turns false, the effect is cancelled when
            // the branch leaves composition.
            LaunchedEffect(Unit) {
                ValuePropsNavigationEffect(
                    viewModel = viewModel,
                    activity = activity,
                    effectiveClairType = effectiveClairType,
                    clairEntryPoint = clairEntryPoint,
                    navController = navController,
                    onDone = onDone,
                )
            }
        }

        // The outer frame shows progress for the VALUE_PROPS step and sends close through
        // onOnboardingDismissed.
        ThemedExternalAccountOnboardingRouteScreen(
            progressFloat = ODPExternalAccountOnboardingStep.VALUE_PROPS.getProgress(),
            navController = navController,
            onDone = onDone,
            customOnClose = onOnboardingDismissed,
        ) {
            // skipPlaid is passed on as skipPersonalDetailsValue. The constructed object is
            // invoked immediately with this, inside the outer frame's content.
            ThemedExternalAccountOnboardingRouteScreen(
                modifier = modifier,
                showDismissCta = showDismissCta,
                onOnboardingDismissed = onOnboardingDismissed,
                skipPersonalDetailsValue = skipPlaid,
                earnedWageAccessViewModel = viewModel,
                navController = navController,
                onboardingStateDelegate = onboardingState,
                onboardingUIDelegate = offeringDetails,
                analytics = analytics,
            )(this)
        }
    }
}
