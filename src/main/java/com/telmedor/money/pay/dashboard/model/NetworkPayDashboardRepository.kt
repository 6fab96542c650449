/*
 * Fetches a short list of recent pay items and the year-to-date pay summary through the GraphQL
 * service, and wraps each outcome in a repository resource. Each method returns a cold flow that
 * runs one query on the IO dispatcher. That flow emits a success only for status 200 with the
 * needed data present, and otherwise emits a classified error. Thrown exceptions also become an
 * error emission, so collectors receive a resource instead of an exception.
 */
package com.telmedor.money.pay.dashboard.model

import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.data.service.RecentPayItemDetailsQuery
import com.telmedor.money.data.service.YearToDatePaySummaryQuery
import com.telmedor.money.data.service.type.EmployeeYearToDateBreakdownType
import com.telmedor.money.pay.R
import com.telmedor.money.pay.model.PayThrowable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class NetworkPayDashboardRepository(
    private val apolloService: ApolloService,
    private val dispatchers: DispatcherProvider,
) : PayDashboardRepository {

    /**
     * A new query runs each time the flow is collected, and the flow emits one resource per
     * collection.
     */
    override fun getRecentPayItemDetails(): Flow<RepoResource<RecentPayItemDetailsQuery.Data>> {
        return flow {
            val (statusCode, data, error) = apolloService.query(
                RecentPayItemDetailsQuery(RECENT_PAY_LIST_SIZE),
            )

            // Both checks must hold. A 200 with a null employee, or an employee under any other
            // status, is still reported as an error.
            if (data?.employee != null && statusCode == 200) {
                emit(SuccessResource(data))
            } else {
                emit(
                    ErrorResource(
                        PayThrowable.classify(
                            "Failed to fetch recent pay item details",
                            statusCode,
                            error,
                            R.string.common_generic_error_title,
                        )
                    )
                )
            }
        }
            .flowOn(dispatchers.io())
            .catch { e ->
                val throwable = e as? PayThrowable ?: PayThrowable.classify(e)
                // Because this catch comes after flowOn, it also receives failures thrown by the
                // query on the IO dispatcher. A PayThrowable is emitted unchanged, and any other
                // throwable is classified first.
                emit(ErrorResource(throwable))
            }
    }

    override fun getEmployeeYtdPaySummary(): Flow<RepoResource<YearToDatePaySummaryQuery.Data>> {
        return flow {
            val (statusCode, data, error) = apolloService.query(
                YearToDatePaySummaryQuery(EmployeeYearToDateBreakdownType.DISTRIBUTION_TYPE_BASED),
            )

            // Success needs the nested summary, not just the employee, so an employee without a
            // year-to-date summary yields an error.
            if (data?.employee?.yearToDatePaySummary != null && statusCode == 200) {
                emit(SuccessResource(data))
            } else {
                emit(
                    ErrorResource(
                        PayThrowable.classify(
                            "Failed to fetch YTD pay summary",
                            statusCode,
                            error,
                            R.string.common_generic_error_title,
                        )
                    )
                )
            }
        }
            .flowOn(dispatchers.io())
            .catch { e ->
                val throwable = e as? PayThrowable ?: PayThrowable.classify(e)
                emit(ErrorResource(throwable))
            }
    }

    companion object {
        /**
         * Count of recent pay items requested by getRecentPayItemDetails.
         */
        const val RECENT_PAY_LIST_SIZE = 2
    }
}
