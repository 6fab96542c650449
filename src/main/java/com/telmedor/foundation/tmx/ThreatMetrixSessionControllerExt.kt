package com.telmedor.foundation.tmx

import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull

/**
 * Waits for the ThreatMetrix assess operation to complete and returns the assigned session ID.
 *
 * @param timeoutMs Maximum time to wait for the assess operation.
 * @return The session ID of the completed or failed session, or null if timed out.
 */
suspend fun ThreatMetrixSessionController.awaitSessionId(timeoutMs: Long = THREAT_METRIX_TIMEOUT_MS): String? {
    // Yields null if neither Complete nor Error arrives within timeoutMs.
    val finalState = withTimeoutOrNull(timeoutMs) {
        sessionState.mapNotNull { state ->
            when (state) {
                is TMXState.Complete -> state
                is TMXState.Error -> state
                else -> null
            }
        }.first()
    }

    // Error also carries a session ID, so a failed assess still returns one; null means timeout.
    return when (finalState) {
        is TMXState.Complete -> finalState.sessionId
        is TMXState.Error -> finalState.sessionId
        else -> null
    }
}
