package com.telmedor.manifest.api

/**
 * A navigation request waiting to be handled by a matching [ManifestNavigationEffect].
 *
 * - **[id]** — distinguishes repeated requests for the same destination, so the effect
 *   fires again for each new request.
 * - **[destination]** — the destination to navigate to.
 *
 * @see ManifestNavigationEffect
 */
data class ManifestPendingNavigation(
    val id: Long = System.nanoTime(),
    val destination: ManifestDestination,
)
