/*
 * Renders the value-propositions step that opens external-account onboarding and decides which
 * Clair onboarding type that step uses. The invoke collects the onboarding state and offering
 * details from the EarnedWageAccessOnboardingViewModel, decodes the ValueProps route arguments and
 * fires onStart once. On the consolidated ODP path it also starts a navigation effect. The visible
 * content is a ThemedExternalAccountOnboardingRouteScreen nested inside the themed wrapper, which
 * receives the view model, the collected states and analytics.
 */
package com.telmedor.money.debitCard.view.fragment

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
import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ODPExternalAccountOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.OdpOnboardingType
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ValuePropsNavigationEffect
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ThemedExternalAccountOnboardingRouteScreen
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.ODPExternalAccountOnboardingStep
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.foundation.features.WalletFeatureFlags

internal class EarnedWageAccessValuePropsRoute(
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
        // Collection follows the lifecycle, so the flows are only gathered while the screen is at
        // least started. The results are State holders, not plain values.
        val onboardingState = earnedWageAccessViewModel.earnedWageAccessOnboardingState.collectAsStateWithLifecycle()
        val offeringDetails = earnedWageAccessViewModel.offeringDetails.collectAsStateWithLifecycle()
        val activity = LocalContext.current.activity
        // Typed route arguments are decoded from the back stack entry, so hasSpending comes from
        // the arguments this destination was navigated with.
        val route = backStackEntry.toRoute<ODPExternalAccountOnboardingRoute.ValueProps>()
        // Both conditions must hold. With hasSpending true and the flag off, this gives false and
        // the Clair type falls back to the EXTERNAL_ACCOUNT conversion. Only hasSpending true with
        // the flag active selects odp_only.
        val shouldUseOdpEligibility = route.hasSpending && WalletFeatureFlags.FLAG_ODP_CONSOLIDATED.isActive()
        val clairOnboardingType = if (shouldUseOdpEligibility) {
            ClairOnboardingType.odp_only
        } else {
            OdpOnboardingType.EXTERNAL_ACCOUNT.toClairOnboardingType()
        }

        // Runs onStart a single time for this composition rather than on every recomposition.
        LaunchedOnce { onStart() }

        if (shouldUseOdpEligibility) {
            // Keyed on Unit, the effect starts once when this branch enters composition. It is
            // cancelled if shouldUseOdpEligibility later turns false and the branch leaves
            // composition.
            LaunchedEffect(Unit) {
                ValuePropsNavigationEffect(
                    viewModel = earnedWageAccessViewModel,
                    activity = activity,
                    effectiveClairType = clairOnboardingType,
                    clairEntryPoint = clairEntryPoint,
                    navController = navController,
                    onDone = onDone,
                )
            }
        }

        // The outer wrapper shows the VALUE_PROPS progress and hands the Boolean-returning
        // dismissal callback straight through as the close handler.
        ThemedExternalAccountOnboardingRouteScreen(
            progressFloat = ODPExternalAccountOnboardingStep.VALUE_PROPS.getProgress(),
            navController = navController,
            onDone = onDone,
            customOnClose = onOnboardingDismissed,
        ) {
            // The State holders are passed rather than their values, so this composable does not
            // read them itself. The constructed object is invoked with the receiver of the
            // wrapper's content block.
            ThemedExternalAccountOnboardingRouteScreen(
                modifier,
                showDismissCta,
                onOnboardingDismissed,
                shouldUseOdpEligibility,
                earnedWageAccessViewModel,
                navController,
                onboardingState,
                offeringDetails,
                analytics
            )(this)
        }
    }
}
