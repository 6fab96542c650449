/*
 * Each collect call collects the upstream agreement results again and maps every element through a
 * new AgreementResultCollector into the caller's collector.
 */
package com.telmedor.money.debitCard.vm

import com.telmedor.foundation.model.RepoResource
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AgreementResultFlow constructor(
    private val upstream: Flow<RepoResource<File>>,
    private val viewModel: DebitCardViewModel
) : Flow<File?> {
    override suspend fun collect(collector: FlowCollector<File?>) {
        upstream.collect(AgreementResultCollector(collector, viewModel))
    }
}
