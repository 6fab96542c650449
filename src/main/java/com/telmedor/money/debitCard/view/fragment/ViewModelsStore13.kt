/*
 * Returns the view model store of the lazily resolved owner; the first call resolves the owner,
 * and later calls reuse it.
 */
package com.telmedor.money.debitCard.view.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStore13(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
