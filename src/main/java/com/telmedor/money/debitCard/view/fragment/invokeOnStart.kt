/*
 * Calls the optional start callback once, or does nothing if null.
 */
package com.telmedor.money.debitCard.view.fragment

internal suspend fun invokeOnStart(onStart: (() -> Unit)?) {
    onStart?.invoke()
}
