/*
 * Registers the earned wage access onboarding flows on a navigation graph as three nested graphs,
 * keyed by the Condensed, Expanded and ExternalAccount routes. All three share the view model,
 * callbacks, controller and modifier given at construction. Because the builder is itself a
 * function of NavGraphBuilder, it can be passed wherever a graph-building lambda is expected, and
 * it adds its graphs when invoked. The external account graph starts at value props and wires four
 * destinations that share one analytics object.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.money.banking.domain.entities.OccupationCategory
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel
import kotlin.reflect.typeOf

/**
 * Holds every dependency the three graphs need, so invoke takes only the target builder;
 * onOnboardingDismissed returns a Boolean, unlike the other callbacks, and each destination
 * receives it unchanged.
 */
class EarnedWageAccessOnboardingNavGraphBuilder(
    private val modifier: Modifier,
    private val navController: NavHostController,
    private val scaffoldViewModel: GustoScaffoldViewModel,
    private val viewModel: EarnedWageAccessOnboardingViewModel,
    private val earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
    private val odpOnboardingType: OdpOnboardingType,
    private val onDone: () -> Unit,
    private val onStart: () -> Unit,
    private val onOnboardingDismissed: () -> Boolean,
    private val spendingOnboardingViewModel: SpendingOnboardingFlowViewModel,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(
        navigationBuilder: NavGraphBuilder,
    ) {
        // The expanded flow starts at Step1 and hands its destination setup to
        // ExpandedOnboardingNavGraph, which gets the same arguments as the condensed graph below,
        // so both flows run on one view model.
        navigationBuilder.navigation<EarnedWageAccessOnboardingRoute.Expanded>(
            startDestination = ExpandedOnboardingRoute.Step1,
            builder = ExpandedOnboardingNavGraph(
                onStart = onStart,
                viewModel = viewModel,
                odpOnboardingType = odpOnboardingType,
                onOnboardingDismissed = onOnboardingDismissed,
                scaffoldViewModel = scaffoldViewModel,
                navController = navController,
                onDone = onDone,
                earnedWageAccessAnalytics = earnedWageAccessAnalytics,
                modifier = modifier,
            )
        )
        // The condensed flow is added through an extension that takes its route as a type argument
        // instead of a builder object; its arguments match the expanded graph's.
        navigationBuilder.condensedOnboardingNavGraph<EarnedWageAccessOnboardingRoute.Condensed>(
                onStart = onStart,
                viewModel = viewModel,
                odpOnboardingType = odpOnboardingType,
                onOnboardingDismissed = onOnboardingDismissed,
                scaffoldViewModel = scaffoldViewModel,
                navController = navController,
                onDone = onDone,
                modifier = modifier,
                earnedWageAccessAnalytics = earnedWageAccessAnalytics
        )
        // ValueProps() with its default arguments is the start destination; the analytics object
        // below is created once each time this block runs and is shared by all four external
        // account destinations.
        navigationBuilder.navigation<EarnedWageAccessOnboardingRoute.ExternalAccount>(
            startDestination = ODPExternalAccountOnboardingRoute.ValueProps(),
            builder = {
                val analytics = ODPExternalAccountOnboardingAnalyticsImpl()
                composable<ODPExternalAccountOnboardingRoute.ValueProps> {
                    // Each route content is invoked at once with the destination's scope and entry.
                    // The dismiss action goes to onDone, while the Boolean-returning callback
                    // goes to onOnboardingDismissed.
                    ValuePropsRouteComposable(
                        viewModel = viewModel,
                        clairOnboardingType = { odpOnboardingType.toClairOnboardingType() },
                        onStart = onStart,
                        clairEntryPoint = null,
                        navController = navController,
                        onDone = onDone,
                        onOnboardingDismissed = onOnboardingDismissed,
                        modifier = modifier,
                        showDismissCta = false,
                        analytics = analytics,
                    )(this, it)
                }

                composable<ODPExternalAccountOnboardingRoute.PersonalDetails> {
                    // Unlike the other steps, personal details gets the spending onboarding view
                    // model and no onboarding type or onStart callback.
                    PersonalDetailsRouteContent(
                        navController = navController,
                        onDone = onDone,
                        onOnboardingDismissed = onOnboardingDismissed,
                        modifier = modifier,
                        spendingOnboardingViewModel = spendingOnboardingViewModel,
                        analytics = analytics,
                    )(this, it)
                }

                composable<ODPExternalAccountOnboardingRoute.TermsAndAgreements>(
                    typeMap = mapOf(
                        typeOf<String>() to NavType.StringType,
                        typeOf<OccupationCategory>() to OccupationCategory.navigationType,
                    )
                ) {
                    // The typeMap above tells type-safe navigation how to encode and decode this
                    // route's String and OccupationCategory arguments; OccupationCategory uses its
                    // own navigationType and has no built-in mapping. A fixed tag naming this
                    // graph is passed to the terms content.
                    TermsAndAgreementsRouteContent(
                        navController = navController,
                        onDone = onDone,
                        onOnboardingDismissed = onOnboardingDismissed,
                        tag = "ExternalOnboardingNavGraph",
                        modifier = modifier,
                        analytics = analytics,
                        clairOnboardingType = { odpOnboardingType.toClairOnboardingType() },
                        clairEntryPoint = null,
                    )(this, it)
                }

                composable<ODPExternalAccountOnboardingRoute.OnboardingFailed> {
                    // The failure screen gets only the controller, the two exit callbacks, the
                    // modifier and analytics, with no onboarding type or view model.
                    OnboardingFailedRouteContent(
                        navController = navController,
                        onDone = onDone,
                        onOnboardingDismissed = onOnboardingDismissed,
                        modifier = modifier,
                        analytics = analytics,
                    )(this, it)
                }
            }
        )
    }
}
