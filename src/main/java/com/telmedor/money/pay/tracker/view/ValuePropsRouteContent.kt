/*
 * Renders the value-props step of the external-account onboarding graph. It collects the
 * onboarding state and offering details from the earned-wage-access view model with lifecycle
 * awareness. It also decides whether spending is present from the ValueProps route argument
 * together with a feature flag. When spending is present, a navigation effect is launched with the
 * odp_only Clair type. The content is drawn inside the themed route screen with the value-props
 * progress value.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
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
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ODPExternalAccountOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.OdpOnboardingType
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ThemedExternalAccountOnboardingRouteScreen
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ValuePropsNavigationEffect
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.ODPExternalAccountOnboardingStep
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint

internal class ValuePropsRouteContent(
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
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Both flows are kept as State objects rather than read through delegation, and are passed
        // whole to the inner screen as its state and UI delegates.
        val state = earnedWageAccessViewModel.earnedWageAccessOnboardingState.collectAsStateWithLifecycle()
        val offeringDetails = earnedWageAccessViewModel.offeringDetails.collectAsStateWithLifecycle()

        val context = LocalContext.current
        val activity = context.activity
        // Both conditions must hold; for example, a route with hasSpending true while
        // FLAG_ODP_CONSOLIDATED is inactive gives false, so no effect is launched and personal
        // details are not skipped.
        val hasSpending = backStackEntry.toRoute<ODPExternalAccountOnboardingRoute.ValueProps>().hasSpending &&
            WalletFeatureFlags.FLAG_ODP_CONSOLIDATED.isActive()
        val onboardingType = if (hasSpending) {
            ClairOnboardingType.odp_only
        } else {
            OdpOnboardingType.EXTERNAL_ACCOUNT.toClairOnboardingType()
        }
        LaunchedOnce { onStart() }
        if (hasSpending) {
            // The Unit key starts the effect once, when this branch enters composition, and
            // cancels it if the branch leaves; later state changes do not restart it.
            LaunchedEffect(Unit) {
                ValuePropsNavigationEffect(
                    viewModel = earnedWageAccessViewModel,
                    activity = activity,
                    effectiveClairType = onboardingType,
                    clairEntryPoint = clairEntryPoint,
                    navController = navController,
                    onDone = onDone,
                )
            }
        }
        // The outer screen supplies the progress value and the close behaviour, and its content
        // lambda provides the receiver that the inner screen is invoked with.
        ThemedExternalAccountOnboardingRouteScreen(
            progressFloat = ODPExternalAccountOnboardingStep.VALUE_PROPS.getProgress(),
            navController = navController,
            onDone = onDone,
            customOnClose = onOnboardingDismissed,
        ) {
            // The inner screen instance is invoked with this as its receiver, and
            // skipPersonalDetailsValue reuses hasSpending, so one flag both launches the effect
            // above and tells this screen to skip personal details.
            ThemedExternalAccountOnboardingRouteScreen(
                modifier = modifier,
                showDismissCta = showDismissCta,
                onOnboardingDismissed = onOnboardingDismissed,
                skipPersonalDetailsValue = hasSpending,
                earnedWageAccessViewModel = earnedWageAccessViewModel,
                navController = navController,
                onboardingStateDelegate = state,
                onboardingUIDelegate = offeringDetails,
                analytics = analytics,
            )(this)
        }
    }
}
