/*
 * Adds the four destinations of the external-account onboarding flow to a navigation graph: value
 * props, personal details, terms and agreements, and onboarding failed. Every destination gets the
 * same nav controller, done and dismiss callbacks, modifier and analytics instance, so they can
 * all navigate within one controller and end the flow the same way. Each route factory returns a
 * lambda, which is called at once with the composable's scope and its back stack entry.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import com.dallenex.clairwebview.ClairOnboardingType
import com.telmedor.money.banking.domain.entities.OccupationCategory
import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel
import kotlin.reflect.typeOf

@PublishedApi
internal class ODPExternalAccountOnboardingNavGraphBuilder (
    private val earnedWageAccessViewModel: EarnedWageAccessOnboardingViewModel,
    private val clairOnboardingType: () -> ClairOnboardingType,
    private val onStart: () -> Unit,
    private val clairEntryPoint: ClairEntryPoint?,
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val onOnboardingDismissed: () -> Boolean,
    private val modifier: Modifier,
    private val showDismissCta: Boolean,
    private val spendingOnboardingViewModel: SpendingOnboardingFlowViewModel,

): (NavGraphBuilder) -> Unit {

    /**
     * A new analytics object is made on each call, so building the graph twice gives each graph
     * its own instance.
     */
    override fun invoke(navigationBuilder: NavGraphBuilder) {
        // One analytics instance shared across all destinations in this graph
        val analytics = ODPExternalAccountOnboardingAnalyticsImpl()

        // This is the only destination that gets the earned wage access view model, onStart and
        // showDismissCta.
        navigationBuilder.composable<ODPExternalAccountOnboardingRoute.ValueProps> {
            ValuePropsRouteComposable(
                viewModel = earnedWageAccessViewModel,
                clairOnboardingType = clairOnboardingType,
                onStart = onStart,
                clairEntryPoint = clairEntryPoint,
                navController = navController,
                onDone = onDone,
                onOnboardingDismissed = onOnboardingDismissed,
                modifier = modifier,
                showDismissCta = showDismissCta,
                analytics = analytics,
            )(this, it)
        }
        // This is the only destination that gets the spending onboarding view model.
        navigationBuilder.composable<ODPExternalAccountOnboardingRoute.PersonalDetails> {
            PersonalDetailsRouteContent(
                navController = navController,
                onDone = onDone,
                onOnboardingDismissed = onOnboardingDismissed,
                modifier = modifier,
                spendingOnboardingViewModel = spendingOnboardingViewModel,
                analytics = analytics,
            )(this, it)
        }
        // The typeMap tells Navigation how to encode route arguments of these types;
        // OccupationCategory supplies its own NavType because Navigation has no built-in one for
        // it.
        navigationBuilder.composable<ODPExternalAccountOnboardingRoute.TermsAndAgreements>(
            typeMap = mapOf(
                typeOf<String>() to NavType.StringType,
                typeOf<OccupationCategory>() to OccupationCategory.navigationType,
            ),
        ) {
            // The tag is a fixed string that names this graph to the terms screen.
            TermsAndAgreementsRouteContent(
                onDone = onDone,
                onOnboardingDismissed = onOnboardingDismissed,
                tag = "ExternalOnboardingNavGraph",
                modifier = modifier,
                analytics = analytics,
                navController = navController,
                clairOnboardingType = clairOnboardingType,
                clairEntryPoint = clairEntryPoint,
            )(this, it)
        }
        // The failure screen gets no view model, only the shared callbacks, controller and
        // analytics.
        navigationBuilder.composable<ODPExternalAccountOnboardingRoute.OnboardingFailed> {
            OnboardingFailedRouteContent(
                onDone = onDone,
                onOnboardingDismissed = onOnboardingDismissed,
                modifier = modifier,
                navController = navController,
                analytics = analytics,
            )(this, it)
        }
    }
}
