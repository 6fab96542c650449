package com.telmedor.foundation.async.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.fullstory.FS
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription, used for events and
 * one-time instructions.
 *
 * Only one observer will be notified of changes in the case of multiple subscriptions.
 */
open class SingleLiveEvent<T : Any?> : MutableLiveData<T>() {

    companion object {
        private const val TAG = "SingleLiveEvent"
    }

    /**
     * Set by each setValue and cleared by the first wrapped observer that delivers it.
     */
    private val isPending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Only logs; the second observer is still registered.
        if (hasActiveObservers()) {
            FS.log_d(TAG, "Multiple observers registered but only one will be notified of changes.")
        }

        super.observe(owner, Observer {
            // Atomic swap lets only one observer consume each value, and a value already consumed
            // is not redelivered to new observers.
            if (isPending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        })
    }

    override fun setValue(value: T?) {
        // Must precede super.setValue, which dispatches to active observers synchronously.
        isPending.set(true)
        super.setValue(value)
    }

    /**
     * Emits a null payload for events that carry no data.
     */
    fun call() = setValue(null)
}
