/*
 * Navigation requests from the dashboard, either an in-app route string or an external URL to
 * open.
 */
package com.telmedor.money.dashboard.view.model

sealed interface MoneyDashboardEvent {
    data class PayrollRoute(
        val route: String,
    ) : MoneyDashboardEvent

    data class ExternalUrl(
        val url: String,
    ) : MoneyDashboardEvent
}
