/*
 * Shows the personal-details confirmation step. An outer themed frame shows the PERSONAL_DETAILS
 * progress and routes closing to onOnboardingDismissed. PersonalDetailsContent then draws the
 * column body inside it. Neither navigation argument is read, so the screen depends only on the
 * constructor dependencies.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ThemedExternalAccountOnboardingRouteScreen
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.ODPExternalAccountOnboardingStep
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel

/**
 * Personal details confirmation route.
 * Uses [ThemedExternalAccountOnboardingRouteScreen].
 */
class PersonalDetailsRoute(
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val onOnboardingDismissed: () -> Boolean,
    private val modifier: Modifier,
    private val spendingOnboardingViewModel: SpendingOnboardingFlowViewModel,
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl,
) {
    /**
     * The parameters match a navigation destination's content signature; neither
     * animatedContentScope nor backStackEntry is used.
     */
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        ThemedExternalAccountOnboardingRouteScreen(
            progressFloat = ODPExternalAccountOnboardingStep.PERSONAL_DETAILS.getProgress(),
            navController = navController,
            onDone = onDone,
            customOnClose = onOnboardingDismissed,
        ) {
            // A new content object is built on each recomposition. run makes it the receiver, so
            // its ColumnScope extension invoke resolves against the frame lambda's column scope.
            PersonalDetailsContent(
                modifier = modifier,
                spendingOnboardingViewModel = spendingOnboardingViewModel,
                navController = navController,
                analytics = analytics,
            ).run { invoke() }
        }
    }
}
