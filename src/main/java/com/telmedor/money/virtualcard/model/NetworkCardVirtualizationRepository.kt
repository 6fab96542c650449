/*
 * Starts Google Pay in-app provisioning for a card through a GraphQL mutation, follows the
 * resulting async job with polled queries, and turns the outcome into a flow of repository
 * resources. Polling updates other than Complete and Error are dropped, so collectors see only
 * final results. Upstream work runs on the IO dispatcher, and any exception thrown upstream is
 * emitted as an ErrorResource instead of ending the flow with a failure.
 */
package com.telmedor.money.virtualcard.model

import com.telmedor.android.polling.PollingState
import com.telmedor.android.polling.mutateAsyncPoll
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.observability.logging.UserThrowable
import com.telmedor.money.data.service.GetGooglePayInAppProvisioningAsyncJobQuery
import com.telmedor.money.data.service.InitiateGooglePayInAppProvisioningMutation
import com.telmedor.money.data.service.type.ConsumerBankingInitiateGooglePayInAppProvisioningInput
import com.telmedor.money.virtualcard.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull

class NetworkCardVirtualizationRepository(
    private val apolloService: ApolloService,
    private val dispatchers: DispatcherProvider,
) : CardVirtualizationRepository {

    override fun initiateGooglePayInAppProvisioning(
        cardId: String,
        customerId: String,
        deviceId: String
    ): Flow<RepoResource<GooglePayProvisioningPayload>> {
        // The first and third lambdas read the async job fields from the mutation data and from
        // each poll response, and the second builds the poll query from the job id;
        // mutateAsyncPoll uses these to follow the job.
        return apolloService.mutateAsyncPoll(
            InitiateGooglePayInAppProvisioningMutation(
                ConsumerBankingInitiateGooglePayInAppProvisioningInput(
                    cardId,
                    customerId,
                    deviceId
                )
            ),
            {
                initiateGooglePayInAppProvisioning?.asyncJob?.asyncJobFields
            },
            { jobId ->
                GetGooglePayInAppProvisioningAsyncJobQuery(jobId)
            },
            {
                getGooglePayInAppProvisioningAsyncJob?.asyncJobFields
            },
            30
        ).mapNotNull { result ->
            when (result.pollingState) {
                PollingState.Complete -> {
                    val mutationGoogle = result.mutationResult?.data
                        ?.initiateGooglePayInAppProvisioning?.asyncJob?.payload?.googlePayInAppProvisioningPayload
                    val queryGoogle = result.queryResult?.data
                        ?.getGooglePayInAppProvisioningAsyncJob?.payload?.googlePayInAppProvisioningPayload
                    // The mutation may already carry the payload; otherwise fall back to the polled job.
                    val provisioningPayload = mutationGoogle ?: queryGoogle
                    val payload = provisioningPayload?.toGooglePayProvisioningPayload()
                    // When neither response holds a convertible payload, completion still yields
                    // an error resource, so the collector gets a result instead of nothing.
                    if (payload != null) {
                        SuccessResource(payload)
                    } else {
                        ErrorResource(
                            UserThrowable(
                                "No payload available",
                                errorResId = R.string.error_generic_title
                            )
                        )
                    }
                }

                PollingState.Error -> {
                    // The poll query's exception takes precedence over the mutation's; if neither
                    // has one, the UserThrowable has a null message and cause but still carries
                    // the generic error string.
                    val throwable = result.queryResult?.exception ?: result.mutationResult?.exception
                    ErrorResource(
                        UserThrowable(
                            throwable?.message,
                            cause = throwable,
                            errorResId = R.string.error_generic_title
                        )
                    )
                }

                else -> null
            }
        }
            .flowOn(dispatchers.io())
            .catch { throwable -> emit(ErrorResource(throwable)) }
    }
}
