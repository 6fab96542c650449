/*
 * Holds the dashboard screen in exactly one state: loading, a loaded dashboard with an optional
 * refresh flag, or an error message.
 */
package com.telmedor.money.pay.memberized.model

import com.telmedor.money.pay.memberized.domain.model.MemberPayDashboard

sealed interface MemberPayDashboardUiState {

    data object Loading : MemberPayDashboardUiState

    data class Success(
        val dashboard: MemberPayDashboard,
        val isRefreshing: Boolean = false
    ) : MemberPayDashboardUiState

    data class Error(val message: String) : MemberPayDashboardUiState

}
