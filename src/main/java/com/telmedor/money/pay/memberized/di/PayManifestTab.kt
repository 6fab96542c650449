/*
 * Supplies the Pay tab content to the manifest by rendering MemberPayScreen, titled with the tab
 * destination's label.
 */
package com.telmedor.money.pay.memberized.di

import androidx.compose.runtime.Composable
import com.telmedor.manifest.api.ManifestContent
import com.telmedor.manifest.api.ManifestContentScope
import com.telmedor.manifest.api.ManifestRowState
import com.telmedor.money.pay.memberized.view.MemberPayScreen
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Renders the Pay tab body ([MemberPayScreen]) when composed in a tab scope.
 */
internal class PayManifestTab @Inject constructor() : ManifestContent {
    /**
     * Only delegates to the interface default, so the row state behaves exactly as if this were
     * not overridden.
     */
    override fun rowStateFlow(): Flow<ManifestRowState?>? = super.rowStateFlow()

    @Composable
    override fun Content(scope: ManifestContentScope) {
        // Any scope other than a tab renders nothing.
        if (scope is ManifestContentScope.Tab) {
            MemberPayScreen(title = scope.destination.label)
        }
    }
}
