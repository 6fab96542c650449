/*
 * Builds the external-account onboarding navigation graph by registering four composable
 * destinations, each keyed by a type from ODPExternalAccountOnboardingRoute. The class is itself a
 * NavGraphBuilder function, so an instance can be passed wherever a graph-building lambda is
 * expected. Each destination creates a route object from the shared view models, navigation
 * controller and callbacks. It then calls that object with the animated content scope and the back
 * stack entry. One analytics instance, made per invoke, is shared by all four destinations.
 */
package com.telmedor.money.debitCard.view.fragment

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
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * The destination lambdas capture these constructor values and read them whenever a destination is
 * composed, so every screen works with the same view models, controller and callbacks.
 */
class OdpExternalAccountOnboardingNavGraph(
    private val earnedWageAccessViewModel: EarnedWageAccessOnboardingViewModel,
    private val onStart: () -> Unit,
    private val clairEntryPoint: ClairEntryPoint?,
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val onOnboardingDismissed: () -> Unit,
    private val modifier: Modifier,
    private val showDismissCta: Boolean,
    private val spendingOnboardingViewModel: SpendingOnboardingFlowViewModel,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // This is created once per graph build rather than once per composition, so every screen
        // in this graph reports through the same object.
        val analytics = ODPExternalAccountOnboardingAnalyticsImpl()

        navGraphBuilder.composable<ODPExternalAccountOnboardingRoute.ValueProps> {
            // The value props route takes a Boolean-returning dismissal callback; the wrapper
            // below runs the shared dismissal and then returns true.
            EarnedWageAccessValuePropsRoute(
                earnedWageAccessViewModel = earnedWageAccessViewModel,
                onStart = onStart,
                clairEntryPoint = clairEntryPoint,
                navController = navController,
                onDone = onDone,
                onOnboardingDismissed = { onOnboardingDismissed(); true },
                modifier = modifier,
                showDismissCta = showDismissCta,
                analytics = analytics,
            )(this, it)
        }

        navGraphBuilder.composable<ODPExternalAccountOnboardingRoute.PersonalDetails> {
            EarnedWageAccessPersonalDetailsRoute(
                navController = navController,
                onDone = onDone,
                onOnboardingDismissed = onOnboardingDismissed,
                modifier = modifier,
                spendingOnboardingViewModel = spendingOnboardingViewModel,
                analytics = analytics,
            )(this, it)
        }

        // The terms route carries String and OccupationCategory fields, so this map tells the
        // navigation library which NavType encodes and decodes each; OccupationCategory supplies
        // its own.
        navGraphBuilder.composable<ODPExternalAccountOnboardingRoute.TermsAndAgreements>(
            typeMap = mapOf<KType, NavType<*>>(
                typeOf<String>() to NavType.StringType,
                typeOf<OccupationCategory>() to OccupationCategory.navigationType,
            )
        ) {
            TermsAndAgreementsDestination(
                navController = navController,
                onDone = onDone,
                onOnboardingDismissed = onOnboardingDismissed,
                tag = "ExternalOnboardingNavGraph",
                modifier = modifier,
                analytics = analytics,
                clairEntryPoint = clairEntryPoint,
            )(this, it)
        }
        // This reuses the value props wrapper, returning true after onOnboardingDismissed runs.
        navGraphBuilder.composable<ODPExternalAccountOnboardingRoute.OnboardingFailed> {
            OnboardingFailedDestination(
                navController = navController,
                onDone = onDone,
                onOnboardingDismissed = { onOnboardingDismissed(); true },
                modifier = modifier,
                analytics = analytics,
            )(this, it)
        }
    }
}
