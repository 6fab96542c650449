/*
 * Sends a spending-account tracking event as a GraphQL mutation on the IO dispatcher and reduces
 * the response to a TrackingMutationResult.
 */
package com.telmedor.money.banking.data

import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.data.service.TrackSpendingAccountEventMutation
import com.telmedor.money.data.service.type.SpendingAccountEvent
import com.telmedor.money.data.service.type.TrackSpendingAccountEventInput
import javax.inject.Inject
import kotlinx.coroutines.withContext

class SpendingAccountEventTrackingRepositoryImpl @Inject constructor(
    private val apolloService: ApolloService,
    private val dispatchers: DispatcherProvider
) : SpendingAccountEventTrackingRepository {

    override suspend fun track(eventType: SpendingAccountEvent): Result<TrackingMutationResult> {
        // getOrElse is inline, so the return in its lambda leaves track directly; a thrown
        // exception is the only path that yields Result.failure.
        val response = runCatching {
            val input = TrackSpendingAccountEventInput(eventType)
            val response = withContext(dispatchers.io()) {
                apolloService.mutate(TrackSpendingAccountEventMutation(input))
            }
            response
        }.getOrElse {
            return Result.failure(Exception("TrackSpendingAccountEventMutation failed: ${it.localizedMessage}"))
        }

        // The response destructures into the request status, the mutation data and the Apollo
        // error.
        val (requestStatus, mutationResult, apolloError) = response
        // Only status 200 or 204 with success exactly true counts as tracked. A null or false
        // flag, or any other status, returns success wrapping false plus the Apollo error.
        return if (requestStatus == 200 || requestStatus == 204) {
            if (mutationResult?.trackSpendingAccountEvent?.success == true) {
                Result.success(TrackingMutationResult(true))
            } else {
                Result.success(TrackingMutationResult(false, apolloError))
            }
        } else {
            Result.success(TrackingMutationResult(false, apolloError))
        }
    }
}
