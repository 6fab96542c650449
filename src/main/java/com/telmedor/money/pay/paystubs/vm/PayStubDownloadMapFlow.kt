package com.telmedor.money.pay.paystubs.vm

import com.telmedor.foundation.model.RepoResource

import java.io.File

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that maps the paystub download resource into a Flow<Map<String, File>>,
 * where the key is the id and the value is the resulting File from the download.
 */
class PayStubDownloadMapFlow(
    private val upstream: Flow<RepoResource<File>>,
    private val model: PayStubViewModel,
    private val id: String
) : Flow<Map<String, File>> {
    /**
     * Each call collects upstream again through a new map collector bound to this id, so nothing
     * runs until collected.
     */
    override suspend fun collect(collector: FlowCollector<Map<String, File>>) {
        upstream.collect(
            PayStubDownloadMapCollector(collector, model, id)
        )
    }
}
