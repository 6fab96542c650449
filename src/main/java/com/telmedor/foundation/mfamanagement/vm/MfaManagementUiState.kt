/*
 * Describes what the MFA management screen shows: loading, an error message, or loaded factors.
 */
package com.telmedor.foundation.mfamanagement.vm

import com.telmedor.foundation.mfamanagement.model.EnrolledFactorsUi

sealed interface MfaManagementUiState {
    data object Loading : MfaManagementUiState
    data class Error(val message: String) : MfaManagementUiState
    /**
     * Deletion is off unless canDeleteFactor is set true.
     */
    data class Success(
        val factors: EnrolledFactorsUi,
        val canDeleteFactor: Boolean = false,
    ) : MfaManagementUiState
}
