package com.telmedor.money.accounts.manage.view.composable.screens.dashboard.snackbars

import androidx.compose.runtime.Composable
import com.telmedor.compose.snackbar.model.StatusSnackbarUI
import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.accounts.manage.vm.ManageAccountsViewModel
import com.telmedor.money.banking.plaid.view.PlaidLinkProcessSnackbars
import com.telmedor.money.banking.plaid.view.linkFailureSnackbar
import com.telmedor.money.banking.plaid.view.linkInProgressSnackbar
import com.telmedor.money.banking.plaid.view.linkSuccessSnackbar
import com.telmedor.money.banking.plaid.view.pendingAccountCreationSuccessSnackbar

/**
 * Sets up the basic Plaid linking processing snackbars.
 */
@Composable
internal fun PlaidSnackbars(viewModel: ManageAccountsViewModel, snackbars: MutableList<StatusSnackbarUI>) {
    // All three link flows post into the same snackbars list. The cast to RepoResult<Any>? lets
    // states with different payload types share one helper; a null state (idle) adds nothing.
    PlaidLinkProcessSnackbars(
        viewModel.linkAccountState.value as RepoResult<Any>?,
        snackbars,
        linkInProgressSnackbar(),
        linkSuccessSnackbar(),
        linkFailureSnackbar()
    )

    PlaidLinkProcessSnackbars(
        viewModel.pendingLinkState.value as RepoResult<Any>?,
        snackbars,
        linkInProgressSnackbar(),
        linkSuccessSnackbar(),
        linkFailureSnackbar()
    )

    // Account creation uses its own success snackbar. The in-progress and failure snackbars match
    // the other two flows.
    PlaidLinkProcessSnackbars(
        viewModel.createPendingAccountState.value as RepoResult<Any>?,
        snackbars,
        linkInProgressSnackbar(),
        pendingAccountCreationSuccessSnackbar(),
        linkFailureSnackbar()
    )
}
