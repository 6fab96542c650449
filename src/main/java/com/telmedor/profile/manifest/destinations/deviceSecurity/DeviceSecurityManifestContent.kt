/*
 * Provides the device security screen as manifest content, drawn only for the profile root scope.
 * It passes that scope's back and log-out callbacks and the injected biometrics handler to
 * DeviceSecurityScreen.
 */
package com.telmedor.profile.manifest.destinations.deviceSecurity

import androidx.compose.runtime.Composable
import com.telmedor.foundation.biometrics.view.IBiometricsHandler
import com.telmedor.manifest.api.ManifestContent
import com.telmedor.manifest.api.ManifestContentScope
import javax.inject.Inject

/**
 * [ManifestContent] that shows [DeviceSecurityScreen] under the profile root.
 */
class DeviceSecurityManifestContent @Inject constructor(
    private val biometricsHandler: IBiometricsHandler,
) : ManifestContent {
    @Composable
    override fun Content(scope: ManifestContentScope) {
        // Only ProfileRoot draws anything; the Tab, MenuItem and both notification scopes render
        // nothing.
        when (scope) {
            is ManifestContentScope.ProfileRoot -> DeviceSecurityScreen(
                onBack = scope.onBack,
                onSignOut = scope.onLogOutRequested,
                biometricsHandler = biometricsHandler,
            )
            is ManifestContentScope.Tab,
            is ManifestContentScope.MenuItem,
            is ManifestContentScope.NotificationsRoot,
            is ManifestContentScope.NotificationsLeaf -> Unit
        }
    }
}
