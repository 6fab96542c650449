/*
 * Serves as the navigation destination for the value-props step of external-account onboarding: an
 * object holding the view model, callbacks and nav controller is invoked as a composable for each
 * back stack entry. It reads the typed route arguments to decide whether this is the consolidated
 * odp_only variant. That one flag picks the Clair onboarding type, decides whether a navigation
 * effect is launched, and is passed on as skipPersonalDetailsValue. The view model's flows are
 * collected here but handed on as State objects, so the screen content reads them.
 */
package com.telmedor.money.banking.dashboard.navigation.view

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
import kotlinx.coroutines.CoroutineScope

internal class ExternalAccountOnboardingRouteComposable(
    private val earnedWageAccessViewModel: EarnedWageAccessOnboardingViewModel,
    private val onStart: () -> Unit,
    private val clairEntryPoint: ClairEntryPoint?,
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val onOnboardingDismissed: () -> Boolean,
    private val modifier: Modifier,
    private val showDismissCta: Boolean,
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(animatedContentScope: AnimatedContentScope, it: NavBackStackEntry) {
        // Lifecycle-aware collection stops while the owner is below STARTED. Passing the State
        // rather than its value means only the content that reads it recomposes on change.
        val onboardingState = earnedWageAccessViewModel.earnedWageAccessOnboardingState.collectAsStateWithLifecycle()
        val onboardingUI = earnedWageAccessViewModel.offeringDetails.collectAsStateWithLifecycle()
        val context = LocalContext.current
        val activity = context.activity
        // Decodes the ValueProps route from this entry's arguments. hasSpending below comes from
        // here.
        val args = it.toRoute<ODPExternalAccountOnboardingRoute.ValueProps>()
        // Both conditions must hold. For example, hasSpending true with the flag off gives false,
        // so the EXTERNAL_ACCOUNT Clair type is used and no effect is launched.
        val odpOnly = args.hasSpending && WalletFeatureFlags.FLAG_ODP_CONSOLIDATED.isActive()
        val clairOnboardingType = if (odpOnly) {
            ClairOnboardingType.odp_only
        } else {
            OdpOnboardingType.EXTERNAL_ACCOUNT.toClairOnboardingType()
        }

        // The block is remembered with onStart as key, so a new block is built only when onStart
        // changes, not on every recomposition.
        LaunchedOnce(remember<suspend CoroutineScope.() -> Unit>(onStart) { { invokeOnStart(onStart) } })

        if (odpOnly) {
            // The effect is keyed on Unit, so it starts once when this branch enters composition.
            // Later changes to activity or the other remembered inputs rebuild the lambda but do
            // not restart the running effect. If odpOnly turns false, the branch leaves
            // composition and the effect is cancelled.
            LaunchedEffect(
                Unit,
                remember<suspend CoroutineScope.() -> Unit>(earnedWageAccessViewModel, activity, clairOnboardingType, clairEntryPoint, navController, onDone) { {
                    ValuePropsNavigationEffect(
                        viewModel = earnedWageAccessViewModel,
                        activity = activity,
                        effectiveClairType = clairOnboardingType,
                        clairEntryPoint = clairEntryPoint,
                        navController = navController,
                        onDone = onDone
                    )
                } }
            )
        }
        // Progress is fixed at the VALUE_PROPS step. The same dismissal callback serves both as
        // the close handler here and as the in-content dismiss action.
        ThemedExternalAccountOnboardingRouteScreen(
            progressFloat = ODPExternalAccountOnboardingStep.VALUE_PROPS.getProgress(),
            navController = navController,
            onDone = onDone,
            customOnClose = onOnboardingDismissed,
            screenContent = ExternalAccountOnboardingValuePropsContent(
                modifier = modifier,
                showDismissCta = showDismissCta,
                onOnboardingDismissed = onOnboardingDismissed,
                skipPersonalDetailsValue = odpOnly,
                earnedWageAccessViewModel = earnedWageAccessViewModel,
                navController = navController,
                onboardingState = onboardingState,
                onboardingUI = onboardingUI,
                analytics = analytics
            )
        )
    }
}
