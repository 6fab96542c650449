/*
 * Maps each repository resource to an auto-fund experience. handleResource unwraps it, here
 * without the fetching-agreement flag. The result is cast to the auto-savings query's Data and
 * converted with toAutoFundExperience.
 */
package com.telmedor.money.debitCard.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.AutoSavingsInfoQuery
import com.telmedor.money.debitCard.model.AutoFundExperience
import com.telmedor.money.debitCard.model.toAutoFundExperience

import kotlinx.coroutines.flow.FlowCollector

class GetAutoFundExperienceMapCollector(
    private val collector: FlowCollector<AutoFundExperience?>,
    private val model: DebitCardViewModel
) : FlowCollector<RepoResource<out Any>?> {
    /**
     * Null input or null unwrapped data emits null, while a non-null result of another type makes
     * the cast throw ClassCastException.
     */
    override suspend fun emit(value: RepoResource<out Any>?) {
        // handleResource is a member extension of the view model
        (with(model) { value?.handleResource() }
            as AutoSavingsInfoQuery.Data?)?.toAutoFundExperience()
            .also { collector.emit(it) }
    }
}
