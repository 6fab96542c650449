package com.telmedor.money.banking.data

import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.data.service.TrackReceivedCashAccountEligibilityMutation
import com.telmedor.money.data.service.type.TrackReceivedCashAccountEligibilityInput
import java.net.HttpURLConnection
import javax.inject.Inject

class ReceivedCashAccountEligibilityTrackingRepositoryImpl @Inject constructor(
    private val apolloService: ApolloService
) : ReceivedCashAccountEligibilityTrackingRepository {

    override suspend fun trackReceivedCashAccountEligibility(
        input: TrackReceivedCashAccountEligibilityInput
    ): RepoResult<TrackingMutationData> {
        return try {
            val (code, dataResult, error) = apolloService.mutate(
                TrackReceivedCashAccountEligibilityMutation(input = input)
            )
            // Counts only an explicit true, so a missing payload or a null flag is read as false.
            val success = dataResult?.trackReceivedCashAccountEligibility?.success == true

            // Any 200 is accepted whatever the flag says. A 204 counts as success only when the
            // flag is true.
            if (code == HttpURLConnection.HTTP_OK ||
                (code == HttpURLConnection.HTTP_NO_CONTENT && success)
            ) {
                RepoResult.Complete(TrackingMutationData())
            } else {
                // Keeps the cause of the service error when there is one, and otherwise a generic
                // exception.
                val throwable = error?.cause ?: Exception(
                    "TrackReceivedCashAccountEligibilityMutation failed"
                )
                RepoResult.Error(throwable)
            }
        } catch (e: Throwable) {
            // Thrown failures are returned as an error and not rethrown; only their message is
            // kept.
            RepoResult.Error(Exception("TrackReceivedCashAccountEligibilityMutation failed ${e.localizedMessage}"))
        }
    }
}
