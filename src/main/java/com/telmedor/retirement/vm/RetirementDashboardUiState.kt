package com.telmedor.retirement.vm

import com.telmedor.retirement.domain.model.RetirementDashboardData
import com.telmedor.retirement.view.model.RetirementDashboardUI

/**
 * UI state for the retirement dashboard.
 *
 * `Success` carries both the transformed card UI model and the raw dashboard data so
 * both the composable tree and host-side callbacks can read from one state object.
 */
sealed interface RetirementDashboardUiState {
    /**
     * Carries no payload, so one shared instance stands for every error.
     */
    data object Error : RetirementDashboardUiState

    /**
     * Likewise payload-free; one instance serves every loading emission.
     */
    data object Loading : RetirementDashboardUiState

    /**
     * @property data the transformed UI model.
     * @property dashboard the raw dashboard data, exposed as `internal` for host callbacks.
     */
    data class Success(
        val data: RetirementDashboardUI,
        internal val dashboard: RetirementDashboardData
    ) : RetirementDashboardUiState
}
