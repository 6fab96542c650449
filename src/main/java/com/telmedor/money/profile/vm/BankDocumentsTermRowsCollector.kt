package com.telmedor.money.profile.vm

import com.telmedor.money.profile.TermsRowUI
import kotlinx.coroutines.flow.FlowCollector

/**
 * Publishes the bank document rows followed by the static web page rows.
 */
internal class BankDocumentsTermRowsCollector(
    private val model: ProfileViewModel
) : FlowCollector<List<TermsRowUI>?> {
    override suspend fun emit(value: List<TermsRowUI>?) {
        // Document rows always come before the web page rows. When value is null, only the web
        // page rows are published.
        val finalRows = buildList {
            if (value != null) addAll(value)
            addAll(model.webPageItems)
        }

        with(model) {
            _termRows.collect(finalRows.toList(), _isDocumentRequestPending)
        }
    }
}
