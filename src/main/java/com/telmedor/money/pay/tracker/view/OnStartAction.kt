/*
 * Invokes the optional start callback when one is given, otherwise does nothing.
 */
package com.telmedor.money.pay.tracker.view

internal suspend fun runOnStart(onStart: (() -> Unit)?) {
    onStart?.invoke()
}
