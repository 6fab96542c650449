/*
 * Each collect call collects the upstream activation results again and maps every element through
 * a new ActivationResultCollector into the caller's collector.
 */
package com.telmedor.money.debitCard.vm

import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActivationResultFlow constructor(
    private val upstream: Flow<RepoResource<Boolean>>,
    private val viewModel: DebitCardViewModel
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(ActivationResultCollector(collector, viewModel))
    }
}
