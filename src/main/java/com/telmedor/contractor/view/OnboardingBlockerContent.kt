/*
 * Picks what a full-screen onboarding blocker shows from a BlockedReason and hands it, with the
 * caller's callbacks, to FullScreenBlockerContent. The two private composables render each reason
 * inside GustoTheme with empty callbacks.
 */
package com.telmedor.contractor.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.telmedor.android.R
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.manifest.model.BlockedReason
import com.telmedor.manifest.nav.R as NavR
import com.telmedor.manifest.view.BlockerDisplayParams
import com.telmedor.manifest.view.FullScreenBlockerContent

/**
 * Only some callbacks are used, depending on the reason: onContinueOnWeb and onRefresh for
 * ONBOARDING_INCOMPLETE, onRetry for ONBOARDING_ERROR. onLogout and onSwitchRole are forwarded in
 * both cases, and a null onSwitchRole is passed on unchanged.
 */
@Composable
fun OnboardingBlockerContent(
    modifier: Modifier = Modifier,
    reason: BlockedReason,
    onContinueOnWeb: () -> Unit,
    onRefresh: () -> Unit,
    onRetry: () -> Unit,
    onLogout: () -> Unit,
    onSwitchRole: (() -> Unit)? = null
) {
    when (reason) {
        BlockedReason.ONBOARDING_INCOMPLETE -> {
            // The primary button is the continue-in-browser label, wired to onContinueOnWeb. The
            // secondary button is the refresh label, wired to onRefresh.
            val params = BlockerDisplayParams(
                iconRes = R.drawable.ic_hand_phone,
                titleRes = NavR.string.manifest_nav_finish_setup_title,
                messageRes = NavR.string.manifest_nav_finish_setup_message,
                primaryCtaRes = NavR.string.manifest_nav_continue_in_browser,
                secondaryCtaRes = NavR.string.manifest_nav_refresh,
            )
            FullScreenBlockerContent(
                params = params,
                modifier = modifier,
                onPrimaryCta = onContinueOnWeb,
                onSecondaryCta = onRefresh,
                onSwitchRole = onSwitchRole,
                onLogout = onLogout,
            )
        }
        BlockedReason.ONBOARDING_ERROR -> {
            // A null secondaryCtaRes means the error screen has no second labelled action. Retry
            // is its single primary action.
            val params = BlockerDisplayParams(
                iconRes = R.drawable.ic_hand_phone,
                titleRes = NavR.string.manifest_nav_something_went_wrong,
                messageRes = NavR.string.manifest_nav_onboarding_error_message,
                primaryCtaRes = NavR.string.manifest_nav_try_again,
                secondaryCtaRes = null,
            )
            // onSecondaryCta is left out here, matching the null secondary label above.
            FullScreenBlockerContent(
                params = params,
                modifier = modifier,
                onPrimaryCta = onRetry,
                onSwitchRole = onSwitchRole,
                onLogout = onLogout,
            )
        }
    }
}

/**
 * Passes a non-null onSwitchRole, so the switch-role path receives a callback in this preview.
 */
@Composable
private fun OnboardingBlockerIncompletePreview() {
    GustoTheme {
        OnboardingBlockerContent(
            reason = BlockedReason.ONBOARDING_INCOMPLETE,
            onContinueOnWeb = {},
            onRefresh = {},
            onRetry = {},
            onLogout = {},
            onSwitchRole = {},
        )
    }
}

/**
 * Same no-op callbacks as the incomplete preview. Only onRetry, onLogout and onSwitchRole reach
 * the blocker.
 */
@Composable
private fun OnboardingBlockerErrorPreview() {
    GustoTheme {
        OnboardingBlockerContent(
            reason = BlockedReason.ONBOARDING_ERROR,
            onContinueOnWeb = {},
            onRefresh = {},
            onRetry = {},
            onLogout = {},
            onSwitchRole = {},
        )
    }
}
