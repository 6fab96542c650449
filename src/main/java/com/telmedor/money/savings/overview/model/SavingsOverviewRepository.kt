/*
 * Declares the data source for the savings overview screen, keyed by account id. The two query
 * fetches stream RepoResource updates as Flows. The summary, overview and account-info fetches are
 * suspend calls that return a single RepoResource whose payload may be null.
 */
package com.telmedor.money.savings.overview.model

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.GetAutoSavingsInfoQuery
import com.telmedor.money.data.service.GetSavingsAccountDetailsQuery
import com.telmedor.money.savings.overview.domain.entities.SavingsAccountInfo
import com.telmedor.money.savings.overview.domain.entities.SavingsSummary
import kotlinx.coroutines.flow.Flow

interface SavingsOverviewRepository {
    fun fetchSavingsAccountDetails(accountId: String): Flow<RepoResource<GetSavingsAccountDetailsQuery.Data?>>
    fun fetchAutoSavingsInfo(accountId: String): Flow<RepoResource<GetAutoSavingsInfoQuery.Data?>>
    suspend fun fetchSavingsSummary(accountId: String): RepoResource<SavingsSummary?>
    suspend fun fetchSavingsOverviewDetails(accountId: String): RepoResource<SavingsOverviewUI?>
    suspend fun fetchSavingsAccountInfo(accountId: String): RepoResource<SavingsAccountInfo?>
}
