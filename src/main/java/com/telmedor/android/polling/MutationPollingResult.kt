/*
 * Wraps the mutation's network result as the first polling emission, with its query result always
 * null.
 */
package com.telmedor.android.polling

import com.telmedor.foundation.network.NetworkResult

data class MutationPollingResult<MutateT, QueryT>(
    override val pollingState: PollingState,
    override val mutationResult: NetworkResult<MutateT>,
) : PollingResult<MutateT, QueryT>(pollingState, mutationResult, null)
