package com.telmedor.profile.manifest.domain

/** Outcome of resolving a tapped [ProfileItemAction]. */
sealed interface ProfileItemActionResult {

    /**
     * Emitted only after the id is found among the manifest items and in the registered content
     * keys.
     */
    data class NavigateNative(val itemId: String) : ProfileItemActionResult

    data class NavigateWeb(val itemId: String) : ProfileItemActionResult

    data class NavigateNotifications(val itemId: String) : ProfileItemActionResult

    /**
     * Carries a full URL rather than an item id, and is not checked against the manifest.
     */
    data class OpenExternalUrl(val url: String) : ProfileItemActionResult

    /** Wiring guard tripped (no registered content for the route, unsupported action). */
    data class DeveloperError(val message: String) : ProfileItemActionResult

    /** Action id missing from the current manifest items. */
    data class ServiceError(val message: String) : ProfileItemActionResult
}
