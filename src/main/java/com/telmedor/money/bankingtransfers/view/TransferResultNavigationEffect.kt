/*
 * Turns a finished transfer request state into UI: an error shows a toast or the failure screen,
 * success shows the success screen, and any other state does nothing.
 */
package com.telmedor.money.bankingtransfers.view

import com.telmedor.money.bankingtransfers.BankingTransferRoute
import com.telmedor.money.bankingtransfers.errors.BankingTransferThrowable
import com.telmedor.money.bankingtransfers.errors.getUserThrowable
import com.telmedor.money.bankingtransfers.model.RequestState
import com.telmedor.money.bankingtransfers.model.TransferDirection

class TransferResultNavigationEffect(
    private val transferRequestState: RequestState<Boolean, BankingTransferThrowable>,
    private val activity: BankingTransfersActivity
) {
    fun execute() {
        when (transferRequestState) {
            is RequestState.Error -> {
                val cause = transferRequestState.cause
                // Every error is tracked with the withdrawal direction before the code decides how
                // to show it.
                activity.trackMoneyMovementError(TransferDirection.WITHDRAWAL)

                val userThrowable = cause.getUserThrowable()
                if (userThrowable != null) {
                    activity.showErrorToast(
                        userThrowable.message,
                        userThrowable.recoverySuggestion.orEmpty()
                    )
                    // Resetting to NotStarted moves the request out of Error, so an effect built
                    // from the new state falls through to the no-op branch.
                    activity.viewModel.transferRequestState.value = RequestState.NotStarted()
                } else {
                    val unknownError = cause as? BankingTransferThrowable.Unknown
                    val errorCause = unknownError?.cause
                    val errorMessage = errorCause?.localizedMessage

                    // All three values must be non-null to show a toast. For example, an Unknown
                    // whose cause has no localized message goes to the failure screen instead.
                    if (unknownError != null && errorCause != null && errorMessage != null) {
                        activity.showErrorToast(
                            errorMessage,
                            ""
                        )
                        activity.viewModel.transferRequestState.value = RequestState.NotStarted()
                    } else {
                        activity.navController.navigate(BankingTransferRoute.TRANSFER_FAILURE.id) {
                            // A non-inclusive pop keeps the review screen under the failure
                            // screen, so back returns to review.
                            popUpTo(BankingTransferRoute.TRANSFER_REVIEW.id) { inclusive = false }
                        }
                    }
                }
            }
            is RequestState.Success -> {
                activity.navController.navigate(BankingTransferRoute.TRANSFER_SUCCESS.id) {
                    // An inclusive pop also removes the review screen, so back from success does
                    // not reopen it.
                    popUpTo(BankingTransferRoute.TRANSFER_REVIEW.id) { inclusive = true }
                }
            }
            else -> {
                // No-op
            }
        }
    }
}
