package com.telmedor.android.polling

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.NetworkResult
import com.telmedor.money.data.service.fragment.AsyncJobFields
import com.telmedor.money.data.service.type.ConsumerBankingAsyncJobStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

const val DEFAULT_RETRY_COUNT = 10

/**
 * Calls a mutation using [ApolloService], then polls the async job query while its status is pending.
 *
 * @param mutation the mutation to call
 * @param getMutationAsyncJobFields a function that takes the mutation response data and returns the async job fields used to start polling.
 * @param getAsyncJobQuery a function that takes the async job ID and returns a query
 * @param getQueryAsyncJobFields a function that takes the query response data and returns the async job fields used to decide whether to keep polling.
 * @param retryCount the maximum number of polling attempts. A negative value polls without limit.
 * @param getDelayAfterAttempts the delay after attempts to check the query again
 *
 * @return a flow that emits a mutation result, and optionally the query results, if it finds query fields
 * to continue to check if the request was successful.
 */
fun <MutateD : Mutation.Data, QueryD : Query.Data> ApolloService.mutateAsyncPoll(
    mutation: Mutation<MutateD>,
    getMutationAsyncJobFields: MutateD.() -> AsyncJobFields?,
    getAsyncJobQuery: (String) -> Query<QueryD>,
    getQueryAsyncJobFields: QueryD.() -> AsyncJobFields?,
    retryCount: Int = DEFAULT_RETRY_COUNT,
    getDelayAfterAttempts: (Int) -> Long = {
        1500L
    },
): Flow<PollingResult<MutateD, QueryD>> = flow {
    // Counts completed query attempts and is passed to getDelayAfterAttempts after incrementing,
    // so the first delay receives 1.
    var requestCount = 0
    var hitMaxRetryAttempts = false
    // Taken before the mutation, so the maxPollingSeconds timeout also covers the mutation's
    // duration.
    val startTime = System.currentTimeMillis()

    var mutationResult = mutate(mutation)
    var mutationData = mutationResult.component2()
    var asyncJobFields = mutationData?.let(getMutationAsyncJobFields)
    var pollingState = getPollingState(mutationData, asyncJobFields)
    emit(MutationPollingResult(pollingState, mutationResult))
    // A mutation that fails or finishes immediately emits once and ends the flow with no polling.
    if (pollingState == PollingState.Error || pollingState == PollingState.Complete) {
        return@flow
    }

    // Non-null here, because a null asyncJobFields gives Error and returns above.
    var query = getAsyncJobQuery(asyncJobFields!!.id)
    while (true) {
        // A negative retryCount gives an empty range, so polling is unlimited. With 10, the
        // eleventh query (requestCount 10) is the last one, and a still-pending result there is
        // reported as Error.
        if (retryCount in 0..requestCount) {
            hitMaxRetryAttempts = true
        }

        val queryResult = query(query)
        val queryData = queryResult.component2()
        val queryAsyncJobFields = queryData?.let(getQueryAsyncJobFields)

        // The timeout applies only when the query response carries job fields with
        // maxPollingSeconds.
        val requestTimeoutSeconds = queryAsyncJobFields?.maxPollingSeconds
        if (queryAsyncJobFields != null && requestTimeoutSeconds != null) {
            // For example, 30 seconds gives 30000 ms, compared against time since the mutation
            // started.
            val timeoutMilliseconds = requestTimeoutSeconds * 1000
            val elapsedMilliseconds = System.currentTimeMillis() - startTime
            if (elapsedMilliseconds > timeoutMilliseconds) {
                emit(
                    QueryPollingResult(
                        pollingState = PollingState.Error,
                        queryResult = NetworkResult(
                            responseCode = 408,
                            data = null,
                            exception = ApolloPollingTimeoutException("Polling timed out after $requestTimeoutSeconds seconds"),
                        ),
                    )
                )
                return@flow
            }
        }

        pollingState = getPollingState(queryData, queryAsyncJobFields, hitMaxRetryAttempts)
        emit(
            QueryPollingResult(
                pollingState = pollingState,
                queryResult = queryResult,
                maxAttemptsReached = pollingState == PollingState.Error && hitMaxRetryAttempts,
            )
        )
        // Both Complete and Error end the flow.
        if (pollingState != PollingState.Pending) {
            break
        }
        requestCount++
        delay(getDelayAfterAttempts(requestCount))
    }
}

fun <T> getPollingState(
    data: T?,
    asyncJobFields: AsyncJobFields?,
    maxAttemptsReached: Boolean = false,
): PollingState = when {
    // Missing data or job fields count as Error, which ends polling.
    data == null || asyncJobFields == null -> PollingState.Error
    asyncJobFields.status == ConsumerBankingAsyncJobStatus.FAILED -> PollingState.Error
    asyncJobFields.status == ConsumerBankingAsyncJobStatus.COMPLETE -> PollingState.Complete
    maxAttemptsReached -> PollingState.Error
    else -> PollingState.Pending
}
