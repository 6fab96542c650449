/*
 * Runs the optional onStart callback when invoked, and does nothing when it is null.
 */
package com.telmedor.money.debitCard.view.fragment

private class OnStartEffect(
    private val onStart: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        onStart?.invoke()
    }
}
