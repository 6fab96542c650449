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
 * Implements (NavGraphBuilder) -> Unit so an instance can be passed directly wherever a nav graph
 * builder lambda is expected.
 */
class PayDistributionNavGraphBuilder(
    private val earnedWageAccessViewModel: EarnedWageAccessOnboardingViewModel,
    private val onStart: () -> Unit,
    private val clairEntryPoint: ClairEntryPoint,
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val onOnboardingDismissed: () -> Unit,
    private val modifier: Modifier,
    private val showDismissCta: Boolean,
    private val spendingOnboardingViewModel: SpendingOnboardingFlowViewModel
) : (NavGraphBuilder) -> Unit {

    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // One analytics instance is created per graph build and shared by all four destinations,
        // so their exit and tap events go through the same object.
        val externalOnboardingAnalytics = ODPExternalAccountOnboardingAnalyticsImpl()
        navGraphBuilder.composable<ODPExternalAccountOnboardingRoute.ValueProps> {
            ODPExternalAccountValueProps(
                viewModel = earnedWageAccessViewModel,
                onStart = {
                    externalOnboardingAnalytics.trackValuePropsGetStartedTapped()
                    onStart()
                },
                clair = clairEntryPoint,
                navController = navController,
                onOnboardingCompleted = onDone,
                onDismiss = onOnboardingDismissed,
                modifier = modifier,
                showDismissButton = showDismissCta,
                onAnalyticsExitEvent = { exitPhase ->
                    externalOnboardingAnalytics.trackOnboardingExited(exitPhase)
                }
            )
        }

        navGraphBuilder.composable<ODPExternalAccountOnboardingRoute.PersonalDetails> {
            PersonalDetailsView(
                navController = navController,
                onDone = onDone,
                onDismiss = onOnboardingDismissed,
                modifier = modifier,
                spendingOnboardingViewModel = spendingOnboardingViewModel,
                onAnalyticsExitEvent = { exitPhase ->
                    externalOnboardingAnalytics.trackOnboardingExited(exitPhase)
                },
            )
        }

        // Type-safe routes need a NavType for every non-primitive argument type.
        // OccupationCategory has no built-in one, so the route's arguments could not be encoded or
        // decoded without this entry.
        navGraphBuilder.composable<ODPExternalAccountOnboardingRoute.TermsAndAgreements>(
            typeMap = mapOf(
                typeOf<String>() to NavType.StringType,
                typeOf<OccupationCategory>() to OccupationCategory.navigationType,
            )
        ) {
            // The receivingMethod string tags calls that come from this graph; keep it unchanged
            // if callers compare against it.
            TermsAndAgreementsView(
                navController = navController,
                onDone = onDone,
                onDismiss = onOnboardingDismissed,
                receivingMethod = "ExternalOnboardingNavGraph",
                modifier = modifier,
                onAnalyticsExitEvent = { exitPhase ->
                    externalOnboardingAnalytics.trackOnboardingExited(exitPhase)
                },
                clair = clairEntryPoint,
            )
        }

        navGraphBuilder.composable<ODPExternalAccountOnboardingRoute.OnboardingFailed> { backStackEntry ->
            val failedScreenData = backStackEntry.toRoute<ODPExternalAccountOnboardingRoute.OnboardingFailed>()
            val failureStatusUiContent = getFailureStatusUIExternalODP(failedScreenData.failureStatus)
            // Back and dismiss buttons are hidden here, and the failure view's dismiss is wired to
            // onDone rather than onOnboardingDismissed, so leaving this screen always finishes the
            // flow.
            ThemedExternalAccountOnboardingRouteScreen(
                backVisible = false,
                showDismissButton = false,
                navController = navController,
                onDone = onDone,
                onOnboardingDismissed = onOnboardingDismissed,
                content = {
                    OnboardingFailedView(
                        modifier = modifier,
                        uiContent = failureStatusUiContent,
                        failedScreenData = failedScreenData,
                        onDismiss = onDone,
                        externalOnboardingAnalytics = externalOnboardingAnalytics,
                    )
                }
            )
        }
    }
}
