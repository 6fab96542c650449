package com.telmedor.money.debitCard.vm

import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow used by [DebitCardViewModel.sendEntirePaycheck].
 *
 * Maps each source resource through [DebitCardViewModel.handleResource], with
 * the saving-autofund-amount state as the in-progress flag.
 */
class SendEntirePaycheckFlow(
    private val source: Flow<RepoResource<Boolean>>,
    private val model: DebitCardViewModel,
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Cold flow: each collect re-collects the source and emits one mapped value per resource,
        // in source order.
        source.collect { resource ->
            collector.emit(with(model) { resource.handleResource(_isSavingAutofundAmount) })
        }
    }
}
