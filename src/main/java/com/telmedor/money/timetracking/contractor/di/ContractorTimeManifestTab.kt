/*
 * Shows the contractor time screen as manifest content, but only when it is placed in a tab scope.
 */
package com.telmedor.money.timetracking.contractor.di

import androidx.compose.runtime.Composable
import com.telmedor.manifest.api.ManifestContent
import com.telmedor.manifest.api.ManifestContentScope
import com.telmedor.money.timetracking.contractor.ContractorTimeScreen
import javax.inject.Inject

class ContractorTimeManifestTab @Inject constructor() : ManifestContent {
    @Composable
    override fun Content(scope: ManifestContentScope) {
        // Any other scope returns early, so nothing is drawn there.
        val tab = scope as? ManifestContentScope.Tab ?: return
        ContractorTimeScreen(tab.destination.label)
    }
}
