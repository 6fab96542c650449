/*
 * Reports a money movement event to the backend through a GraphQL mutation and turns the outcome
 * into a Result of TrackingMutationResult. The call runs on the IO dispatcher. A rejected response
 * and a thrown error both come back as values for the caller to inspect, not as exceptions.
 */
package com.telmedor.money.banking.data

import com.apollographql.apollo.api.Optional
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.data.service.TrackMoneyMovementEventMutation
import com.telmedor.money.data.service.type.MoneyMovementAccountType
import com.telmedor.money.data.service.type.MoneyMovementEventType
import com.telmedor.money.data.service.type.TrackMoneyMovementEventInput
import javax.inject.Inject
import kotlinx.coroutines.withContext

class MoneyMovementEventTrackingRepositoryImpl @Inject constructor(
    private val apolloService: ApolloService,
    private val dispatchers: DispatcherProvider,
) : MoneyMovementEventTrackingRepository {

    override suspend fun track(
        eventType: MoneyMovementEventType,
        sourceAccountType: MoneyMovementAccountType?,
        destinationAccountType: MoneyMovementAccountType?
    ): Result<TrackingMutationResult> {
        return runCatching {
            // A null account type becomes an absent optional field, so it is left out of the input
            // rather than sent as an explicit null.
            val eventInput = TrackMoneyMovementEventInput(
                sourceAccountType = Optional.presentIfNotNull(sourceAccountType),
                eventType = eventType,
                destinationAccountType = Optional.presentIfNotNull(destinationAccountType),
            )
            val (statusCode, data, error) = withContext(dispatchers.io()) {
                apolloService.mutate(TrackMoneyMovementEventMutation(eventInput))
            }
            // Status and payload must both agree: a 204 with success true passes, but a 200 whose
            // success flag is false or missing still counts as failed.
            val success = (statusCode == 200 || statusCode == 204) &&
                data?.trackMoneyMovementEvent?.success == true

            // A server-side rejection is still Result.success, holding success = false and the
            // service's error, so callers must check the flag as well as the Result.
            if (success) TrackingMutationResult(success = true)
            else TrackingMutationResult(success = false, throwable = error)
        }.onFailure { exception ->
            // Any thrown error, including network failures, becomes a failed Result
            return Result.failure(
                Exception("TrackMoneyMovementEventMutation failed: ${exception.localizedMessage}")
            )
        }
    }
}
