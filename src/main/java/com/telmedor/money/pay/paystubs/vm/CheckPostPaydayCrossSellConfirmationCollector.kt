/*
 * Records in the view model's post-payday upsell state whether the cross-sell confirmation was
 * dismissed before, using each emitted resource's payload.
 */
package com.telmedor.money.pay.paystubs.vm

import com.telmedor.foundation.model.RepoResource

import kotlinx.coroutines.flow.FlowCollector

class CheckPostPaydayCrossSellConfirmationCollector(
    private val model: PayStubViewModel,
) : FlowCollector<RepoResource<Boolean>> {
    override suspend fun emit(resource: RepoResource<Boolean>) {
        model.run {
            // A null payload is stored as not dismissed.
            postPaydayUpsellState = postPaydayUpsellState.copy(
                hasDismissedBefore = resource.payload ?: false
            )
        }
    }
}
