/*
 * Passes three linking-related states from the banking transfers view model, each with the same
 * snackbar list, to one shared snackbar composable. The account link and pending link flows reuse
 * identical in-progress, success and failure snackbars. Only pending account creation uses its own
 * success snackbar.
 */
package com.telmedor.money.bankingtransfers.view.snackbars

import androidx.compose.runtime.Composable
import com.telmedor.compose.snackbar.model.StatusSnackbarUI
import com.telmedor.money.banking.plaid.view.PlaidLinkProcessSnackbars
import com.telmedor.money.banking.plaid.view.linkFailureSnackbar
import com.telmedor.money.banking.plaid.view.linkInProgressSnackbar
import com.telmedor.money.banking.plaid.view.linkSuccessSnackbar
import com.telmedor.money.banking.plaid.view.pendingAccountCreationSuccessSnackbar
import com.telmedor.money.bankingtransfers.vm.BankingTransfersViewModel

/**
 * Each call receives the same mutable snackbars list, so all three flows work against one shared
 * collection.
 */
@Composable
fun PlaidSnackbars(
    viewModel: BankingTransfersViewModel,
    snackbars: MutableList<StatusSnackbarUI>,
) {
    // Reads the current value of the account link state, the first of three flows handled in turn.
    PlaidLinkProcessSnackbars(
        result = viewModel.linkAccountState.value,
        snackbars = snackbars,
        inProgress = linkInProgressSnackbar(),
        success = linkSuccessSnackbar(),
        failure = linkFailureSnackbar()
    )

    // Pending link snackbars
    PlaidLinkProcessSnackbars(
        result = viewModel.pendingLinkState.value,
        snackbars = snackbars,
        inProgress = linkInProgressSnackbar(),
        success = linkSuccessSnackbar(),
        failure = linkFailureSnackbar()
    )

    // Create pending account snackbars
    PlaidLinkProcessSnackbars(
        result = viewModel.createPendingAccountState.value,
        snackbars = snackbars,
        inProgress = linkInProgressSnackbar(),
        success = pendingAccountCreationSuccessSnackbar(),
        failure = linkFailureSnackbar()
    )
}
