// Stand-in for the risk SDK's handle on a running profile (com.lexisnexisrisk.threatmetrix),
// which no registry serves. Cancelling a profile that has not ended ends it as interrupted.
package com.lexisnexisrisk.threatmetrix;

import java.util.concurrent.atomic.AtomicBoolean;

public class TMXProfilingHandle {
    private final String sessionId;
    private final TMXEndNotifier notifier;
    private final AtomicBoolean ended = new AtomicBoolean(false);

    TMXProfilingHandle(String sessionId, TMXEndNotifier notifier) {
        this.sessionId = sessionId;
        this.notifier = notifier;
    }

    /** Ends the profile with the given status, once; later calls do nothing. */
    void end(TMXStatusCode status) {
        if (ended.compareAndSet(false, true)) {
            notifier.complete(new Result(sessionId, status));
        }
    }

    public void cancel() {
        TMXProfiling.EXECUTOR.execute(() -> end(TMXStatusCode.TMX_Interrupted_Error));
    }

    public static class Result {
        private final String sessionID;
        private final TMXStatusCode status;

        Result(String sessionID, TMXStatusCode status) {
            this.sessionID = sessionID;
            this.status = status;
        }

        public String getSessionID() {
            return sessionID;
        }

        public TMXStatusCode getStatus() {
            return status;
        }
    }
}
