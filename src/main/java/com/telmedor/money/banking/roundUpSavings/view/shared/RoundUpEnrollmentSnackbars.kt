/*
 * Turns the outcome of a round-up enrollment request into error snackbars. The caller passes the
 * latest result and a mutable queue it owns. This composable only appends an error entry, when the
 * result carries a user error or failed outright. Showing and removing entries is left to the
 * queue's owner.
 */
package com.telmedor.money.banking.roundUpSavings.view.shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource

import com.telmedor.compose.snackbar.model.StatusSnackbarState
import com.telmedor.compose.snackbar.model.StatusSnackbarUI
import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.R
import com.telmedor.money.banking.domain.entities.roundUpSavings.EnableRoundUpSavingsResult

@Composable
internal fun RoundUpEnrollmentSnackbars(
    enrollResult: RepoResult<EnableRoundUpSavingsResult>?,
    snackbarQueue: MutableList<StatusSnackbarUI>
) {
    // Both strings are resolved here during composition, because stringResource is composable and
    // cannot be called inside the LaunchedEffect coroutine below.
    val genericErrorTitle = stringResource(R.string.error_generic_title)
    val genericErrorMessage = stringResource(R.string.error_generic_description)

    // The effect is keyed on the result, so it runs again only when a result unequal to the
    // previous one arrives, adding at most one snackbar per run. Recomposing with the same result
    // enqueues nothing.
    LaunchedEffect(enrollResult) {
        // Null, and any RepoResult state other than Complete or Error, falls to the else branch
        // and adds nothing.
        when (enrollResult) {
            is RepoResult.Complete -> {
                // A completed call can still carry a user-facing error. Its suggestion is optional
                // and becomes an empty description when null.
                val error = enrollResult.data.userError
                if (error != null) {
                    snackbarQueue.add(
                        StatusSnackbarUI(
                            title = error.message,
                            description = error.suggestion ?: "",
                            state = StatusSnackbarState.ERROR
                        )
                    )
                }
            }
            is RepoResult.Error -> {
                snackbarQueue.add(
                    StatusSnackbarUI(
                        title = genericErrorTitle,
                        description = genericErrorMessage,
                        state = StatusSnackbarState.ERROR
                    )
                )
            }
            else -> Unit
        }
    }
}
