/*
 * Compose previews of PayrollBlockerContent, one for each of three PayrollAdminBlocker values:
 * still onboarding, company blocker and contractor only.
 */
package com.telmedor.payrolladmin.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.foundation.analytics.interfaces.ComposePreviewGustoAnalytics
import com.telmedor.payrolladmin.nux.model.PayrollAdminBlocker
import com.telmedor.payrolladmin.nux.view.PayrollBlockerContent

@Preview
@Composable
internal fun FullScreenBlockerStillOnboardingPreview() {
    // Each preview wraps the blocker in GustoTheme and pins one PayrollAdminBlocker, so every
    // message variant renders on its own.
    GustoTheme {
        // Preview analytics and empty CTA lambdas stand in for live handlers, so tapping either
        // button in the preview does nothing.
        PayrollBlockerContent(
            analytics = ComposePreviewGustoAnalytics(),
            blocker = PayrollAdminBlocker.USER_STILL_ONBOARDING,
            onPrimaryCTA = {},
            onSecondaryCTA = {},
        )
    }
}

/**
 * Same setup as the onboarding preview. Only the blocker differs, so this shows the
 * company-blocker message.
 */
@Preview
@Composable
internal fun FullScreenBlockerCompanyBlockerPreview() {
    GustoTheme {
        PayrollBlockerContent(
            analytics = ComposePreviewGustoAnalytics(),
            blocker = PayrollAdminBlocker.COMPANY_BLOCKER,
            onPrimaryCTA = {},
            onSecondaryCTA = {},
        )
    }
}

/**
 * Contractor-only variant. To preview another blocker, copy one of these functions and change only
 * the blocker argument.
 */
@Preview
@Composable
internal fun FullScreenBlockerContractorOnlyPreview() {
    GustoTheme {
        PayrollBlockerContent(
            analytics = ComposePreviewGustoAnalytics(),
            blocker = PayrollAdminBlocker.CONTRACTOR_ONLY,
            onPrimaryCTA = {},
            onSecondaryCTA = {},
        )
    }
}
