/*
 * Registers four composable destinations on a NavGraphBuilder, one for each
 * ODPExternalAccountOnboardingRoute type: value props, personal details, terms and agreements, and
 * onboarding failed. Each destination builds a route object from the callbacks, NavHostController
 * and modifier given to this class. It then calls that object with the AnimatedContentScope and
 * NavBackStackEntry that composable supplies. One analytics instance is created per invoke call
 * and shared by all four destinations, so the screens of one graph build report through the same
 * object.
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
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel
import kotlin.reflect.typeOf

/**
 * Navigation graph for ODP External Account onboarding flow.
 *
 * This sub-graph contains the screens for the external account (ODP) onboarding process:
 * 1. Value Props
 * 2. Personal Details
 * 3. Terms and Agreements
 * 4. Onboarding Failed
 */
internal class OdpExternalAccountOnboardingNavGraph(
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
    override fun invoke(builder: NavGraphBuilder) {
        // Built once per graph build instead of once per destination, so every screen below gets
        // the same analytics instance.
        val analytics = ODPExternalAccountOnboardingAnalyticsImpl()
        // Value Props Screen
        builder.composable<ODPExternalAccountOnboardingRoute.ValueProps> {
            // A new route object is built each time this destination composes and is called at
            // once with the composable scope and back stack entry. Only this screen receives
            // onStart, the earned wage access view model and showDismissCta.
            OdpExternalAccountValuePropsRoute(
                earnedWageAccessViewModel = earnedWageAccessViewModel,
                onStart = onStart,
                navController = navController,
                clairEntryPoint = clairEntryPoint,
                analytics = analytics,
                onDone = onDone,
                onOnboardingDismissed = onOnboardingDismissed,
                modifier = modifier,
                showDismissCta = showDismissCta,
            )(this, it)
        }

        // Personal Details Screen
        builder.composable<ODPExternalAccountOnboardingRoute.PersonalDetails> {
            // This is the only destination that gets the spending onboarding view model, and it
            // gets no clairEntryPoint.
            PersonalDetailsRoute(
                navController = navController,
                onDone = onDone,
                onOnboardingDismissed = onOnboardingDismissed,
                modifier = modifier,
                spendingOnboardingViewModel = spendingOnboardingViewModel,
                analytics = analytics,
            )(this, it)
        }

        // Terms and Agreements Screen
        builder.composable<ODPExternalAccountOnboardingRoute.TermsAndAgreements>(
            typeMap =
                mapOf(
                    typeOf<String>() to NavType.StringType,
                    typeOf<OccupationCategory>() to OccupationCategory.navigationType,
                ),
        ) {
            // The typeMap above maps the route's String and OccupationCategory arguments to
            // NavTypes so they can be read from the back stack entry. Without the
            // OccupationCategory entry, navigation would have no way to encode that custom type.
            // The tag is a fixed string naming this graph.
            TermsAndAgreementsComposable(
                navController = navController,
                onDone = onDone,
                onOnboardingDismissed = onOnboardingDismissed,
                tag = "ExternalOnboardingNavGraph",
                modifier = modifier,
                analytics = analytics,
                clairEntryPoint = clairEntryPoint,
            )(this, it)
        }

        // Onboarding Failed Screen
        builder.composable<ODPExternalAccountOnboardingRoute.OnboardingFailed> {
            // The failure screen gets only navigation, the exit callbacks, the modifier and
            // analytics, with no view model.
            OnboardingFailedComposable(
                navController = navController,
                onDone = onDone,
                onOnboardingDismissed = onOnboardingDismissed,
                modifier = modifier,
                analytics = analytics,
            )(this, it)
        }
    }
}
