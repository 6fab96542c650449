/*
 * Ends the spending-autofund dismissal flow by updating the view model's pending state; the
 * emitted value is ignored.
 */
package com.telmedor.money.home.vm

import com.telmedor.foundation.async.lifecycle.postValues
import kotlinx.coroutines.flow.FlowCollector

internal class DismissSpendingAutofundCollector(
    private val viewModel: GustoHomeViewModel,
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        viewModel._isRequestPending.postValues(false, viewModel._error, null)
    }
}
