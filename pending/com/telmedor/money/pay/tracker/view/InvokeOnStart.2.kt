package com.telmedor.money.pay.tracker.view

import kotlinx.coroutines.CoroutineScope

/**
 * Effect body that calls onStart on every launch; a null callback does nothing.
 */
internal class InvokeOnStart(
    private val onStart: (() -> Unit)?
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        onStart?.invoke()
    }
}
