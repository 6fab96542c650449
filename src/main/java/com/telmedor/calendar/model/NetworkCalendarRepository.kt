/*
 * Fetches member calendar data for a date range through a GraphQL query and wraps the result in a
 * cold flow of repository resources. getCalendar formats both dates, runs the query on the IO
 * dispatcher, and emits one success or one error. Exceptions thrown along the way become an error
 * emission instead of reaching the collector.
 */
package com.telmedor.calendar.model

import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.observability.logging.ResponseThrowable
import com.telmedor.money.data.service.MemberCalendarQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.joda.time.LocalDate

/**
 * Network repository for memberCalendar API.
 *
 * Fetches calendar data using Apollo GraphQL.
 */
class NetworkCalendarRepository(
    private val apolloService: ApolloService,
    private val dispatchers: DispatcherProvider = DefaultDispatcherProvider,
) : CalendarRepository {
    override suspend fun getCalendar(
        startDate: LocalDate,
        endDate: LocalDate,
    ): Flow<RepoResource<MemberCalendarQuery.Data>> {
        // Nothing runs until the flow is collected, and each collection runs the query again.
        // flowOn moves only this upstream block onto IO, and catch sits downstream of it, so
        // failures in formatting or the query turn into ErrorResource.
        return flow<RepoResource<MemberCalendarQuery.Data>> {
            // Convert LocalDate to String (YYYY-MM-DD format)
            val startDateStr = startDate.toString("yyyy-MM-dd")
            val endDateStr = endDate.toString("yyyy-MM-dd")

            // Execute GraphQL query with date range
            val result = apolloService.query(
                MemberCalendarQuery(
                    startDate = startDateStr,
                    endDate = endDateStr,
                ),
            )
            val (statusCode, data, error) = result

            // Success needs both a 200 status and non-null data. A 200 with null data counts as an
            // error, and body is then the string "null".
            if (statusCode == 200 && data != null) {
                emit(SuccessResource(data))
            } else {
                val exception =
                    ResponseThrowable(
                        message = "Failed to load calendar",
                        cause = error,
                        responseCode = statusCode,
                        body = data.toString(),
                    )
                emit(ErrorResource(exception))
            }
        }.flowOn(dispatchers.io())
            .catch { exception ->
                emit(ErrorResource(exception))
            }
    }
}
