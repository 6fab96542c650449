/*
 * Builds the external-account onboarding destinations on a NavGraphBuilder: value props, personal
 * details, terms and agreements, and a failure screen. Invoking the object registers all four
 * composables and replaces nullable callbacks with defaults: a no-op for onStart and onDone, and a
 * dismissal callback that returns false. One analytics object is created per invocation and shared
 * by every destination.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import com.telmedor.money.banking.domain.entities.OccupationCategory
import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ODPExternalAccountOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.OdpOnboardingType
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.TermsAndAgreementsRouteContent
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel
import kotlin.reflect.typeOf

/**
 * The spending onboarding view model is used only by the personal details step. The Clair entry
 * point goes to the value props and terms steps.
 */
class ExternalAccountOnboardingNavGraph(
    private val earnedWageAccessViewModel: EarnedWageAccessOnboardingViewModel,
    private val onStart: (() -> Unit)?,
    private val clairEntryPoint: ClairEntryPoint?,
    private val navController: NavHostController,
    private val onDone: (() -> Unit)?,
    private val onOnboardingDismissed: (() -> Boolean)?,
    private val modifier: Modifier,
    private val showDismissCta: Boolean,
    private val spendingOnboardingViewModel: SpendingOnboardingFlowViewModel
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // Created once when the graph is built, not per screen, so every destination in this flow
        // reports through the same instance.
        val analytics = ODPExternalAccountOnboardingAnalyticsImpl()
        // Only this destination receives onStart, the earned wage access view model and
        // showDismissCta.
        navGraphBuilder.composable<ODPExternalAccountOnboardingRoute.ValueProps> {
            ValuePropsRouteContent(
                earnedWageAccessViewModel = earnedWageAccessViewModel,
                onStart = onStart ?: {},
                clairEntryPoint = clairEntryPoint,
                navController = navController,
                onDone = onDone ?: {},
                onOnboardingDismissed = onOnboardingDismissed ?: { false },
                modifier = modifier,
                showDismissCta = showDismissCta,
                analytics = analytics
            )(this, it)
        }
        navGraphBuilder.composable<ODPExternalAccountOnboardingRoute.PersonalDetails> {
            PersonalDetailsRouteContent(
                navController = navController,
                onDone = onDone ?: {},
                onOnboardingDismissed = onOnboardingDismissed ?: { false },
                modifier = modifier,
                spendingOnboardingViewModel = spendingOnboardingViewModel,
                analytics = analytics
            )(this, it)
        }
        // The typeMap tells type-safe navigation how to encode the route's String and
        // OccupationCategory properties. Without the OccupationCategory entry, that custom type
        // could not be carried as an argument.
        navGraphBuilder.composable<ODPExternalAccountOnboardingRoute.TermsAndAgreements>(
            typeMap = mapOf(
                typeOf<String>() to NavType.StringType,
                typeOf<OccupationCategory>() to OccupationCategory.navigationType
            )
        ) {
            // The Clair onboarding type is fixed to the external-account kind and supplied lazily
            // as a lambda. A constant tag identifies this graph.
            TermsAndAgreementsRouteContent(
                navController = navController,
                onDone = onDone ?: {},
                onOnboardingDismissed = onOnboardingDismissed ?: { false },
                tag = "ExternalOnboardingNavGraph",
                modifier = modifier,
                analytics = analytics,
                clairOnboardingType = { OdpOnboardingType.EXTERNAL_ACCOUNT.toClairOnboardingType() },
                clairEntryPoint = clairEntryPoint
            )(this, it)
        }
        // The failure screen gets the same defaulted callbacks and shared analytics.
        navGraphBuilder.composable<ODPExternalAccountOnboardingRoute.OnboardingFailed> {
            OnboardingFailedDestination(
                navController = navController,
                onDone = onDone ?: {},
                onOnboardingDismissed = onOnboardingDismissed ?: { false },
                modifier = modifier,
                analytics = analytics
            )(this, it)
        }
    }
}
