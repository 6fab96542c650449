package com.telmedor.money.pay.tracker.view

import kotlinx.coroutines.CoroutineScope

/**
 * Does nothing when onStart is null.
 */
private suspend inline fun CoroutineScope.invokeOnStart(onStart: (() -> Unit)?) {
    onStart?.invoke()
}
