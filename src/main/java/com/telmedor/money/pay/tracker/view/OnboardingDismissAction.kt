/*
 * Turns an optional dismiss callback that returns a Boolean into a Unit action, dropping the
 * result.
 */
package com.telmedor.money.pay.tracker.view

internal class OnboardingDismissAction(
    private val onDismissed: (() -> Boolean)?,
) : () -> Unit {
    override fun invoke() {
        // A null callback makes this a no-op.
        onDismissed?.invoke()
    }
}
