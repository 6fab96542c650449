/*
 * Models the dashboard screen as exactly one of three states: loading, loaded with a
 * MoneyDashboardUi, or an error carrying no details.
 */
package com.telmedor.money.dashboard.vm

import com.telmedor.money.dashboard.view.model.MoneyDashboardUi

sealed interface MoneyDashboardUiState {
    data object Loading : MoneyDashboardUiState

    data class Success(val data: MoneyDashboardUi) : MoneyDashboardUiState

    data object Error : MoneyDashboardUiState
}
