/*
 * Turns each download resource into an updated id-to-file map by storing its handled result under
 * this collector's id, then emits that map downstream.
 */
package com.telmedor.money.pay.paystubs.vm

import com.telmedor.foundation.model.RepoResource

import java.io.File

import kotlinx.coroutines.flow.FlowCollector

class PayStubDownloadMapCollector(
    private val collector: FlowCollector<Map<String, File>>,
    private val model: PayStubViewModel,
    private val id: String,
) : FlowCollector<RepoResource<File>> {
    override suspend fun emit(value: RepoResource<File>) {
        // The document-loading state is passed to handleResource along with the resource.
        collector.emit(
            model.run { _payStubFiles.putItem(
                id,
                value.handleResource(_isDocumentLoading)
            ) }
        )
    }
}
