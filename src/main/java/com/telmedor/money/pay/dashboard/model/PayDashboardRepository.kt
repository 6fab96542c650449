/*
 * Declares the two pay dashboard data sources as flows of repository resources, so callers depend
 * on this contract rather than on the network implementation.
 */
package com.telmedor.money.pay.dashboard.model

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.RecentPayItemDetailsQuery
import com.telmedor.money.data.service.YearToDatePaySummaryQuery
import kotlinx.coroutines.flow.Flow

interface PayDashboardRepository {
    fun getRecentPayItemDetails(): Flow<RepoResource<RecentPayItemDetailsQuery.Data>>
    fun getEmployeeYtdPaySummary(): Flow<RepoResource<YearToDatePaySummaryQuery.Data>>
}
