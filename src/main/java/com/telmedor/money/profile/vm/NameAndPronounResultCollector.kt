/*
 * Records the name and pronoun update result in analytics, then passes the same success flag on to
 * the view model's _propertyWasUpdated.
 */
package com.telmedor.money.profile.vm

import kotlinx.coroutines.flow.FlowCollector

internal class NameAndPronounResultCollector(
    private val viewModel: ProfileViewModel,
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // Only true counts as success; false and null are both reported as failure.
        viewModel.analytics.pageLandNamePronounsResult(value == true)
        // with(viewModel) puts the view model's scope around the collect call.
        with(viewModel) {
            _propertyWasUpdated.collect(value == true)
        }
    }
}
