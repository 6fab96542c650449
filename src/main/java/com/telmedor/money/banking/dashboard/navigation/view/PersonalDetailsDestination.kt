/*
 * Renders the personal details step of the external account onboarding flow inside the themed
 * route screen, with its progress taken from PERSONAL_DETAILS. Content builds a
 * PersonalDetailsStep from the same modifier, view model, nav controller and analytics. It then
 * runs that step's ColumnScope Content inside the screen's content lambda, so the screen and the
 * step share one navigation controller.
 */
package com.telmedor.money.banking.dashboard.navigation.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ThemedExternalAccountOnboardingRouteScreen
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.ODPExternalAccountOnboardingStep
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel

class PersonalDetailsDestination(
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val onOnboardingDismissed: () -> Boolean,
    private val modifier: Modifier,
    private val model: SpendingOnboardingFlowViewModel,
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl,
) {
    @Composable
    fun AnimatedContentScope.Content(entry: NavBackStackEntry) {
        ThemedExternalAccountOnboardingRouteScreen(
            progressFloat = ODPExternalAccountOnboardingStep.PERSONAL_DETAILS.getProgress(),
            navController = navController,
            onDone = onDone,
            customOnClose = onOnboardingDismissed,
        ) {
            // The step object is rebuilt each time this lambda composes. It holds only the
            // constructor values and no state of its own.
            with(
                PersonalDetailsStep(
                    modifier = modifier,
                    model = model,
                    navController = navController,
                    analytics = analytics,
                ),
            ) {
                Content()
            }
        }
    }
}
