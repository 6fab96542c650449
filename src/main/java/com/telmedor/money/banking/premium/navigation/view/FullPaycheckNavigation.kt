/*
 * Reads the full-paycheck deposit state once per call and, only while it is UpdateSuccess,
 * navigates to the enrollment confirmation route and then calls the view model to consume that
 * success. Being a suspend function, it runs from a coroutine.
 */
package com.telmedor.money.banking.premium.navigation.view

import androidx.compose.runtime.State
import androidx.navigation.NavHostController

import com.telmedor.money.banking.directDeposit.model.DirectDepositUpdateState
import com.telmedor.money.banking.premium.hub.viewModel.PremiumOverviewForUnenrolledUserViewModelImpl
import com.telmedor.money.banking.premium.navigation.PremiumHubRoute

/** Navigates forward after a successful "deposit all" and clears the success state. */
internal suspend fun navigateAfterFullPaycheckDeposit(
    potentialEnrollmentRoute: PremiumHubRoute.PotentialEnrollmentConfirmation?,
    navController: NavHostController,
    viewModel: PremiumOverviewForUnenrolledUserViewModelImpl,
    depositFullPaycheckState: State<DirectDepositUpdateState>,
) {
    if (depositFullPaycheckState.value is DirectDepositUpdateState.UpdateSuccess) {
        // With a null route nothing happens, not even the consume call, so the success state is
        // left as it was.
        potentialEnrollmentRoute?.let {
            navController.navigate(it)
            viewModel.consumeFullPaycheckDepositSuccess()
        }
    }
}
