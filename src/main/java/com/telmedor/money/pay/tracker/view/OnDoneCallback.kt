/*
 * Wraps a no-argument lambda as a Function0 object whose invoke calls it.
 */
package com.telmedor.money.pay.tracker.view

internal class OnDoneCallback(
    private val onDone: () -> Unit
) : Function0<Unit> {

    override fun invoke() {
        onDone()
    }
}
