package com.telmedor.money.profile.vm

import kotlinx.coroutines.flow.emitAll

/**
 * Fetches the bank documents unless a request is already pending or a fetch is forced.
 */
internal class RequestBankDocumentsRoutine internal constructor(
    private val forceFetch: Boolean,
    private val model: ProfileViewModel,
) {
    suspend fun invokeSuspend() {
        // A forced fetch skips this guard, so it starts a request even while one is pending.
        if (!forceFetch && model._isDocumentRequestPending.value == true) return

        model._isDocumentRequestPending.postValue(true)

        // emitAll collects the whole flow, so this call suspends until upstream completes.
        BankDocumentsTermRowsCollector(model = model).emitAll(
            BankDocumentsFlow(
                upstream = model.profileRepo.fetchBankDocuments(),
                model = model
            )
        )
    }
}
