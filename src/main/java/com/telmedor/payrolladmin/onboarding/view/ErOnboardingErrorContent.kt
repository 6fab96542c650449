/*
 * Renders the onboarding error screen by passing one fixed set of blocker resources, along with
 * the caller's retry, logout and tracking callbacks, to FullScreenBlockerContent. The preview
 * shows it in the SALT palette with no-op callbacks.
 */
package com.telmedor.payrolladmin.onboarding.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.telmedor.android.R
import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Palette
import com.telmedor.manifest.view.BlockerDisplayParams
import com.telmedor.manifest.view.FullScreenBlockerContent

/**
 * Built once at file level, so every call shares the same resources. secondaryCtaRes is null, so
 * only the refresh action is set here; logout is wired separately through onLogout.
 */
private val ErOnboardingErrorParams = BlockerDisplayParams(
    iconRes = R.drawable.ic_blocker_warning_triangle,
    titleRes = com.telmedor.payrolladmin.onboarding.R.string.er_onboarding_error_title,
    messageRes = com.telmedor.payrolladmin.onboarding.R.string.er_onboarding_error_body,
    primaryCtaRes = com.telmedor.payrolladmin.onboarding.R.string.er_onboarding_error_refresh,
    secondaryCtaRes = null,
)

/**
 * Full-screen error state for ER onboarding with retry and logout actions.
 */
@Composable
fun ErOnboardingErrorContent(
    onRetry: () -> Unit,
    onLogout: () -> Unit,
    modifier: Modifier = Modifier,
    onTrackErrorPageView: () -> Unit = {},
) {
    // Retry is bound to the primary call to action, and onView gets the tracking callback, which
    // defaults to a no-op.
    FullScreenBlockerContent(
        params = ErOnboardingErrorParams,
        modifier = modifier,
        onView = onTrackErrorPageView,
        onPrimaryCta = onRetry,
        onLogout = onLogout,
    )
}

@UIModePreviews
@Composable
private fun ErOnboardingErrorContentPreview() {
    GustoTheme(Palette.SALT) {
        ErOnboardingErrorContent(
            onRetry = {},
            onLogout = {},
        )
    }
}
