/*
 * Sends the received-cash eligibility tracking mutation through ApolloService and turns the
 * outcome into a RepoResult. On success it returns Complete with an empty TrackingMutationData,
 * and otherwise it returns Error. Cancellation is rethrown so that coroutine cancellation still
 * propagates.
 */
package com.telmedor.money.banking.data

import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.data.service.TrackReceivedCashAccountEligibilityMutation
import com.telmedor.money.data.service.type.TrackReceivedCashAccountEligibilityInput
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class ReceivedCashAccountEligibilityTrackingRepositoryImpl @Inject constructor(
    private val apolloService: ApolloService
) : ReceivedCashAccountEligibilityTrackingRepository {

    override suspend fun trackReceivedCashAccountEligibility(
        input: TrackReceivedCashAccountEligibilityInput
    ): RepoResult<TrackingMutationData> {
        return try {
            // The mutate result is destructured by position into the status code, the response
            // data and the error.
            val (code, dataResult, error) = apolloService.mutate(
                TrackReceivedCashAccountEligibilityMutation(input = input)
            )
            // A missing response, a missing field or a null flag all count as false.
            val success = dataResult?.trackReceivedCashAccountEligibility?.success == true

            // A 200 or a 204 counts as success only when the flag is true.
            if ((code == HttpURLConnection.HTTP_OK && success) ||
                (code == HttpURLConnection.HTTP_NO_CONTENT && success)
            ) {
                RepoResult.Complete(TrackingMutationData())
            } else {
                // Uses the cause from the returned error when there is one, and otherwise a
                // generic exception. So a 200 with success false still produces an Error.
                val throwable = error?.cause ?: Exception(
                    "TrackReceivedCashAccountEligibilityMutation failed"
                )
                RepoResult.Error(throwable)
            }
        } catch (e: CancellationException) {
            // This catch must come before the Throwable catch, which would otherwise swallow the
            // cancellation.
            throw e
        } catch (e: Throwable) {
            // Thrown failures are returned as an error and not rethrown; the original exception is
            // kept as the cause.
            RepoResult.Error(Exception("TrackReceivedCashAccountEligibilityMutation failed ${e.localizedMessage}", e))
        }
    }
}
