/*
 * Holds three ready-made composable lambdas that each render UpdateSoftOutcomeBanner for one soft
 * outcome: Suggested, OsWarning or OsUnsupported. Both callbacks are no-op lambdas, so these
 * render the banner without wiring any action.
 */
package com.telmedor.foundation.appupdate.view

import androidx.compose.runtime.Composable
import com.telmedor.foundation.appupdate.domain.UpdateOutcome

internal object ComposableSingletonsUpdateSoftOutcomeBanner {

    /**
     * Renders the Suggested outcome, and its empty callbacks mean taps are not handled here.
     */
    internal val suggestedBanner: @Composable () -> Unit = {
        UpdateSoftOutcomeBanner(
            outcome = UpdateOutcome.Suggested,
            onPrimaryCta = {},
            onDismiss = {},
        )
    }

    /**
     * Renders the OsWarning outcome with the same no-op callbacks.
     */
    internal val osWarningBanner: @Composable () -> Unit = {
        UpdateSoftOutcomeBanner(
            outcome = UpdateOutcome.OsWarning,
            onPrimaryCta = {},
            onDismiss = {},
        )
    }

    /**
     * Renders the OsUnsupported outcome, again with empty handlers.
     */
    internal val osUnsupportedBanner: @Composable () -> Unit = {
        UpdateSoftOutcomeBanner(
            outcome = UpdateOutcome.OsUnsupported,
            onPrimaryCta = {},
            onDismiss = {},
        )
    }
}
