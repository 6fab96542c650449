/*
 * Keeps two fixed composable lambdas that render RoundUpReviewScreen with sample strings. One
 * shows the screen while necessary data is still loading and the other after it has loaded.
 */
package com.telmedor.money.banking.roundUpSavings.view.screens

import androidx.compose.runtime.Composable

// Stateless composable lambdas used by the RoundUpReviewScreen previews.
internal object `ComposableSingletons$RoundUpReviewScreenKt` {

    /**
     * Loading variant: isLoadingNecessaryData is true and both callbacks are no-ops.
     */
    internal val `lambda$1975466832`: @Composable () -> Unit =
        {
            RoundUpReviewScreen(
                isLoadingNecessaryData = true,
                rateApr = "My Savings",
                nextPayoutDate = "$0.00",
                onConfirm = {},
                onCancel = {}
            )
        }

    /**
     * Loaded variant with the same no-op callbacks, differing only in the flag and the two string
     * values.
     */
    internal val `lambda$-445590217`: @Composable () -> Unit =
        {
            RoundUpReviewScreen(
                isLoadingNecessaryData = false,
                rateApr = "Emergency Fund",
                nextPayoutDate = "$50.00",
                onConfirm = {},
                onCancel = {}
            )
        }
}
