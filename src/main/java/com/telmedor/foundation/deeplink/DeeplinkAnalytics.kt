/*
 * Records the deep link funnel as info-level log events under the "DeepLink" tag, with one method
 * per step: received, resolved, navigated and failed. Each event carries the caller's source and
 * path and the current session role, which is looked up again for every call.
 */
package com.telmedor.foundation.deeplink

import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.session.SessionAuthManager

/**
 * Analytics helper for deep link funnel (received -> resolved -> navigated, failure).
 */
object DeeplinkAnalytics {
    private const val TAG = "DeepLink"

    /**
     * The role is read when each event is logged. Events before sign-in therefore show "none", and
     * events after a role change show the new role.
     */
    private fun getRole(): String {
        val auth = SessionAuthManager.getCurrentAuth()
        return auth.roleType?.slug ?: "none"
    }

    fun onReceived(source: String, path: String) {
        Log.ddInfoLog(
            TAG, "received",
            mapOf(
                "source" to source,
                "path" to path,
                "role" to getRole(),
            ),
        )
    }

    fun onResolved(source: String, path: String) {
        Log.ddInfoLog(
            TAG, "resolved",
            mapOf(
                "source" to source,
                "path" to path,
                "role" to getRole(),
            ),
        )
    }

    /**
     * latencyMs is logged exactly as passed, so the caller measures it.
     */
    fun onNavigated(source: String, path: String, destination: String, latencyMs: Long) {
        Log.ddInfoLog(
            TAG, "navigated",
            mapOf(
                "source" to source,
                "path" to path,
                "destination" to destination,
                "latencyMs" to latencyMs,
                "role" to getRole(),
            ),
        )
    }

    /**
     * Attributes begin with reason, path and role. Source is added only when it is non-null, and
     * extras go in last, so an extra keyed "reason", "path", "role" or "source" overwrites the
     * built-in value.
     */
    fun onFailed(reason: String, path: String, source: String? = null, extras: Map<String, String> = emptyMap()) {
        val attributes = mutableMapOf<String, Any>("reason" to reason, "path" to path, "role" to getRole())
        source?.let { attributes["source"] = it }
        attributes.putAll(extras)
        Log.ddInfoLog(TAG, "failed", attributes)
    }
}
