/*
 * Names each bottom sheet the dashboard can show, along with the data it needs: an account list or
 * funding details.
 */
package com.telmedor.money.dashboard.view

import com.telmedor.money.dashboard.view.components.FundingInfo
import com.telmedor.money.dashboard.view.components.MoneyAccountUi

sealed interface MoneyDashboardSheet {
    data class AllAccounts(val accounts: List<MoneyAccountUi>) : MoneyDashboardSheet
    data class LearnMore(val info: FundingInfo) : MoneyDashboardSheet
}
