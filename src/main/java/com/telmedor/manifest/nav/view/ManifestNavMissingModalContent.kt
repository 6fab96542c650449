/*
 * Handles a modal menu item that has no registered content. It logs the item id at debug level,
 * together with every registered key so the mismatch can be seen, and then sets the shared
 * modal-item state back to null.
 */
package com.telmedor.manifest.nav.view

import androidx.compose.runtime.MutableState
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.manifest.api.ManifestContent
import com.telmedor.manifest.api.MoreMenuItem

internal class ManifestNavMissingModalContent(
    private val item: MoreMenuItem,
    private val contentMap: Map<String, ManifestContent>,
    private val modalItemDelegate: MutableState<MoreMenuItem?>,
) {
    operator fun invoke() {
        Log.d("ManifestNav", "No ManifestContent registered for modal item id='${item.id}'. Registered keys: ${contentMap.keys}")
        modalItemDelegate.value = null
    }
}
