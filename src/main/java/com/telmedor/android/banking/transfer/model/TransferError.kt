/*
 * Models the ways a transfer can fail. Each case pairs an optional server-supplied user-facing
 * error with string resources the client can show instead.
 */
package com.telmedor.android.banking.transfer.model

import com.telmedor.android.R

sealed interface TransferError {
    val serverProvidedError: UserFacingError?
    val clientManagedErrorFallback: UserFacingErrorResources

    /**
     * This case never carries a server error. Its fallback pairs the generic title with an
     * insufficient-funds message.
     */
    data object InsufficientFunds : TransferError {
        override val serverProvidedError: UserFacingError? = null
        override val clientManagedErrorFallback = UserFacingErrorResources(
            titleRes = R.string.transfer_error_generic_title,
            descriptionRes = R.string.transfer_error_insufficient_funds_message
        )
    }

    /**
     * When serverProvidedError is null, only the generic try-again-later fallback is available to
     * show.
     */
    data class TransferFailed(
        override val serverProvidedError: UserFacingError? = null
    ) : TransferError {
        override val clientManagedErrorFallback = UserFacingErrorResources(
            titleRes = R.string.transfer_error_generic_title,
            descriptionRes = R.string.common_generic_error_try_again_later
        )
    }
}
