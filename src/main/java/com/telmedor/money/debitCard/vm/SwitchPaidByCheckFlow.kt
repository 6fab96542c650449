package com.telmedor.money.debitCard.vm

import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow used by [DebitCardViewModel.switchPaidByCheckToDirectDeposit].
 * Maps each source resource to whether it was handled with a `true` result.
 */
class SwitchPaidByCheckFlow(
    private val source: Flow<RepoResource<Boolean>>,
    private val model: DebitCardViewModel,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // `== true` turns a false or null result into false, so the emitted value is never null.
        source.collect { resource ->
            collector.emit(with(model) { resource.handleResource() } == true)
        }
    }
}
