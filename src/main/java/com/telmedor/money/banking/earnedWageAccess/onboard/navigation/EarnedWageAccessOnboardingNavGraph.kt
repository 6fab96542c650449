package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.navigation

import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.money.banking.addressValidation.vm.ConsumerBankingMailingAddressValidationViewModel
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel

/**
 * Navigation graph for the main onboarding flow
 * @param navController The navigation controller
 * @param viewModel The onboarding view model
 * @param onDone Callback to invoke when onboarding is complete
 * @param onOnboardingDismissed Callback to invoke when onboarding is dismissed
 */
inline fun <reified T : Any> NavGraphBuilder.earnedWageAccessOnboardingNavGraph(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    scaffoldViewModel: GustoScaffoldViewModel,
    viewModel: EarnedWageAccessOnboardingViewModel,
    earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
    odpOnboardingType: OdpOnboardingType,
    spendingOnboardingViewModel: SpendingOnboardingFlowViewModel,
    addressConfirmationViewModel: ConsumerBankingMailingAddressValidationViewModel,
    noinline onDone: () -> Unit,
    noinline onStart: (() -> Unit)? = null,
    noinline onOnboardingDismissed: (() -> Boolean)? = null,
) {
    // The start destination comes from the onboarding type: the builder registers one nested
    // graph per onboarding type (expanded, condensed, external account) under this graph.
    navigation<T>(
        startDestination = odpOnboardingType.toRoute(),
        builder = EarnedWageAccessOnboardingNavGraphBuilder(
            modifier = modifier,
            navController = navController,
            scaffoldViewModel = scaffoldViewModel,
            viewModel = viewModel,
            earnedWageAccessAnalytics = earnedWageAccessAnalytics,
            odpOnboardingType = odpOnboardingType,
            onDone = onDone,
            onStart = onStart ?: {},
            onOnboardingDismissed = onOnboardingDismissed ?: { false },
            spendingOnboardingViewModel = spendingOnboardingViewModel,
        ),
    )
}
