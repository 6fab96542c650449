/*
 * Renders the value-props step of earned wage access onboarding as a navigation destination. The
 * constructor holds the view model, callbacks and analytics, and Compose calls `invoke` with the
 * back stack entry. `invoke` reads the `ValueProps` route and collects the view model's state. It
 * decides whether the consolidated path applies and wraps the value-props screen in the themed
 * onboarding container. The primary tap either applies through the view model or navigates to
 * personal details, and screen events are forwarded to analytics.
 */
package com.telmedor.money.pay.tracker.view

import android.content.Context
import androidx.activity.ComponentActivity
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
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.ODPExternalAccountOnboardingValuePropsScreen
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.UnifiedValuePropsScreenEvents

internal class EarnedWageAccessValuePropsDestination(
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
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Both flows are collected with lifecycle awareness, so collection pauses while the
        // lifecycle is below STARTED and each new value recomposes the screen.
        val onboardingState by viewModel.earnedWageAccessOnboardingState.collectAsStateWithLifecycle()
        val offeringDetails by viewModel.offeringDetails.collectAsStateWithLifecycle()
        val context: Context = LocalContext.current
        // Nullable; it is passed unchanged to the navigation effect on the consolidated path.
        val activity: ComponentActivity? = context.activity

        // The Consolidated flow runs through Clair's `odp_only` onboarding. It applies
        // when the route's `hasSpending` flag is set and the consolidated feature flag
        // is active; the resulting type is passed to the Clair launch effect.
        val route = backStackEntry.toRoute<ODPExternalAccountOnboardingRoute.ValueProps>()
        // This is recomputed on every recomposition. For example, `hasSpending = true` with the
        // flag active gives `odp_only`. If either is false, the type comes from converting
        // `EXTERNAL_ACCOUNT`.
        val isConsolidated = route.hasSpending &&
            WalletFeatureFlags.FLAG_ODP_CONSOLIDATED.isActive()
        val clairOnboardingType = if (isConsolidated) {
            ClairOnboardingType.odp_only
        } else {
            OdpOnboardingType.EXTERNAL_ACCOUNT.toClairOnboardingType()
        }
        LaunchedOnce {
            onStart()
        }

        if (isConsolidated) {
            // Keyed on `Unit`, the effect starts once when this branch enters composition and is
            // not restarted by recomposition. If `isConsolidated` later turns false, the branch
            // leaves composition and the effect is cancelled.
            LaunchedEffect(Unit) {
                ValuePropsNavigationEffect(
                    viewModel = viewModel,
                    activity = activity,
                    effectiveClairType = clairOnboardingType,
                    clairEntryPoint = clairEntryPoint,
                    navController = navController,
                    onDone = onDone
                )
            }
        }

        // Progress is fixed to the value-props step. `onOnboardingDismissed` also serves as the
        // container's close handler.
        ThemedExternalAccountOnboardingRouteScreen(
            progressFloat = ODPExternalAccountOnboardingStep.VALUE_PROPS.getProgress(),
            onDone = onDone,
            customOnClose = onOnboardingDismissed,
            navController = navController,
        ) {
            ODPExternalAccountOnboardingValuePropsScreen(
                onboardingState = onboardingState,
                ewaOfferingUiData = offeringDetails,
                onDismissCtaTapped = if (showDismissCta) {
                    onOnboardingDismissed
                } else {
                    null
                },
                onLetsDoItTapped = {
                    // The Consolidated flow skips personal details and applies directly.
                    if (isConsolidated) {
                        // No navigation happens in this branch. On this path, the only navigation
                        // wiring is the effect launched above, which receives `navController` and
                        // `onDone`.
                        viewModel.applyForEarnedWageAccess()
                    } else {
                        navController.navigate(ODPExternalAccountOnboardingRoute.PersonalDetails)
                    }
                },
                onDataFetchErrorRetry = viewModel::getEarnedWageAccessOffering,
                eventTracking = object : UnifiedValuePropsScreenEvents {
                    // Each screen event is mapped to the matching value-props analytics call.
                    override fun onAppear() {
                        analytics.viewValuePropsScreen()
                    }

                    override fun tapLetsDoIt() {
                        analytics.tapPrimaryCTAValuePropsScreen()
                    }

                    override fun tapMaybeLater() {
                        analytics.tapSecondaryCTAValuePropsScreen()
                    }

                    // The learn-more tap logs no analytics event here.
                    override fun tapLearnMore() {}
                },
                modifier = modifier
            )
        }
    }
}
