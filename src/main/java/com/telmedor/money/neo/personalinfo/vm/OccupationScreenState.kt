/*
 * Describes the occupation screen as either still loading or showing its loaded categories.
 */
package com.telmedor.money.neo.personalinfo.vm

import com.telmedor.money.banking.domain.entities.OccupationCategory

sealed interface OccupationScreenState {
    data object Loading : OccupationScreenState
    /**
     * Defaults start with no code chosen and the error hidden.
     */
    data class Success(
        val categories: List<OccupationCategory>,
        val selectedCode: String? = null,
        val showError: Boolean = false,
    ) : OccupationScreenState
}
