/*
 * Wraps an optional callback as a coroutine block; a null callback does nothing.
 */
package com.telmedor.money.pay.tracker.view

import kotlinx.coroutines.CoroutineScope

internal fun onStartBlock(
    onStart: (() -> Unit)?,
): suspend CoroutineScope.() -> Unit =
    {
        onStart?.invoke()
    }
