/*
 * Supplies manifest content that draws a screen only for profile-root and menu-item scopes.
 * Content dispatches on the scope type and passes the destination label and back callback to
 * Render. Render wraps a GusFragmentHost in the themed scaffold, under an inline-title top bar.
 */
package com.telmedor.guswebchat.manifest

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.telmedor.compose.components.navigation.TopBarNavigationAction
import com.telmedor.compose.components.scaffold.TopBarConfig
import com.telmedor.compose.components.scaffold.WorkbenchScaffold
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.manifest.api.ManifestContent
import com.telmedor.manifest.api.ManifestContentScope
import javax.inject.Inject

class ContractorContactUsContent @Inject constructor() : ManifestContent {

    @Composable
    override fun Content(scope: ManifestContentScope) {
        // Notification and tab scopes emit nothing. Both remaining scopes use their destination
        // label as the title and pass their own onBack.
        when (scope) {
            is ManifestContentScope.NotificationsRoot,
            is ManifestContentScope.NotificationsLeaf,
            is ManifestContentScope.Tab -> Unit
            is ManifestContentScope.ProfileRoot ->
                Render(title = scope.destination.label, onBack = scope.onBack)
            is ManifestContentScope.MenuItem ->
                Render(title = scope.destination.label, onBack = scope.onBack)
        }
    }

    @Composable
    private fun Render(title: String, onBack: () -> Unit) {
        // The brand-refresh flag is read each time Render composes and chooses the theme variant.
        WorkbenchTheme(
            isBrandRefreshActive = WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive(),
        ) {
            // The same onBack goes to the top bar's navigation action and to the host, so both
            // trigger the same back navigation. innerPadding is applied after fillMaxSize, so the
            // host fills only the area inside the scaffold's padding.
            WorkbenchScaffold(
                topBarConfig = TopBarConfig.InlineTitle(
                    title = StringData.RawValue(title),
                    navigationAction = TopBarNavigationAction(onClick = onBack),
                ),
            ) { innerPadding ->
                GusFragmentHost(
                    onBack = onBack,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding),
                )
            }
        }
    }
}
