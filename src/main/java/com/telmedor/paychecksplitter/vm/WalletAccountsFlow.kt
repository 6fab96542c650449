/*
 * Cold flow adapter that turns bank account resources into UI models.
 */
package com.telmedor.paychecksplitter.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.paychecksplitter.model.GetBankAccountsResponseWrapper
import com.telmedor.paychecksplitter.model.PaycheckSplitterUI

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WalletAccountsFlow(
    private val upstream: Flow<RepoResource<GetBankAccountsResponseWrapper>>,
    private val viewModel: PaycheckSplitterViewModel,
    private val onFailure: (Throwable) -> Unit
) : Flow<PaycheckSplitterUI> {
    /**
     * Each collect subscribes to upstream anew and sends every resource through a fresh
     * WalletAccountsCollector, so failures reach onFailure and only non-null models reach this
     * caller's collector.
     */
    override suspend fun collect(collector: FlowCollector<PaycheckSplitterUI>) {
        upstream.collect(WalletAccountsCollector(collector, viewModel, onFailure))
    }
}
