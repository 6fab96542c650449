/*
 * Holds two fixed composable lambdas that render ProveErrorBanner with a remembered no-op dismiss
 * callback. One passes a string resource as the message, and the other passes a long literal
 * message.
 */
package com.telmedor.foundation.prove.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.telmedor.compose.foundations.StringData
import com.telmedor.foundation.prove.R

/** Composable lambdas shared by the ProveErrorBanner file. */
public object ComposableSingletonsProveErrorBanner {
    internal val `lambda-1`: @Composable() () -> Unit = @Composable {
        ProveErrorBanner(message = StringData.Resource(R.string.prove_error_service_unavailable), onDismiss = remember { { } })
    }

    internal val `lambda-2`: @Composable() () -> Unit = @Composable {
        // RawValue carries multi-sentence text directly, which exercises a long message and
        // bypasses string resources.
        ProveErrorBanner(
            message = StringData.RawValue(
                "We couldn't reach phone verification right now. This can happen during a temporary outage — wait a few minutes and try submitting your number again."
            ),
            onDismiss = remember { { } }
        )
    }
}
