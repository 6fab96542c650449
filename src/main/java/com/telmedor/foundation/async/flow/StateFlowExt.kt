package com.telmedor.foundation.async.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * collect the [StateFlow] to observe the state change,
 * permerge with [repeatOnLifecycle] to correct react to lifecycle changes.
 *
 * @param lifeCycleOwner the [LifecycleOwner] of the current
 * @param state the [Lifecycle.State] on which [block] will execute
 * @param block the block to receive the flow state
 */
fun <T> StateFlow<T>.observeStateFlow(
    lifeCycleOwner: LifecycleOwner,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    block: (T) -> Unit
) {
    // The outer coroutine is cancelled when the owner is destroyed, which ends the repeat loop.
    lifeCycleOwner.lifecycleScope.launch {
        // Collection stops when the lifecycle falls below state and restarts when it returns, so
        // block may receive the current value again.
        lifeCycleOwner.repeatOnLifecycle(state = state) {
            this@observeStateFlow.collect {
                block(it)
            }
        }
    }
}
