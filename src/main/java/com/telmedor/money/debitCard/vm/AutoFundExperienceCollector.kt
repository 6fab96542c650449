package com.telmedor.money.debitCard.vm

import com.telmedor.money.debitCard.model.AutoFundExperience

import kotlinx.coroutines.flow.FlowCollector

internal class AutoFundExperienceCollector(
    private val model: DebitCardViewModel
) : FlowCollector<AutoFundExperience?> {
    override suspend fun emit(it: AutoFundExperience?) {
        // collect is a member extension of the view model
        with(model) { model._autoFundExperience.collect(it) }
    }
}
