/*
 * Forwards to the given owner producer, calling it anew on every invocation and returning its
 * owner.
 */
package com.telmedor.money.home.view

import androidx.lifecycle.ViewModelStoreOwner

@Suppress("KotlinConstantConditions")
class ViewModelsDefault17(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
