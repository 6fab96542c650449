/*
 * Calls the wrapped producer on every invoke and does not cache the owner it returns.
 */
package com.telmedor.money.debitCard.view.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwner17(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
