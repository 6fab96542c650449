package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.telmedor.money.banking.domain.entities.OccupationCategory
import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ODPExternalAccountOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ThemedExternalAccountOnboardingRouteScreen
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.view.getFailureStatusUIExternalODP
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel
import kotlin.reflect.typeOf

/**
 * Acts as a function object of type (NavGraphBuilder) -> Unit, so it can be passed wherever a
 * graph-building lambda is expected. Its constructor collects the callbacks, view models and
 * navController that the destinations below need, so that each destination receives only the
 * subset it uses.
 */
class PayDistributionNavGraphBuilder(
    private val earnedWageAccessViewModel: EarnedWageAccessOnboardingViewModel,
    private val onStart: () -> Unit,
    private val clairEntryPoint: ClairEntryPoint,
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val onOnboardingDismissed: () -> Boolean,
    private val modifier: Modifier,
    private val showDismissCta: Boolean,
    private val spendingOnboardingViewModel: SpendingOnboardingFlowViewModel
) : (NavGraphBuilder) -> Unit {

    /**
     * Registers one type-safe destination for each ODPExternalAccountOnboardingRoute subtype used
     * here. Each content object is built inside its composable lambda, so a fresh one is created
     * every time that destination's content is composed; only the analytics instance is shared.
     */
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // One analytics instance is created per graph build and shared by all four destinations,
        // so their view and tap events go through the same object.
        val externalOnboardingAnalytics = ODPExternalAccountOnboardingAnalyticsImpl()
        // Only the ValueProps entry receives onStart and earnedWageAccessViewModel. with(...)
        // makes the content object the receiver, so invoke(it) calls that object's invoke with the
        // NavBackStackEntry rather than this builder's invoke.
        navGraphBuilder.composable<ODPExternalAccountOnboardingRoute.ValueProps> {
            with(OnboardingRouteContent(
                viewModel = earnedWageAccessViewModel,
                onStart = onStart,
                clairEntryPoint = clairEntryPoint,
                navController = navController,
                onDone = onDone,
                onOnboardingDismissed = onOnboardingDismissed,
                modifier = modifier,
                showDismissCta = showDismissCta,
                analytics = externalOnboardingAnalytics,
            )) { invoke(it) }
        }

        // PersonalDetails gets spendingOnboardingViewModel rather than the earned-wage view model,
        // and it gets neither clairEntryPoint nor onStart.
        navGraphBuilder.composable<ODPExternalAccountOnboardingRoute.PersonalDetails> {
            with(PersonalDetailsRouteContent(
                navController = navController,
                onDone = onDone,
                onOnboardingDismissed = onOnboardingDismissed,
                modifier = modifier,
                spendingOnboardingViewModel = spendingOnboardingViewModel,
                analytics = externalOnboardingAnalytics,
            )) { Content(it) }
        }

        // This route carries String and OccupationCategory arguments, and typeMap tells type-safe
        // navigation how to encode and decode them. Type-safe navigation rejects argument types it
        // has no NavType for, so removing the OccupationCategory entry breaks navigation to this
        // route. The destination object is invoked with the composable's AnimatedContentScope
        // (this) and the back stack entry (it).
        navGraphBuilder.composable<ODPExternalAccountOnboardingRoute.TermsAndAgreements>(
            typeMap = mapOf(
                typeOf<String>() to NavType.StringType,
                typeOf<OccupationCategory>() to OccupationCategory.navigationType,
            )
        ) {
            // The tag string names this graph to the step-up result handler; keep it unchanged.
            TermsAndAgreementsDestination(
                navController = navController,
                onDone = onDone,
                onOnboardingDismissed = onOnboardingDismissed,
                tag = "ExternalOnboardingNavGraph",
                modifier = modifier,
                analytics = externalOnboardingAnalytics,
                clairEntryPoint = clairEntryPoint,
            )(this, it)
        }

        // toRoute rebuilds the OnboardingFailed route object from the entry's arguments, so
        // failureStatus comes from whatever was passed when navigating here.
        navGraphBuilder.composable<ODPExternalAccountOnboardingRoute.OnboardingFailed> { backStackEntry ->
            val failedScreenData = backStackEntry.toRoute<ODPExternalAccountOnboardingRoute.OnboardingFailed>()
            // The status is mapped to its display content on each composition. The same route
            // object is also handed to the content, so the content can read its other fields.
            val failureStatusUiContent = getFailureStatusUIExternalODP(failedScreenData.failureStatus)
            // The back button and title are hidden here, as on banking's failure route, and the
            // failure view's continue is wired to onDone rather than onOnboardingDismissed, so
            // leaving this screen always finishes the flow.
            ThemedExternalAccountOnboardingRouteScreen(
                backVisible = false,
                showTitle = false,
                navController = navController,
                onDone = onDone,
                customOnClose = onOnboardingDismissed,
                screenContent = {
                    OnboardingFailedContent(
                        modifier = modifier,
                        statusUIData = failureStatusUiContent,
                        route = failedScreenData,
                        onDone = onDone,
                        analytics = externalOnboardingAnalytics,
                    )(this)
                }
            )
        }
    }
}
