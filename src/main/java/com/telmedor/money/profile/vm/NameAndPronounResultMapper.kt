/*
 * Maps each element of an untyped flow to the Boolean? that the view model's handleResource gives
 * back, and hands it to the wrapped collector.
 */
package com.telmedor.money.profile.vm

import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.FlowCollector

class NameAndPronounResultMapper(
    private val collector: FlowCollector<Boolean?>,
    private val viewModel: ProfileViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast is unchecked, so a null or non-RepoResource element throws here and ends
        // collection; errors go to nameAndPronounErrorHandler.
        collector.emit(
            with(viewModel) {
                (value as RepoResource<Boolean>).handleResource(
                    errorCallback = nameAndPronounErrorHandler,
                )
            },
        )
    }
}
