/*
 * Keeps the owner and observer from registration so that disposal can detach exactly that observer
 * from the owner's lifecycle.
 */
package com.telmedor.benefits.view

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class PerksSectionObserverDisposable3(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
