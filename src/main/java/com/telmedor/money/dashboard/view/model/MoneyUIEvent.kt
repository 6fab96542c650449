/*
 * Lists the dashboard's UI events, each also a MoneyDashboardEvent; only ShowAccountsSheet carries
 * data.
 */
package com.telmedor.money.dashboard.view.model

import com.telmedor.money.dashboard.view.components.MoneyAccountUi

sealed interface MoneyUIEvent : MoneyDashboardEvent {
    object ConnectFundingAccountEvent : MoneyUIEvent

    object FundingLowLearnMoreEvent : MoneyUIEvent

    object FundingMediumLearnMoreEvent : MoneyUIEvent

    /**
     * Holds the account list that the sheet is asked to show.
     */
    data class ShowAccountsSheet(val accounts: List<MoneyAccountUi>) : MoneyUIEvent
}
