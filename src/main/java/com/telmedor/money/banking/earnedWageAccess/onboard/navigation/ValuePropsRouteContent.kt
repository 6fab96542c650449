/*
 * Renders the value-props step of the external account onboarding. It collects the onboarding
 * state and offering details from the view model, reads the typed ValueProps route arguments, and
 * decides whether this step advances straight to connecting a bank. The onStart callback is handed
 * to LaunchedOnce as a suspend block. When advancing, a launched effect runs the navigation effect
 * with the chosen Clair onboarding type, entry point, nav controller and done callback. The
 * visible content comes from a second ThemedExternalAccountOnboardingRouteScreen call nested in
 * the outer one, which supplies the step's progress.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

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
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EWAOnboardingState
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EarnedWageAccessOfferingUIDetails
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.ODPExternalAccountOnboardingStep
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import kotlinx.coroutines.CoroutineScope

// Value props step of the ODP external account onboarding.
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
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Both flows are collected with lifecycle awareness, and the State holders, not their
        // values, are handed to the nested content.
        val earnedWageAccessOnboardingState = earnedWageAccessViewModel.earnedWageAccessOnboardingState.collectAsStateWithLifecycle()
        val offeringDetails = earnedWageAccessViewModel.offeringDetails.collectAsStateWithLifecycle()
        val activity = LocalContext.current.getActivity()
        // The back-stack entry is decoded into the typed route, which supplies hasSpending.
        val args = backStackEntry.toRoute<ODPExternalAccountOnboardingRoute.ValueProps>()
        // With spending and the consolidated flag on, the Clair onboarding runs as ODP only and is
        // started right away.
        val advancesToConnectBank = args.hasSpending && WalletFeatureFlags.FLAG_ODP_CONSOLIDATED.isActive()
        // For example, hasSpending true with the flag active gives odp_only. If either condition
        // is false, the external-account type is converted to its Clair equivalent.
        val onboardingType =
            if (advancesToConnectBank) ClairOnboardingType.odp_only else OdpOnboardingType.EXTERNAL_ACCOUNT.toClairOnboardingType()
        // Remembering on onStart passes the same block instance to LaunchedOnce for as long as
        // onStart is unchanged.
        val onOnboardingStartBlock: suspend CoroutineScope.() -> Unit = remember(onStart) { { onStart() } }
        LaunchedOnce(onOnboardingStartBlock)
        // The effect is only composed while advancing. If advancesToConnectBank turns false, the
        // effect leaves composition and is cancelled.
        if (advancesToConnectBank) {
            val doneEffect: suspend CoroutineScope.() -> Unit = remember(
                earnedWageAccessViewModel, activity, onboardingType, clairEntryPoint,
                navController, onDone,
            ) {
                { ValuePropsNavigationEffect(earnedWageAccessViewModel, activity, onboardingType, clairEntryPoint, navController, onDone) }
            }
            // doneEffect is one of the keys, so a change in any of its remember keys builds a new
            // block and restarts the effect.
            LaunchedEffect(Unit, doneEffect)
        }
        // This is the progress fraction for the value-props step, shown by the outer route screen.
        val onboardingProgress = ODPExternalAccountOnboardingStep.VALUE_PROPS.getProgress()
        ThemedExternalAccountOnboardingRouteScreen(
            progressFloat = onboardingProgress,
            navController = navController,
            onDone = onDone,
            customOnClose = onOnboardingDismissed,
        ) {
            // The nested call is built with the same dismiss callback and the advance flag, then
            // invoked with the outer content scope as its receiver.
            ThemedExternalAccountOnboardingRouteScreen(
                modifier,
                showDismissCta,
                onOnboardingDismissed,
                advancesToConnectBank,
                earnedWageAccessViewModel,
                navController,
                earnedWageAccessOnboardingState,
                offeringDetails,
                analytics,
            )(this)
        }
    }

    companion object {
        /**
         * Returns the State's current value, which is null whenever the view model has not yet
         * supplied an onboarding state.
         */
        private fun onboardingStateOf(earnedWageAccessOnboardingState: State<EWAOnboardingState?>): EWAOnboardingState? =
            earnedWageAccessOnboardingState.value

        /**
         * Returns the current offering details, which may be null until the view model emits them.
         */
        private fun offeringDetailsOf(offeringDetails: State<EarnedWageAccessOfferingUIDetails?>): EarnedWageAccessOfferingUIDetails? =
            offeringDetails.value
    }
}
