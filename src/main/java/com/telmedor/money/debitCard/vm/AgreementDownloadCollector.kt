/*
 * Stores a downloaded agreement file in the view model together with the fetching flag, or clears
 * that flag when no file arrived.
 */
package com.telmedor.money.debitCard.vm

import java.io.File
import kotlinx.coroutines.flow.FlowCollector

internal class AgreementDownloadCollector(
    private val viewModel: DebitCardViewModel
) : FlowCollector<File?> {

    override suspend fun emit(value: File?) {
        value?.let {
            with(viewModel) {
                _agreement.collect(it, _isFetchingAgreement)
            }
        } ?: run {
            viewModel._isFetchingAgreement.postValue(false)
        }
    }
}
