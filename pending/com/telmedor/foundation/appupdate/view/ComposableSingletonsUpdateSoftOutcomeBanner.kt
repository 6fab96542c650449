package com.telmedor.foundation.appupdate.view

import androidx.compose.runtime.Composable
import com.telmedor.foundation.appupdate.domain.UpdateOutcome

/**
 * One fixed banner per outcome: Suggested, OsWarning and OsUnsupported.
 */
internal object ComposableSingletonsUpdateSoftOutcomeBanner {

    /**
     * Both callbacks are empty, so tapping update or dismiss in any of these banners does nothing.
     */
    internal val suggestedBanner: @Composable () -> Unit = {
        UpdateSoftOutcomeBanner(
            outcome = UpdateOutcome.Suggested,
            onUpdateClick = {},
            onDismiss = {},
        )
    }

    internal val osWarningBanner: @Composable () -> Unit = {
        UpdateSoftOutcomeBanner(
            outcome = UpdateOutcome.OsWarning,
            onUpdateClick = {},
            onDismiss = {},
        )
    }

    internal val osUnsupportedBanner: @Composable () -> Unit = {
        UpdateSoftOutcomeBanner(
            outcome = UpdateOutcome.OsUnsupported,
            onUpdateClick = {},
            onDismiss = {},
        )
    }
}
