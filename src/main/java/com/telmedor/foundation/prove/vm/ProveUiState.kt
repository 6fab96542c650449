package com.telmedor.foundation.prove.vm

import com.telmedor.compose.foundations.StringData

/**
 * Top-level Prove UI state.
 *
 * Models the three screens of the flow explicitly, each carrying its own loading and error flags.
 */
sealed interface ProveUiState {

    /**
     * Asking the user for their phone number.
     */
    data class EnterPhone(
        val phoneNumber: String = "",
        val error: StringData? = null,
        val isLoading: Boolean = false,
    ) : ProveUiState

    /**
     * Code sent; user is entering the OTP.
     */
    data class EnterOtp(
        val phoneNumber: String,
        val otp: String = "",
        val error: StringData? = null,
        val isLoading: Boolean = false,
    ) : ProveUiState

    /**
     * Verification complete.
     */
    data class Success(
        val verifiedPhone: String,
        val isLoading: Boolean = false,
        val error: StringData? = null,
        val enrolled: Boolean = false,
    ) : ProveUiState
}
