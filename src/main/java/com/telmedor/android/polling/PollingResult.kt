/*
 * Base for poll outcomes, pairing a polling state with optional mutation and query network
 * results.
 */
package com.telmedor.android.polling

import com.telmedor.foundation.network.NetworkResult

sealed class PollingResult<out MutateT, out QueryT>(
    open val pollingState: PollingState,
    open val mutationResult: NetworkResult<MutateT>? = null,
    open val queryResult: NetworkResult<QueryT>? = null
)
