/*
 * Builds status snackbar models for the Plaid linking process and queues one onto a shared list as
 * a repository result changes. PlaidLinkProcessSnackbars checks which kind of result it has and
 * appends the matching in-progress, success or failure snackbar that the caller passes in. The
 * factory functions build those models from localized strings; the in-progress one stays on screen
 * indefinitely.
 */
package com.telmedor.money.banking.plaid.view

import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import com.telmedor.compose.snackbar.model.StatusSnackbarState
import com.telmedor.compose.snackbar.model.StatusSnackbarUI
import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.R

@Composable
internal fun PlaidLinkProcessSnackbars(
    result: RepoResult<*>?,
    snackbars: MutableList<StatusSnackbarUI>,
    inProgress: StatusSnackbarUI,
    success: StatusSnackbarUI,
    failure: StatusSnackbarUI,
) {
    val isLinkInProgress = result is RepoResult.Loading
    val isLinkSuccess = result is RepoResult.Complete
    val isLinkError = result is RepoResult.Error
    // The effect is keyed only on the loading flag, so it runs on first composition and again
    // whenever the result enters or leaves Loading. For example, Loading adds inProgress, and a
    // later Complete adds success, while a null result adds nothing.
    LaunchedEffect(isLinkInProgress) {
        when {
            isLinkInProgress -> snackbars.add(inProgress)
            isLinkSuccess -> snackbars.add(success)
            isLinkError -> snackbars.add(failure)
        }
    }
}

@Composable
internal fun linkInProgressSnackbar(): StatusSnackbarUI {
    return StatusSnackbarUI(
        state = StatusSnackbarState.LOADING,
        title = stringResource(R.string.plaid_link_info_loading_title),
        description = stringResource(R.string.plaid_link_info_loading_description),
        duration = SnackbarDuration.Indefinite,
    )
}

@Composable
internal fun linkSuccessSnackbar(): StatusSnackbarUI {
    return StatusSnackbarUI(
        state = StatusSnackbarState.SUCCESS,
        title = stringResource(R.string.plaid_link_info_success_title),
        description = stringResource(R.string.plaid_link_info_success_description),
    )
}

@Composable
internal fun linkFailureSnackbar(): StatusSnackbarUI {
    return StatusSnackbarUI(
        state = StatusSnackbarState.ERROR,
        title = stringResource(R.string.plaid_link_info_failure_title),
        description = stringResource(R.string.plaid_link_info_failure_description),
    )
}

/**
 * This uses the same title as the link success snackbar but a description for a pending account
 * creation.
 */
@Composable
internal fun pendingAccountCreationSuccessSnackbar(): StatusSnackbarUI {
    return StatusSnackbarUI(
        state = StatusSnackbarState.SUCCESS,
        title = stringResource(R.string.plaid_link_info_success_title),
        description = stringResource(R.string.plaid_link_pending_account_success_description),
    )
}
