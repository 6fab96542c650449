/*
 * Invokes the optional start callback once, and does nothing when it is null.
 */
package com.telmedor.money.pay.tracker.view

internal suspend fun OnStartEffect(onStart: (() -> Unit)?) {
    onStart?.invoke()
}
