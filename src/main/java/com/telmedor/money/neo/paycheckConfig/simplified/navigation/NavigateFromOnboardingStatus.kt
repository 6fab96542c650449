/*
 * Chooses where paycheck setup goes next from the spending-account onboarding status. It logs the
 * status, then routes pending, blocked or denied statuses to pay destination options with the
 * spend option turned off. It tracks eligibility and opens the spending value props for eligible
 * statuses, and routes enrolled users to pay destination options with the spend option turned on.
 * Every navigation applies onBackEndFlow with the same controller.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation

import androidx.navigation.NavHostController

import com.telmedor.money.banking.domain.entities.onboarding.ConsumerBankingCustomerOnboardingStatus
import com.telmedor.money.neo.analytics.PaycheckSetupChapterAnalytics
import com.telmedor.money.neo.paycheckConfig.simplified.viewModel.PaycheckSetupNavigationViewModel

fun navigateFromOnboardingStatus(
    status: ConsumerBankingCustomerOnboardingStatus?,
    navController: NavHostController,
    viewModel: PaycheckSetupNavigationViewModel,
    analytics: PaycheckSetupChapterAnalytics,
) {
    // The enum name is logged only when a status exists, so a null status is neither logged nor
    // routed.
    status?.let { analytics.logSpendingOnboardingStatus(it.name) }
    when (status) {
        // Null or UNKNOWN triggers no navigation, which leaves the user on the current screen.
        null, ConsumerBankingCustomerOnboardingStatus.UNKNOWN -> Unit

        ConsumerBankingCustomerOnboardingStatus.AWAITING_APPROVAL,
        ConsumerBankingCustomerOnboardingStatus.DENIED,
        ConsumerBankingCustomerOnboardingStatus.DOCUMENTS_NEEDED,
        ConsumerBankingCustomerOnboardingStatus.DOCUMENTS_RESUBMIT_NEEDED,
        ConsumerBankingCustomerOnboardingStatus.INELIGIBLE,
        ConsumerBankingCustomerOnboardingStatus.RESUBMIT,
        ConsumerBankingCustomerOnboardingStatus.NOT_INVITED,
        -> {
            val ssaRoute =
                PaycheckSetupRoute.PAY_DESTINATION_OPTIONS.withSpendOptionAvailable(false)
            navController.navigate(ssaRoute) { onBackEndFlow(navController) }
        }

        ConsumerBankingCustomerOnboardingStatus.APPLICATION_ELIGIBLE,
        ConsumerBankingCustomerOnboardingStatus.ELIGIBLE,
        -> {
            // The null branch above means status is non-null here when it is passed to tracking.
            viewModel.trackEligibility(status)
            val route = PaycheckSetupRoute.SPENDING_ACCOUNT_VALUE_PROPS.route
            navController.navigate(route) { onBackEndFlow(navController) }
        }

        ConsumerBankingCustomerOnboardingStatus.ENROLLED -> {
            val ssaRoute =
                PaycheckSetupRoute.PAY_DESTINATION_OPTIONS.withSpendOptionAvailable(true)
            navController.navigate(ssaRoute) { onBackEndFlow(navController) }
        }
    }
}
