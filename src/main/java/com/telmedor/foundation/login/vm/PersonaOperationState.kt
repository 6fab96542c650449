package com.telmedor.foundation.login.vm

/**
 * States for the persona verification operations.
 */
sealed interface PersonaOperationState {
    /**
     * Initial state.
     */
    object Idle : PersonaOperationState

    /**
     * Operation in progress.
     */
    object Loading : PersonaOperationState

    /**
     * Operation completed.
     * @param success true if completed successfully, false otherwise
     */
    data class Complete(val success: Boolean) : PersonaOperationState
}
