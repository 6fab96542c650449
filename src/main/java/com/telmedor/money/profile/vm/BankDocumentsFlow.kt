/*
 * Wraps an untyped upstream flow as a flow of term row lists and decodes each element with a bank
 * documents map collector.
 */
package com.telmedor.money.profile.vm

import com.telmedor.money.profile.TermsRowUI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the upstream bank documents responses through [BankDocumentsMapCollector].
 */
internal class BankDocumentsFlow(
    private val upstream: Flow<Any?>,
    private val model: ProfileViewModel
) : Flow<List<TermsRowUI>?> {
    override suspend fun collect(collector: FlowCollector<List<TermsRowUI>?>) {
        // Each collect call builds its own map collector and collects the upstream again.
        upstream.collect(
            BankDocumentsMapCollector(
                collector = collector,
                model = model
            )
        )
    }
}
