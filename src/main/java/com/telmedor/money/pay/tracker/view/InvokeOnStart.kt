/*
 * Runs an optional start callback from a nullable-lambda extension, a suspend function object or a
 * private scope extension. Each does nothing when the callback is null, and the scope is never
 * used.
 */
package com.telmedor.money.pay.tracker.view

import kotlinx.coroutines.CoroutineScope

public fun (() -> Unit)?.invokeOnStart() {
    this?.invoke()
}

internal class InvokeOnStart(
    private val onStart: (() -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        onStart?.invoke()
    }
}

private suspend fun CoroutineScope.invokeOnStart(onStart: (() -> Unit)?) {
    onStart?.invoke()
}
