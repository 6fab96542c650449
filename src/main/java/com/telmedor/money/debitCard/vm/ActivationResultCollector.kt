/*
 * Turns each activation repository result into a nullable Boolean with the view model's
 * handleResource, giving errors to ActivationLimitErrorHandler, then emits that Boolean to the
 * wrapped downstream collector.
 */
package com.telmedor.money.debitCard.vm

import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.FlowCollector

class ActivationResultCollector constructor(
    private val collector: FlowCollector<Boolean?>,
    private val viewModel: DebitCardViewModel
) : FlowCollector<RepoResource<Boolean>> {

    override suspend fun emit(value: RepoResource<Boolean>) {
        val wasActivated = with(viewModel) {
            value.handleResource(
                errorCallback = ActivationLimitErrorHandler(viewModel)
            )
        }
        collector.emit(wasActivated)
    }
}
