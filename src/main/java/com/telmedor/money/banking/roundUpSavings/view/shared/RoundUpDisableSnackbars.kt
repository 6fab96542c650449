/*
 * Turns the result of a request to disable round-up savings into error snackbars by adding entries
 * to a queue the caller owns. The effect runs again whenever disableResult changes, and each run
 * adds at most one snackbar. A null result, or any state other than Complete or Error, adds
 * nothing.
 */
package com.telmedor.money.banking.roundUpSavings.view.shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import com.telmedor.compose.snackbar.model.StatusSnackbarState
import com.telmedor.compose.snackbar.model.StatusSnackbarUI
import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.R
import com.telmedor.money.banking.domain.entities.roundUpSavings.DisableRoundUpSavingsResult

@Composable
internal fun RoundUpDisableSnackbars(
    disableResult: RepoResult<DisableRoundUpSavingsResult>?,
    snackbarQueue: MutableList<StatusSnackbarUI>
) {
    // These strings are resolved outside the effect because stringResource is composable and
    // cannot be called inside the LaunchedEffect coroutine.
    val genericErrorTitle = stringResource(id = R.string.error_generic_title)
    val genericErrorMessage = stringResource(id = R.string.error_generic_description)
    LaunchedEffect(disableResult) {
        when (disableResult) {
            is RepoResult.Complete -> {
                // A completed result with no userError queues nothing. A missing suggestion
                // becomes an empty description.
                val userError = disableResult.data.userError ?: return@LaunchedEffect
                snackbarQueue.add(
                    StatusSnackbarUI(
                        state = StatusSnackbarState.ERROR,
                        title = userError.message,
                        description = userError.suggestion ?: ""
                    )
                )
            }
            is RepoResult.Error -> {
                // A failed request always shows the generic error title and message.
                snackbarQueue.add(
                    StatusSnackbarUI(
                        state = StatusSnackbarState.ERROR,
                        title = genericErrorTitle,
                        description = genericErrorMessage
                    )
                )
            }
            else -> Unit
        }
    }
}
