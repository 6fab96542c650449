/*
 * Supplies four fixed composable lambdas that render RoundUpSavingsStatusScreen under different
 * combinations of its state inputs, with hard-coded values. All four pass no-op callbacks for
 * onSetup, onStatus and onNoDetails. They vary only in isSetupEligible, isActive, isLowBalance,
 * pauseMessage and the display strings, so each combination can be viewed on its own.
 */
package com.telmedor.money.banking.roundUpSavings.view.screens

import androidx.compose.runtime.Composable

// Stateless composable lambdas used by the RoundUpSavingsStatusScreen previews.
internal object `ComposableSingletons$RoundUpSavingsStatusScreenKt` {

    /**
     * Active case: isActive is true, setup eligibility and low balance are both off, the display
     * strings are zeroed amounts, and there is no pause message.
     */
    internal val `lambda$2051916856`: @Composable () -> Unit =
        {
            RoundUpSavingsStatusScreen(
                isSetupEligible = false,
                isActive = true,
                isLowBalance = false,
                balance = "$0.00",
                interestApr = "$0.00",
                rateApr = "My Savings",
                nextPayoutDate = "$0.00",
                pauseMessage = null,
                onSetup = {},
                onStatus = {},
                onNoDetails = {}
            )
        }

    /**
     * Inactive, low-balance case, and the only one of the four with isSetupEligible set to true.
     */
    internal val `lambda$-466576067`: @Composable () -> Unit =
        {
            RoundUpSavingsStatusScreen(
                isSetupEligible = true,
                isActive = false,
                isLowBalance = true,
                balance = "$123.45",
                interestApr = "$12.34",
                rateApr = "My Savings Account",
                nextPayoutDate = "$50.00",
                pauseMessage = null,
                onSetup = {},
                onStatus = {},
                onNoDetails = {}
            )
        }

    /**
     * Uses the same strings and low-balance flag as the previous lambda but sets isSetupEligible
     * to false, isolating the inactive low-balance state when eligibility is off.
     */
    internal val `lambda$-846693282`: @Composable () -> Unit =
        {
            RoundUpSavingsStatusScreen(
                isSetupEligible = false,
                isActive = false,
                isLowBalance = true,
                balance = "$123.45",
                interestApr = "$12.34",
                rateApr = "My Savings Account",
                nextPayoutDate = "$50.00",
                pauseMessage = null,
                onSetup = {},
                onStatus = {},
                onNoDetails = {}
            )
        }

    /**
     * The only case with a non-null pauseMessage. Every flag is false here, so the pause text is
     * the one input that sets this case apart.
     */
    internal val `lambda$951756240`: @Composable () -> Unit =
        {
            RoundUpSavingsStatusScreen(
                isSetupEligible = false,
                isActive = false,
                isLowBalance = false,
                balance = "$123.45",
                interestApr = "$12.34",
                rateApr = "My Savings Account",
                nextPayoutDate = "$50.00",
                pauseMessage = "Round Up Savings is temporarily paused due to account maintenance.",
                onSetup = {},
                onStatus = {},
                onNoDetails = {}
            )
        }
}
