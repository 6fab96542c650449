/*
 * Returns the view model factory to use, based on an owner that is resolved lazily.
 */
package com.telmedor.money.debitCard.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsFactory10(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Use the owner's current default factory, falling back to the fragment's own one.
        val owner = ownerDelegate.value
        // Reading ownerDelegate.value resolves the lazy owner on the first call; an owner that is
        // not a HasDefaultViewModelProviderFactory makes the cast yield null.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
    }
}
