/*
 * Routes one navigation target to the host app. A native deep link first goes through the
 * resolver, and its result alone decides whether the callback fires. Internal and external links
 * are tracked, then forwarded. Support and escalation targets go straight to the callback without
 * tracking. The tracker is nullable, so every tracking call is skipped when none is given.
 */
package com.telmedor.guschat.view

import com.telmedor.foundation.observability.logging.Log
import com.telmedor.guschat.domain.GusNavigationResolver

/**
 * Dispatch from an optional [GusNavigation] target to the matching
 * [GusNavigationCallback] method, reporting deep link navigations to the
 * optional [tracker]. A native deep link that [handler] cannot resolve to a
 * screen is only tracked; no callback fires for it.
 */
class GusNavigationDispatcher(
    private val handler: GusNavigationResolver = GusNavigationResolver(),
    private val tracker: GusNavigationTracker? = null,
) {
    fun dispatch(
        navigation: GusNavigation?,
        callback: GusNavigationCallback,
    ) {
        when (navigation) {
            is GusNavigation.Deeplink.Native -> {
                // Each tracker call below gets the original navigation.url, not the URL carried by
                // the resolver result.
                when (val result = handler.resolve(slug = navigation.slug, url = navigation.url)) {
                    is GusNavigationResolver.Result.OpenNative -> {
                        Log.d(TAG, "NATIVE_SCREEN: navigating to ${result.deepLink.path} url=${result.deepLink.url}")
                        // The path is converted to text because the tracker takes plain strings.
                        tracker?.trackNativeSuccess(navigation.url, result.deepLink.path.toString())
                        callback.onNativeDeepLink(result.deepLink)
                    }
                    is GusNavigationResolver.Result.NativeDropped -> {
                        Log.d(TAG, "NATIVE_SCREEN: unknown URL dropped: ${result.url}")
                        tracker?.trackNativeDropped(navigation.url)
                    }
                    is GusNavigationResolver.Result.SessionInvalid -> {
                        Log.d(TAG, "NATIVE_SCREEN: malformed URL dropped (session invalid)")
                        tracker?.trackNativeSessionInvalid(navigation.url)
                    }
                }
            }
            is GusNavigation.Deeplink.Internal -> {
                // Tracking runs before the callback, so it is recorded even if the callback
                // throws.
                tracker?.trackInternalWebview(navigation.url)
                callback.onInternalLink(navigation.url)
            }
            is GusNavigation.Deeplink.External -> {
                tracker?.trackExternalBrowser(navigation.url)
                callback.onExternalLink(navigation.url)
            }
            is GusNavigation.ContactSupport -> callback.onContactSupport()
            is GusNavigation.CxEscalation.OpenChat ->
                callback.onGusEscalationChat(navigation.fields, navigation.miawConversationId)
            is GusNavigation.CxEscalation.OpenWebview ->
                callback.onEscalationWebview(navigation.url)
            // A null target does nothing: nothing is logged, tracked or called.
            null -> Unit
        }
    }

    companion object {
        private const val TAG = "GusNavigationDispatch"
    }
}
