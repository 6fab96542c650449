package com.telmedor.guschat.view

/**
 * Optional tracking contract called by [GusNavigationDispatcher] alongside the
 * [GusNavigationCallback] dispatch of deep link navigations.
 */
interface GusNavigationTracker {
    /**
     * A native deep link resolved to a native screen —
     * [GusNavigationCallback.onNativeDeepLink] fired for this URL.
     */
    fun trackNativeSuccess(
        url: String,
        path: String,
    )

    /**
     * A native deep link's URL didn't resolve to a native screen —
     * [GusNavigationCallback.onNativeDeepLink] did NOT fire.
     */
    fun trackNativeDropped(url: String)

    /**
     * A native deep link resolved to an invalid session —
     * [GusNavigationCallback.onNativeDeepLink] did NOT fire.
     */
    fun trackNativeSessionInvalid(url: String)

    /**
     * An internal URL handed to [GusNavigationCallback.onInternalLink].
     */
    fun trackInternalWebview(url: String)

    /**
     * An external URL handed to [GusNavigationCallback.onExternalLink].
     */
    fun trackExternalBrowser(url: String)
}
