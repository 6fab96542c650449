package com.telmedor.android.polling

import com.telmedor.foundation.network.NetworkResult

/**
 * Represents the query result for a given poll.
 *
 * @property pollingState Current state of the polling
 * @property queryResult Underlying query result returned by this poll
 * @property maxAttemptsReached Whether polling reached the max number of attempts
 */
data class QueryPollingResult<out MutateT, out QueryT>(
    override val pollingState: PollingState,
    override val queryResult: NetworkResult<QueryT>,
    val maxAttemptsReached: Boolean = false
) : PollingResult<MutateT, QueryT>(pollingState, null, queryResult)
