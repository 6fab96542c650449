/*
 * Loads money dashboard and Parafin company data through Apollo queries on the IO dispatcher and
 * wraps each outcome in a Result. Both methods follow the same path: a non-200 status, missing
 * data or missing company becomes a MoneyError failure, while cancellation is rethrown rather than
 * captured.
 */
package com.telmedor.money.dashboard.model

import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.data.service.MoneyDashboardQuery
import com.telmedor.money.data.service.ParafinDataQuery
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.withContext

/** [MoneyRepository] backed by [ApolloService]. */
internal class MoneyRepositoryImpl
@Inject
constructor(
  private val apolloService: ApolloService,
  private val dispatchers: DispatcherProvider,
) : MoneyRepository {
  override suspend fun getMoneyDashboard(): Result<MoneyDashboardQuery.Company> =
    runCatching {
      withContext(dispatchers.io()) {
        val (status, data, error) = apolloService.query(MoneyDashboardQuery())
        // A 200 response can still carry null data, so both checks are needed; only this branch
        // passes the response error along.
        if (status != 200 || data == null) {
          throw MoneyError("Failed to load money dashboard.", status, error)
        }
        // A null company fails with the status but no response error.
        data.company ?: throw MoneyError("Money dashboard response missing company.", status)
      }
    }
      .onFailure { if (it is CancellationException) throw it }

  override suspend fun getParafinData(): Result<ParafinDataQuery.Company> =
    runCatching {
      withContext(dispatchers.io()) {
        val (status, data, error) = apolloService.query(ParafinDataQuery())
        if (status != 200 || data == null) {
          throw MoneyError("Failed to load Parafin data.", status, error)
        }
        data.company ?: throw MoneyError("Parafin data response missing company.", status)
      }
    }
      .onFailure { if (it is CancellationException) throw it }
}
