/*
 * Registers three nested navigation graphs on a NavGraphBuilder when invoked as a function, each
 * under its own EarnedWageAccessOnboardingRoute type and start destination. The expanded and
 * condensed graphs are delegated to earnedWageAccessNavGraph and ValuePropsNavGraph. The
 * external-account graph declares its four destinations inline. All three receive the same view
 * model, nav controller, modifier and onDone and onOnboardingDismissed callbacks from the
 * constructor. The external-account destinations use their own ODP analytics in place of
 * earnedWageAccessAnalytics, and only its personal-details step gets spendingOnboardingViewModel.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.toRoute
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.money.banking.domain.entities.OccupationCategory
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.CondensedOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.EarnedWageAccessOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ExpandedOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ODPExternalAccountOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.OdpOnboardingType
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.TermsAndAgreementsRouteContent
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ThemedExternalAccountOnboardingRouteScreen
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.view.getFailureStatusUIExternalODP
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel
import kotlin.reflect.typeOf

/**
 * Argument container that builds the onboarding navigation routes.
 */
private class OnboardingNavGraphBuilder(
    private val modifier: Modifier,
    private val navController: NavHostController,
    private val scaffoldViewModel: GustoScaffoldViewModel,
    private val viewModel: EarnedWageAccessOnboardingViewModel,
    private val earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
    private val odpOnboardingType: OdpOnboardingType,
    private val onDone: () -> Unit,
    private val onStart: (() -> Unit)?,
    private val onOnboardingDismissed: () -> Boolean,
    private val spendingOnboardingViewModel: SpendingOnboardingFlowViewModel,
) : Function1<NavGraphBuilder, Unit> {

    /**
     * Registers the expanded, condensed and external account onboarding graphs.
     *
     * @param navGraphBuilder the builder the graphs are added to
     */
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // Expanded Onboarding
        navGraphBuilder.navigation<EarnedWageAccessOnboardingRoute.Expanded>(
            startDestination = ExpandedOnboardingRoute.Step1
        ) {
            // This runs inside the Expanded graph's builder block, so every destination it adds
            // belongs to that graph and is reached first through ExpandedOnboardingRoute.Step1.
            earnedWageAccessNavGraph(
                onStart = onStart,
                odpOnboardingType = odpOnboardingType,
                viewModel = viewModel,
                onOnboardingDismissed = onOnboardingDismissed,
                scaffoldViewModel = scaffoldViewModel,
                navController = navController,
                onDone = onDone,
                earnedWageAccessAnalytics = earnedWageAccessAnalytics,
                modifier = modifier
            )
        }

        // Condensed Onboarding
        navGraphBuilder.navigation<EarnedWageAccessOnboardingRoute.Condensed>(
            startDestination = CondensedOnboardingRoute.ValueProps
        ) {
            // ValuePropsNavGraph is built and then invoked with this builder. Its destinations
            // therefore land in the Condensed graph, which starts at
            // CondensedOnboardingRoute.ValueProps.
            ValuePropsNavGraph(
                onStart = onStart,
                viewModel = viewModel,
                odpOnboardingType = odpOnboardingType,
                onOnboardingDismissed = onOnboardingDismissed,
                scaffoldViewModel = scaffoldViewModel,
                navController = navController,
                onDone = onDone,
                modifier = modifier,
                earnedWageAccessAnalytics = earnedWageAccessAnalytics
            )(this)
        }

        // External Account Onboarding
        navGraphBuilder.navigation<EarnedWageAccessOnboardingRoute.ExternalAccount>(
            startDestination = ODPExternalAccountOnboardingRoute.ValueProps()
        ) {
            // Created once when this graph block runs, not inside any content lambda, so all four
            // external-account destinations capture and share the same analytics instance.
            val analytics: ODPExternalAccountOnboardingAnalyticsImpl = ODPExternalAccountOnboardingAnalyticsImpl()
            // Each content object here is invoked with the content lambda's AnimatedContentScope
            // receiver and NavBackStackEntry. This start screen hides the dismiss CTA, has no
            // Clair entry point, and turns a null onStart into a no-op lambda.
            composable<ODPExternalAccountOnboardingRoute.ValueProps>(
                content = { EarnedWageAccessValuePropsDestination(
                    viewModel = viewModel,
                    onStart = onStart ?: {},
                    clairEntryPoint = null,
                    navController = navController,
                    onDone = onDone,
                    onOnboardingDismissed = onOnboardingDismissed,
                    modifier = modifier,
                    showDismissCta = false,
                    analytics = analytics
                )(this, it) }
            )

            // Only this step receives spendingOnboardingViewModel; the other external-account
            // destinations do not.
            composable<ODPExternalAccountOnboardingRoute.PersonalDetails>(
                content = { PersonalDetailsNavEntry(
                    navController = navController,
                    onDone = onDone,
                    onOnboardingDismissed = onOnboardingDismissed,
                    modifier = modifier,
                    spendingOnboardingViewModel = spendingOnboardingViewModel,
                    analytics = analytics
                )(this, it) }
            )

            // The typeMap supplies NavTypes for the route's String and OccupationCategory
            // properties. A route property of a custom type needs such an entry so its argument
            // can be encoded and decoded. The Clair onboarding type is passed as a lambda, so it
            // is derived from odpOnboardingType each time it is requested.
            composable<ODPExternalAccountOnboardingRoute.TermsAndAgreements>(
                typeMap = mapOf(
                    typeOf<String>() to NavType.StringType,
                    typeOf<OccupationCategory>() to OccupationCategory.navigationType
                ),
                content = { TermsAndAgreementsRouteContent(
                    navController = navController,
                    onDone = onDone,
                    onOnboardingDismissed = onOnboardingDismissed,
                    tag = "ExternalOnboardingNavGraph",
                    modifier = modifier,
                    analytics = analytics,
                    clairOnboardingType = { odpOnboardingType.toClairOnboardingType() },
                    clairEntryPoint = null
                )(this, it) }
            )

            // Unlike the other destinations, this one builds its screen directly from the decoded
            // route instead of invoking a content object with (this, it).
            composable<ODPExternalAccountOnboardingRoute.OnboardingFailed> {
                // Decodes the back stack entry's arguments back into an OnboardingFailed instance,
                // giving access to failureStatus.
                val route = it.toRoute<ODPExternalAccountOnboardingRoute.OnboardingFailed>()
                // The failure status is mapped to its UI description before the screen is built,
                // so the content only receives ready-made UI data.
                val failureStatusUI = getFailureStatusUIExternalODP(route.failureStatus)
                // customOnClose is bound to onOnboardingDismissed, so closing this screen goes
                // through the dismissal callback, while onDone is passed separately for
                // completion.
                ThemedExternalAccountOnboardingRouteScreen(
                    screenContent = OnboardingFailedContent(
                        modifier,
                        failureStatusUI,
                        route,
                        onDone,
                        analytics
                    ),
                    navController = navController,
                    onDone = onDone,
                    customOnClose = onOnboardingDismissed
                )
            }
        }
    }
}
