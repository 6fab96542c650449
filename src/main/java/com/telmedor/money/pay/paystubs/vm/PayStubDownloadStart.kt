/*
 * Posts true to the view model's document-loading state each time it is invoked;
 * PayStubDownloadedFilesCollector later posts false.
 */
package com.telmedor.money.pay.paystubs.vm

import com.telmedor.foundation.model.RepoResource

import java.io.File

import kotlinx.coroutines.flow.FlowCollector

class PayStubDownloadStart(
    private val model: PayStubViewModel,
) {
    suspend operator fun invoke(resource: FlowCollector<RepoResource<File>>) {
        model._isDocumentLoading.postValue(true)
    }
}
