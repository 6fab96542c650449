/*
 * Unwraps each agreement file result through the view model's handleResource, passing along the
 * fetching-flag live data, and emits the file downstream, possibly as null.
 */
package com.telmedor.money.debitCard.vm

import com.telmedor.foundation.model.RepoResource
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

class AgreementResultCollector constructor(
    private val collector: FlowCollector<File?>,
    private val viewModel: DebitCardViewModel
) : FlowCollector<RepoResource<File>> {

    override suspend fun emit(value: RepoResource<File>) {
        val file = with(viewModel) {
            value.handleResource(_isFetchingAgreement)
        }
        collector.emit(file)
    }
}
