package com.telmedor.guschat.domain

import com.telmedor.foundation.deeplink.DeepLink
import com.telmedor.foundation.deeplink.DeepLinkPath
import com.telmedor.foundation.session.SessionAuthManager

/**
 * Decides how to open a URL: without a valid session the result is
 * session-invalid; otherwise a deep link path is looked up first by slug,
 * then by the URL itself, else the URL is native-dropped.
 */
class GusNavigationResolver {

    sealed interface Result {
        data class OpenNative(val deepLink: DeepLink) : Result
        data class NativeDropped(val url: String) : Result
        data object SessionInvalid : Result
    }

    fun resolve(slug: String?, url: String): Result {
        // The session is checked before any lookup, so an invalid session wins even for links that
        // would resolve.
        if (!SessionAuthManager.hasValidSession()) return Result.SessionInvalid

        // A slug that matches no path falls back to looking up the URL. A null slug goes straight
        // to the URL lookup.
        val deepLinkPath = slug?.let { DeepLinkPath.getDeepLinkPath(it) }
            ?: DeepLinkPath.getDeepLinkPath(url)
            ?: return Result.NativeDropped(url)

        return Result.OpenNative(DeepLink(deepLinkPath, url))
    }
}
