/*
 * Wraps a done callback as a plain Function0 click handler that forwards to it.
 */
package com.telmedor.money.pay.tracker.view

internal class OnDoneClick(
    private val onDone: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onDone.invoke()
    }
}
