/*
 * Lists removal states: idle, sending a code, awaiting it for a method, confirming, success, and
 * error.
 */
package com.telmedor.foundation.mfamanagement.vm

import com.telmedor.foundation.mfamanagement.domain.RemovalMethod

sealed interface MfaRemovalUiState {
    data object Idle : MfaRemovalUiState
    data object SendingCode : MfaRemovalUiState
    data class AwaitingCode(val method: RemovalMethod) : MfaRemovalUiState
    data object Confirming : MfaRemovalUiState
    data object Success : MfaRemovalUiState
    /**
     * Error nests a fallback state and a nullable server message.
     */
    data class Error(val serverMessage: String?, val fallback: MfaRemovalUiState) : MfaRemovalUiState
}
