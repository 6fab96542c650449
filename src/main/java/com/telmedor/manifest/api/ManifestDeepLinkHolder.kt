package com.telmedor.manifest.api

import kotlinx.coroutines.flow.StateFlow

/**
 * Mediator for deep links.
 *
 * The consuming side reads [pendingDeepLink] and calls [consume] after routing. The producing side
 * calls [submit].
 */
public interface ManifestDeepLinkHolder {
    /**
     * Null when no deep link awaits routing. A StateFlow keeps only the latest value.
     */
    public val pendingDeepLink: StateFlow<ManifestDeepLink?>

    /**
     * Submit a deep link from any source.
     */
    public fun submit(
        deepLinkId: String,
        params: Map<String, String>,
        source: DeepLinkSource,
    )

    public fun consume(): Boolean
}
