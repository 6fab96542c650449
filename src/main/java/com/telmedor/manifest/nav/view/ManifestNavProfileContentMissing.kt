/*
 * Runs when no content is registered for the profile route. It logs all registered content keys at
 * debug level, then calls the supplied dismiss callback.
 */
package com.telmedor.manifest.nav.view

import com.telmedor.foundation.observability.logging.Log
import com.telmedor.manifest.api.ManifestContent

internal class ManifestNavProfileContentMissing(
    private val contentMap: Map<String, ManifestContent>,
    private val requestDismiss: () -> Unit,
) {
    operator fun invoke() {
        Log.d("ManifestNav", "No ManifestContent registered for route='profile'. Registered keys: ${contentMap.keys}")
        requestDismiss()
    }
}
