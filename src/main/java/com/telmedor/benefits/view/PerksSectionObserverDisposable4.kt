/*
 * Ends a lifecycle observation when its Compose effect leaves composition or restarts, by removing
 * the stored observer from the owner.
 */
package com.telmedor.benefits.view

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class PerksSectionObserverDisposable4(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
