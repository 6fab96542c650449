/*
 * Fetches automated payroll prep timesheet suggestions through ApolloService on the IO dispatcher
 * and returns them as a Result. Suggestions whose local key is already in ResolvedSuggestionsStore
 * are dropped. markResolved writes that same key into the store, so later fetches leave the
 * suggestion out.
 */
package com.telmedor.money.timetracking.data.repositories

import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.data.service.AutomatedPayrollPrepTimesheetSuggestionsQuery
import com.telmedor.money.timetracking.data.local.ResolvedSuggestionsStore
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import com.telmedor.money.timetracking.domain.models.ShiftSuggestion
import com.telmedor.money.timetracking.domain.repositories.AppSuggestionsRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.withContext

class NetworkAppSuggestionsRepository @Inject constructor(
    private val apolloService: ApolloService,
    private val dispatchers: DispatcherProvider,
    private val resolvedStore: ResolvedSuggestionsStore
) : AppSuggestionsRepository {
    override suspend fun getTimesheetSuggestions(
        payPeriodStart: String,
        payPeriodEnd: String,
        payScheduleId: String
    ): Result<List<ShiftSuggestion>> = withContext(dispatchers.io()) {
        try {
            val (statusCode, data, error) = apolloService.query(
                AutomatedPayrollPrepTimesheetSuggestionsQuery(
                    payPeriodStart = payPeriodStart,
                    payPeriodEnd = payPeriodEnd,
                    payScheduleId = payScheduleId
                )
            )
            // With no data, the error and status code become a TimeTrackingError that is thrown
            // here and returned as a failure by the catch below.
            if (data == null) {
                throw TimeTrackingError.classify(
                    error,
                    statusCode,
                    logMessage = "Failed to fetch APP timesheet suggestions"
                )
            }
            val resolvedKeys = resolvedStore.getActiveKeys()
            // A null member, prep block or list gives an empty list, so the call still succeeds
            // with no suggestions.
            val rawSuggestions = data.member?.automatedPayrollPrep?.timesheetSuggestions
                .orEmpty()
                .flatMap { it.suggestions }

            // Drop suggestions that couldn't be parsed and any already resolved locally.
            val suggestions = rawSuggestions
                .mapNotNull(ShiftSuggestion::from)
                .filter { it.localResolvedKey() !in resolvedKeys }

            Result.success(suggestions)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation keeps propagating instead of becoming a failed
            // Result.
            throw e
        } catch (e: TimeTrackingError) {
            Result.failure(e)
        } catch (e: Throwable) {
            // Any other exception is classified into a TimeTrackingError before being wrapped.
            Result.failure(TimeTrackingError.classify(e))
        }
    }

    /**
     * Stores the same key that getTimesheetSuggestions filters on.
     */
    override suspend fun markResolved(suggestion: ShiftSuggestion) {
        resolvedStore.add(suggestion.localResolvedKey())
    }
}
