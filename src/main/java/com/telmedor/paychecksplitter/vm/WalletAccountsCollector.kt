/*
 * Sits between the raw bank account resource flow and UI consumers: WalletAccountsFlow builds one
 * of these per upstream collection, and the view model's handleResource unwraps each resource.
 */
package com.telmedor.paychecksplitter.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.paychecksplitter.model.GetBankAccountsResponseWrapper
import com.telmedor.paychecksplitter.model.PaycheckSplitterUI
import com.telmedor.paychecksplitter.model.toPaycheckSplitterUI

import kotlinx.coroutines.flow.FlowCollector

// Maps each resource to its UI model and forwards only non-null results downstream.
internal class WalletAccountsCollector<T>(
    private val collector: FlowCollector<PaycheckSplitterUI>,
    private val viewModel: PaycheckSplitterViewModel,
    private val onFailure: (Throwable) -> Unit
) : FlowCollector<T> {
    /**
     * Each value is unwrapped by handleResource, with failures routed through
     * WalletAccountsFailureHandler, and the result is mapped with toPaycheckSplitterUI.
     */
    override suspend fun emit(value: T) {
        // The cast relies on upstream emitting RepoResource of GetBankAccountsResponseWrapper, as
        // WalletAccountsFlow's upstream is typed.
        @Suppress("UNCHECKED_CAST")
        val uiModel = viewModel.handleResource(
            resource = value as RepoResource<GetBankAccountsResponseWrapper>,
            onFailure = WalletAccountsFailureHandler(onFailure)
        )?.toPaycheckSplitterUI()
        uiModel?.let { collector.emit(it) }
    }
}
