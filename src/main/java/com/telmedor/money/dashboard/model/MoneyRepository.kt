/*
 * Suspending source for the dashboard and Parafin query results, each wrapped in a Result that
 * callers unwrap.
 */
package com.telmedor.money.dashboard.model

import com.telmedor.money.data.service.MoneyDashboardQuery
import com.telmedor.money.data.service.ParafinDataQuery

interface MoneyRepository {
  suspend fun getMoneyDashboard(): Result<MoneyDashboardQuery.Company>

  suspend fun getParafinData(): Result<ParafinDataQuery.Company>
}
