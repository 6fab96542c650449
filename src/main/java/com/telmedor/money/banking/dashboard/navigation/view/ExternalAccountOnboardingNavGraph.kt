/*
 * Registers the four external account onboarding destinations on a navigation graph builder, each
 * keyed by a route type and drawn by a separate screen class. The class is itself a
 * (NavGraphBuilder) -> Unit, so an instance can be passed wherever a graph-building lambda is
 * expected. Every destination builds its screen object from the constructor values and then calls
 * it with the composable lambda's animated scope and back stack entry. One analytics object,
 * created per build, is shared by all four screens.
 */
package com.telmedor.money.banking.dashboard.navigation.view

import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import com.telmedor.money.banking.domain.entities.OccupationCategory
import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ODPExternalAccountOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel
import kotlin.reflect.typeOf

/**
 * Adds the external account onboarding routes (value props, personal details,
 * terms and agreements, onboarding failed) to a [NavGraphBuilder].
 *
 * @property navController The [NavHostController] used for navigation.
 */
internal class ExternalAccountOnboardingNavGraph(
    private val earnedWageAccessViewModel: EarnedWageAccessOnboardingViewModel,
    private val onStart: () -> Unit,
    private val clairEntryPoint: ClairEntryPoint,
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val onOnboardingDismissed: () -> Boolean,
    private val modifier: Modifier,
    private val showDismissCta: Boolean,
    private val spendingOnboardingViewModel: SpendingOnboardingFlowViewModel,
) : (NavGraphBuilder) -> Unit {
    /**
     * Each call registers the destinations again on the given builder and creates a new analytics
     * object, so destinations from separate calls do not share analytics state.
     */
    override fun invoke(builder: NavGraphBuilder) {
        // All four destination lambdas capture this one instance, so events from every screen in
        // the flow go through the same object.
        val analytics = ODPExternalAccountOnboardingAnalyticsImpl()
        // add external account onboarding
        builder.composable<ODPExternalAccountOnboardingRoute.ValueProps> {
            // The screen object is built on each composition of this destination and invoked with
            // the lambda's AnimatedContentScope receiver and its back stack entry.
            ExternalAccountOnboardingRouteComposable(
                earnedWageAccessViewModel = earnedWageAccessViewModel,
                onStart = onStart,
                clairEntryPoint = clairEntryPoint,
                navController = navController,
                onDone = onDone,
                onOnboardingDismissed = onOnboardingDismissed,
                modifier = modifier,
                showDismissCta = showDismissCta,
                analytics = analytics
            )(this, it)
        }
        // Unlike the other destinations, this one receives the spending onboarding view model
        // rather than the earned wage access view model.
        builder.composable<ODPExternalAccountOnboardingRoute.PersonalDetails> {
            // Content is resolved against the destination object through with, and it is given
            // only the back stack entry.
            with(PersonalDetailsDestination(
                navController = navController,
                onDone = onDone,
                onOnboardingDismissed = onOnboardingDismissed,
                modifier = modifier,
                model = spendingOnboardingViewModel,
                analytics = analytics
            )) { Content(it) }
        }

        // Type-safe routes need a NavType for each route property type the library cannot handle
        // by itself. OccupationCategory supplies its own navigationType here, and String is mapped
        // to the standard string type.
        builder.composable<ODPExternalAccountOnboardingRoute.TermsAndAgreements>(
            typeMap = mapOf(
                typeOf<String>() to NavType.StringType,
                typeOf<OccupationCategory>() to OccupationCategory.navigationType,
            )
        ) { backstackEntry ->
            TermsAndAgreementsContent(
                navController = navController,
                onDone = onDone,
                onOnboardingDismissed = onOnboardingDismissed,
                tag = "ExternalOnboardingNavGraph",
                modifier = modifier,
                analytics = analytics,
                clairEntryPoint = clairEntryPoint
            )(this, backstackEntry)
        }

        // This destination reads its failure status from the route arguments, so a navigation call
        // must supply that value in the OnboardingFailed route.
        builder.composable<ODPExternalAccountOnboardingRoute.OnboardingFailed> {
            OnboardingFailedRouteContent(
                navController = navController,
                onDone = onDone,
                onOnboardingDismissed = onOnboardingDismissed,
                modifier = modifier,
                analytics = analytics
            )(this, it)
        }

    }

}
