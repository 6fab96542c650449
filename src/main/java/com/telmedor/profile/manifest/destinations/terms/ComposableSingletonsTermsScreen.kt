package com.telmedor.profile.manifest.destinations.terms

import androidx.compose.runtime.Composable

/**
 * Shows [TermsRows] with no-op click and back handlers, so nothing responds.
 */
internal object ComposableSingletonsTermsScreen {
    val termsContent: @Composable () -> Unit = {
        TermsContent(
            rows = TermsRows,
            onRowClick = {},
            onBack = {},
        )
    }
}
