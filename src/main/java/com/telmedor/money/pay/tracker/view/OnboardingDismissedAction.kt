package com.telmedor.money.pay.tracker.view

/**
 * Invokes the optional onOnboardingDismissed navigation callback.
 */
internal class OnboardingDismissedAction(
    private val onOnboardingDismissed: (() -> Boolean)?,
) : () -> Unit {
    override fun invoke() {
        // A null callback makes this a no-op. The Boolean result is discarded.
        onOnboardingDismissed?.invoke()
    }
}
