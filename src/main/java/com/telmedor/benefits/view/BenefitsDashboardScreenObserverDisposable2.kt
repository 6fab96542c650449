/*
 * Pairs a lifecycle owner with an observer so that disposing this Compose effect result detaches
 * that observer.
 */
package com.telmedor.benefits.view

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class BenefitsDashboardScreenObserverDisposable2(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
 ) : DisposableEffectResult {
        /**
         * Only the observer is removed; the owner and its lifecycle stay untouched.
         */
        override fun dispose() {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
