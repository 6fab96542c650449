package com.telmedor.foundation.analytics.trackers

import com.telmedor.foundation.observability.logging.DeveloperThrowable
import com.snowplowanalytics.core.session.Session

/**
 * A [DeveloperThrowable] containing information about a Session's id's.
 *
 * @param message: The message associated with this throwable.
 * @param session: The associated session (if any).
 */
class SnowplowThrowable(
    override val message: String,
    session: Session? = null
) : DeveloperThrowable(
    debugInfo = session?.state?.let { state ->
        mapOf(
            SESSION_ID to state.sessionId,
            PREVIOUS_SESSION_ID to state.previousSessionId,
            WAS_SESSION_LOADED to state.storage
        )
    } ?: emptyMap()
) {

    // Metadata keys. With no session, or a session without state, the throwable carries an empty
    // map and none of these keys appear.
    companion object {
        private const val SESSION_ID = "session_id"
        private const val PREVIOUS_SESSION_ID = "previous_session_id"
        private const val WAS_SESSION_LOADED = "was_session_loaded"
    }
}
