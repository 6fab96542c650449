/*
 * Turns three GraphQL queries into flows of RepoResult. Each flow emits Loading, runs one query
 * through ApolloService, and emits Complete with the data pulled from the response. When the
 * expected data is absent, it throws a PayTrackerThrowable built from the response code and error.
 * The catch operator then turns that, or any other exception, into one Error emission. The class
 * holds only the service, and each new collection runs a new query.
 */
package com.telmedor.money.pay.tracker.model

import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.data.service.FeaturedPaycheckQuery
import com.telmedor.money.data.service.PayTrackerDetailsQuery
import com.telmedor.money.data.service.UpcomingPaychecksQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class PayTrackerRepositoryImpl(
    private val apolloService: ApolloService
) : PayTrackerRepository {

    override fun getFeaturedPayTracker(): Flow<RepoResult<FeaturedPaycheckQuery.FeaturedPaycheck?>> =
        flow<RepoResult<FeaturedPaycheckQuery.FeaturedPaycheck?>> {
            // Kotlin destructuring is positional, so code, data and error must stay in the order
            // of the result type's components.
            val (code, data, error) = apolloService.query(FeaturedPaycheckQuery())
            val featuredPaycheck = data?.employee?.payTracker?.featuredPaycheck
            if (featuredPaycheck != null) {
                emit(RepoResult.Complete(featuredPaycheck))
            } else if (data?.employee == null) {
                // Only a missing employee counts as a failed response; the response code and error
                // decide which PayTrackerThrowable is thrown.
                throw PayTrackerThrowable.classify(
                    "Failed to fetch featured paycheck",
                    code,
                    error
                )
            } else {
                // An employee with no featured paycheck scheduled completes with null, as the
                // interface allows.
                emit(RepoResult.Complete(null))
            }
        }
            .onStart { emit(RepoResult.Loading) }
            .catch { throwable ->
                val wrapped = throwable as? PayTrackerThrowable
                    ?: PayTrackerThrowable.classify(throwable)
                // Exceptions from the flow body and from onStart arrive here. A
                // PayTrackerThrowable passes through unchanged; any other throwable is classified
                // first, so collectors only ever see this one error type.
                emit(RepoResult.Error(wrapped))
            }

    override fun getPaycheckTracker(paycheckId: String): Flow<RepoResult<PayTrackerDetailWrapper>> =
        flow<RepoResult<PayTrackerDetailWrapper>> {
            val (code, data, error) = apolloService.query(PayTrackerDetailsQuery(paycheckId))
            val payTrackerPaychecks = data?.employee?.payTracker?.paychecks
            val payTrackerPaycheckById = data?.employee?.payTracker?.paycheckById

            // Both fields are required. For example, if paychecks arrives but paycheckById is
            // null, the flow emits Loading and then Error, with no partial result.
            if (payTrackerPaychecks != null && payTrackerPaycheckById != null) {
                emit(
                    RepoResult.Complete(
                        PayTrackerDetailWrapper(
                            payTrackerPaycheckById,
                            payTrackerPaychecks
                        )
                    )
                )
            } else {
                throw PayTrackerThrowable.classify(
                    "Failed to fetch paycheck tracker details",
                    code,
                    error
                )
            }
        }
            .onStart { emit(RepoResult.Loading) }
            .catch { throwable ->
                val wrapped = throwable as? PayTrackerThrowable
                    ?: PayTrackerThrowable.classify(throwable)
                emit(RepoResult.Error(wrapped))
            }

    override fun getUpcomingPaychecks(): Flow<RepoResult<UpcomingPaychecksQuery.Paychecks?>> =
        flow<RepoResult<UpcomingPaychecksQuery.Paychecks?>> {
            val (code, data, error) = apolloService.query(UpcomingPaychecksQuery())
            val employee = data?.employee
            if (employee != null) {
                // Only the employee is required here. A null payTracker or paychecks completes
                // with null rather than failing.
                emit(RepoResult.Complete(employee.payTracker?.paychecks))
            } else {
                throw PayTrackerThrowable.classify(
                    "Failed to fetch upcoming paychecks",
                    code,
                    error
                )
            }
        }
            .onStart { emit(RepoResult.Loading) }
            .catch { throwable ->
                val wrapped = throwable as? PayTrackerThrowable
                    ?: PayTrackerThrowable.classify(throwable)
                emit(RepoResult.Error(wrapped))
            }
}
