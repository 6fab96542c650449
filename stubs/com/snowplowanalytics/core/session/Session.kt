// Stand-in for the event-tracking library's newer API (not served): the client session, kept in memory.
package com.snowplowanalytics.core.session

import java.util.UUID

class SessionState(val sessionId: String, val previousSessionId: String?, val storage: String)

class Session {
    var state: SessionState? = SessionState(UUID.randomUUID().toString(), null, "memory")
        private set
}
