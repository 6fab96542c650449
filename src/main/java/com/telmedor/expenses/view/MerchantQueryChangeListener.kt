/*
 * Adapts MerchantPickerViewModel into a plain String callback, passing every query change straight
 * to onQueryChange.
 */
package com.telmedor.expenses.view

import com.telmedor.expenses.vm.MerchantPickerViewModel

/**
 * Forwards merchant search query changes to [MerchantPickerViewModel.onQueryChange].
 */
internal class MerchantQueryChangeListener(
    private val receiver: MerchantPickerViewModel,
) : (String) -> Unit {
    override fun invoke(query: String) {
        receiver.onQueryChange(query)
    }
}
