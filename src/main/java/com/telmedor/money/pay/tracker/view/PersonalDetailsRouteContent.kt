/*
 * Renders the personal-details step of the external-account onboarding graph. Its invoke matches a
 * navigation destination's content lambda and takes the animation scope and back-stack entry,
 * though it reads neither. It wraps the step in the themed onboarding route screen, which gets the
 * personal-details progress value and the close handling. The body is a
 * PersonalDetailsScreenContent built from the same view model, nav controller and analytics.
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

internal class PersonalDetailsRouteContent(
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val onOnboardingDismissed: () -> Boolean,
    private val modifier: Modifier,
    private val spendingOnboardingViewModel: SpendingOnboardingFlowViewModel,
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        ThemedExternalAccountOnboardingRouteScreen(
            progressFloat = ODPExternalAccountOnboardingStep.PERSONAL_DETAILS.getProgress(),
            navController = navController,
            onDone = onDone,
            customOnClose = onOnboardingDismissed,
        ) {
            // with puts the screen content object in scope, so its ColumnScope extension invoke
            // can be called with the column receiver that the themed screen's content lambda
            // provides.
            with(
                PersonalDetailsScreenContent(
                    modifier = modifier,
                    spendingOnboardingViewModel = spendingOnboardingViewModel,
                    navController = navController,
                    analytics = analytics,
                )
            ) {
                invoke()
            }
        }
    }
}
