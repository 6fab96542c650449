/*
 * Renders the full-screen beta-release blocker with fixed icon, text and button resources, and
 * logs analytics for the view and for each call-to-action tap before passing the tap to the
 * caller. The public composable wraps FullScreenBlockerContent in the SALT palette and supplies
 * the shared params. The preview renders the same params with no-op callbacks in the default
 * theme, so it shows the layout without analytics.
 */
package com.telmedor.payrolladmin.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Palette
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.manifest.view.BlockerDisplayParams
import com.telmedor.manifest.view.FullScreenBlockerContent
import com.telmedor.payrolladmin.R
import com.telmedor.payrolladmin.nux.catalog.EmployerErAppNewUserExperienceCatalog

/**
 * Built once when the file loads and shared by the screen and its preview, so both show the same
 * resources.
 */
private val BetaReleaseBlockerParams =
    BlockerDisplayParams(
        iconRes = R.drawable.ic_beta_blocker_laptop,
        titleRes = R.string.beta_release_blocker_title,
        messageRes = R.string.beta_release_blocker_message,
        primaryCtaRes = R.string.beta_release_blocker_primary_cta,
        secondaryCtaRes = R.string.beta_release_blocker_secondary_cta,
    )

@Composable
fun BetaReleaseBlockerContent(
    onSwitchRole: () -> Unit,
    onLogout: () -> Unit,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
    analytics: IGustoAnalytics = GustoAnalytics.require(),
) {
    GustoTheme(Palette.SALT) {
        // Keyed on `analytics` so the catalog is rebuilt whenever the analytics instance changes.
        val catalog =
            remember(analytics) { EmployerErAppNewUserExperienceCatalog.require(analytics) }
        // Each call-to-action logs its analytics event first and then runs the caller's callback;
        // role switch and logout pass straight through without tracking.
        FullScreenBlockerContent(
            params = BetaReleaseBlockerParams,
            onView = {
                catalog.viewPageAdminPayrollAdminToolsComingSoonPayrollAdminToolsComingSoonAdmin()
            },
            onPrimaryCta = {
                catalog.tapButtonAdminPayrollAdminToolsComingSoonContinueinbrowserPayrollAdminToolsComingSoonAdmin()
                onPrimary()
            },
            onSecondaryCta = {
                catalog.tapButtonAdminPayrollAdminToolsComingSoonJointheWaitlistPayrollAdminToolsComingSoonAdmin()
                onSecondary()
            },
            onSwitchRole = onSwitchRole,
            onLogout = onLogout,
        )
    }
}

@Preview
@Composable
fun BetaReleaseBlockerContentPreview() {
    GustoTheme {
        // Calls FullScreenBlockerContent directly and skips the catalog, so the preview needs no
        // analytics instance.
        FullScreenBlockerContent(
            params = BetaReleaseBlockerParams,
            onView = {},
            onPrimaryCta = {},
            onSecondaryCta = {},
            onSwitchRole = {},
            onLogout = {},
        )
    }
}
