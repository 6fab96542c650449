/*
 * Renders the terms screen as manifest content, only for the profile root scope, passing that
 * scope's back handler through; the other listed scopes render nothing.
 */
package com.telmedor.profile.manifest.destinations.terms

import androidx.compose.runtime.Composable
import com.telmedor.manifest.api.ManifestContent
import com.telmedor.manifest.api.ManifestContentScope
import javax.inject.Inject

/**
 * Takes no dependencies and holds no state, so each call depends only on the given scope.
 */
class TermsManifestContent @Inject constructor() : ManifestContent {
    @Composable
    override fun Content(scope: ManifestContentScope) {
        when (scope) {
            is ManifestContentScope.ProfileRoot -> TermsScreen(onBack = scope.onBack)
            // Only the profile root shows the terms screen.
            is ManifestContentScope.Tab,
            is ManifestContentScope.MenuItem,
            is ManifestContentScope.NotificationsRoot,
            is ManifestContentScope.NotificationsLeaf,
            -> Unit
        }
    }
}
