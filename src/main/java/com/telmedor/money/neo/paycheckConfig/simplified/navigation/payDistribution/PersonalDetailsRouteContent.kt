/*
 * Hosts the personal details step inside a navigation destination. The themed route screen
 * supplies progress and close handling, and its body builds a PersonalDetailsStepContent from the
 * same modifier, view model, nav controller and analytics held here. Every dependency is fixed at
 * construction; nothing is read from the back stack entry.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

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
 * Route content for the personal details step of the ODP external-account onboarding graph.
 * Wraps [PersonalDetailsStepContent] in the themed onboarding route screen.
 */
internal class PersonalDetailsRouteContent(
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val onOnboardingDismissed: () -> Boolean,
    private val modifier: Modifier,
    private val spendingOnboardingViewModel: SpendingOnboardingFlowViewModel,
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl
) {
    /**
     * The back stack entry is never read, hence the suppression; because this is an
     * AnimatedContentScope extension, it can only be called with such a scope as its receiver.
     */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun AnimatedContentScope.Content(backStackEntry: NavBackStackEntry) {
        // customOnClose receives the dismissal callback, and its Boolean result is passed through
        // as is rather than wrapped here.
        ThemedExternalAccountOnboardingRouteScreen(
            progressFloat = ODPExternalAccountOnboardingStep.PERSONAL_DETAILS.getProgress(),
            navController = navController,
            onDone = onDone,
            customOnClose = onOnboardingDismissed,
        ) {
            // Content is a ColumnScope extension declared inside PersonalDetailsStepContent, so
            // run supplies the instance as its receiver while the column scope must come from this
            // trailing lambda; a new instance is built on each recomposition of this body.
            PersonalDetailsStepContent(
                modifier = modifier,
                spendingOnboardingViewModel = spendingOnboardingViewModel,
                navController = navController,
                analytics = analytics,
            ).run { Content() }
        }
    }
}
