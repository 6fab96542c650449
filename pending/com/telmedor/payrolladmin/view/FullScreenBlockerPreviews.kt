package com.telmedor.payrolladmin.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.theme.GustoTheme

@Preview
@Composable
internal fun FullScreenBlockerStillOnboardingPreview() {
    // Each preview wraps the blocker in GustoTheme and pins one FullScreenMessageKey, so every
    // message variant renders on its own.
    GustoTheme {
        MoreViewFullScreenBlocker(
            vm = MoreViewFullScreenBlockerState(messageKey = FullScreenMessageKey.StillOnboarding),
        )
    }
}

@Preview
@Composable
internal fun FullScreenBlockerCompanyBlockerPreview() {
    GustoTheme {
        MoreViewFullScreenBlocker(
            vm = MoreViewFullScreenBlockerState(messageKey = FullScreenMessageKey.CompanyBlocker),
        )
    }
}

@Preview
@Composable
internal fun FullScreenBlockerContractorOnlyPreview() {
    GustoTheme {
        MoreViewFullScreenBlocker(
            vm = MoreViewFullScreenBlockerState(messageKey = FullScreenMessageKey.ContractorOnly),
        )
    }
}
