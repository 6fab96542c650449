package com.telmedor.money.bankingtransfers.view

import com.telmedor.money.bankingtransfers.BankingTransferRoute
import com.telmedor.money.bankingtransfers.errors.BankingTransferThrowable
import com.telmedor.money.bankingtransfers.errors.getUserThrowable
import com.telmedor.money.bankingtransfers.model.RequestState
import com.telmedor.money.bankingtransfers.model.TransferDirection

/**
 * Handles the transfer state for deposits, including error handling and navigation logic.
 *
 * This function handles the given `transferRequestState` and performs specific actions based on whether the deposit
 * transfer is successful or has failed. It uses a user-friendly error message when possible and
 * navigates to the appropriate screen based on the transfer status.
 *
 * @param transferRequestState The current state of the transfer request.
 */
internal fun BankingTransfersActivity.handleDepositTransferState(
    transferRequestState: RequestState<Boolean, BankingTransferThrowable>
) {
    // Only Error and Success act; every other state, including the NotStarted reset below, is
    // ignored here.
    when (transferRequestState) {
        is RequestState.Error -> {
            val error = transferRequestState.cause
            // Tracked before branching, so every failure is recorded once, whether it ends in a
            // toast or the failure page.
            trackMoneyMovementError(TransferDirection.DEPOSIT)

            // Get user-friendly error message if available
            val userThrowable = error.getUserThrowable()
            if (userThrowable != null) {
                // Show toast with user-friendly message and stay on deposit review page
                showErrorToast(userThrowable.message, userThrowable.recoverySuggestion ?: "")
                // Reset state to allow user to try again
                viewModel.transferRequestState.value = RequestState.NotStarted()
            } else {
                // Handle raw exceptions or technical errors
                val technicalError = (error as? BankingTransferThrowable.Unknown)?.cause
                // Only an Unknown error wrapping a cause with a non-null localized message gets a
                // toast; anything else lands on the failure page.
                val localizedMessage = technicalError?.localizedMessage
                if (localizedMessage != null) {
                    // Generic unknown error - still prefer message over failure page
                    showErrorToast(localizedMessage, "")
                    // Reset state to allow user to try again
                    viewModel.transferRequestState.value = RequestState.NotStarted()
                } else {
                    // If no error message is available, fall back to failure page
                    navController.navigate(BankingTransferRoute.DEPOSIT_FAILURE.id) {
                        // The review screen stays on the back stack, so going back from the
                        // failure page returns to review.
                        popUpTo(BankingTransferRoute.DEPOSIT_REVIEW.id) {
                            inclusive = false
                        }
                    }
                }
            }
        }
        is RequestState.Success -> {
            navController.navigate(BankingTransferRoute.DEPOSIT_SUCCESS.id) {
                // Review and everything above it are popped, so back from success skips the review
                // screen.
                popUpTo(BankingTransferRoute.DEPOSIT_REVIEW.id) { inclusive = true }
            }
        }
        else -> Unit
    }
}
