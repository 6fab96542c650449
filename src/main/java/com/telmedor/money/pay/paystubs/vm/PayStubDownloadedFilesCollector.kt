/*
 * Clears the document-loading state and hands each emitted id-to-file map to the view model's pay
 * stub file holder.
 */
package com.telmedor.money.pay.paystubs.vm

import java.io.File

import kotlinx.coroutines.flow.FlowCollector

class PayStubDownloadedFilesCollector(
    private val model: PayStubViewModel,
) : FlowCollector<Map<String, File>> {
    override suspend fun emit(paystubs: Map<String, File>) {
        // postValue lets this run off the main thread.
        model._isDocumentLoading.postValue(
            false
        )
        model.run { _payStubFiles.collect(
            paystubs
        ) }
    }
}
