/*
 * Runs the optional dismissal callback and ignores its Boolean result; if the callback is null,
 * nothing happens.
 */
package com.telmedor.money.debitCard.view.fragment

class DismissOnboardingAction(private val onOnboardingDismissed: (() -> Boolean)?) : () -> Unit {
    override fun invoke() {
        onOnboardingDismissed?.invoke()
    }
}
