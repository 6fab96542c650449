/*
 * Casts each upstream element to a bank documents resource and unwraps it with the view model's
 * handleResource, which also gets the pending flag. It then emits the mapped term rows, or null,
 * downstream.
 */
package com.telmedor.money.profile.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.data.service.CashReserveBankDocumentsQuery
import com.telmedor.money.profile.TermsRowUI
import com.telmedor.money.profile.toTermRowUIs
import kotlinx.coroutines.flow.FlowCollector

/**
 * Converts each bank documents response into term rows, logging failures.
 */
internal class BankDocumentsMapCollector(
    private val collector: FlowCollector<List<TermsRowUI>?>,
    private val model: ProfileViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Precondition: the upstream must emit RepoResource values, because the type argument is
        // not checked at runtime.
        @Suppress("UNCHECKED_CAST")
        val resource = value as RepoResource<CashReserveBankDocumentsQuery.Data>

        val data: CashReserveBankDocumentsQuery.Data? = with(model) {
            // The callback logs an error only when it is non-null.
            resource.handleResource(_isDocumentRequestPending) { error: Throwable? ->
                error?.let { Log.notifyException(it, Log.Severity.ERROR, "Failed to fetch bank documents") }
            }
        }

        // A null result stays null here rather than becoming an empty list.
        val mapped = data?.toTermRowUIs()
        collector.emit(mapped)
    }
}
