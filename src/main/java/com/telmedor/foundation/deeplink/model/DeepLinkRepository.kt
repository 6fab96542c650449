package com.telmedor.foundation.deeplink.model

import com.telmedor.foundation.deeplink.DeepLink

/**
 * A successful Result may still hold null when the URL leads to no deep link.
 */
interface DeepLinkRepository {
    /**
     * Resolves a URL to a deep link.
     *
     * @param urlString the URL to resolve
     * @return the deep link
     */
    suspend fun resolvePendingDeepLink(urlString: String): Result<DeepLink?>
}
