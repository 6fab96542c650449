/*
 * Reacts to the manual-entry screen state. On a payment method update success, it reloads the
 * eligible accounts. If that reload succeeds, it picks the next pay distribution route, navigates
 * there and drops manual entry from the back stack. In every case it then consumes the success and
 * reports it with the manual verification type.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.telmedor.externalaccount.vm.ExternalPaymentMethodEntryScreenViewModelImpl
import com.telmedor.externalaccount.vm.ExternalPaymentMethodEntryScreenViewModelState
import com.telmedor.money.neo.paycheckConfig.simplified.viewModel.PaycheckSetupNavigationViewModel
import com.telmedor.plaid.domain.model.BankAccountVerifyType

/**
 * Handles payment method update success after manual account entry — refreshes eligible accounts, then navigates onward.
 */
internal suspend fun manualEntrySuccessEffect(
    viewModel: PayDistributionNavigationViewModel,
    paymentMethodViewModel: ExternalPaymentMethodEntryScreenViewModelImpl,
    stateDelegate: State<ExternalPaymentMethodEntryScreenViewModelState>,
    currentRoute: PayDistributionRoute.ManualAccountEntry,
    paycheckSetupViewModel: PaycheckSetupNavigationViewModel,
    onDistributionComplete: () -> Unit,
    navController: NavHostController,
) {
    // Any other state is ignored.
    when (stateDelegate.value) {
        is ExternalPaymentMethodEntryScreenViewModelState.PaymentMethodUpdateSuccess -> {
            // finally runs even if the fetch or navigation throws or the coroutine is cancelled,
            // so the success is still consumed and reported.
            try {
                val result = viewModel.fetchPaymentEligibleAccounts()
                // If the fetch fails, navigation is skipped and the user stays on the manual entry
                // screen.
                if (result.isSuccess) {
                    determineNextRouteAndNavigate(
                        viewModel = viewModel,
                        paycheckSetupViewModel = paycheckSetupViewModel,
                        onDistributionComplete = onDistributionComplete,
                        navController = navController,
                        currentRoute = currentRoute,
                    ) {
                        // inclusive removes the manual entry route itself, so going back does not
                        // return to the submitted form.
                        popUpTo(currentRoute) { inclusive = true }
                    }
                }
            } finally {
                paymentMethodViewModel.consumeUpdatePaymentMethodSuccess()
                viewModel.onPaymentMethodUpdateSuccessfully(BankAccountVerifyType.VERIFY_MANUALLY.analyticsValue)
            }
        }
        else -> Unit
    }
}
