// Stand-in for the Iterable SDK's embedded session tracker (see IterableApi.java): it keeps the
// session and impression state in memory and sends nothing.
package com.iterable.iterableapi;

import java.util.HashMap;
import java.util.Map;

public class EmbeddedSessionManager {
    private boolean sessionActive;
    private final Map<String, Long> impressionStarts = new HashMap<>();

    public void startSession() {
        sessionActive = true;
        impressionStarts.clear();
    }

    public void endSession() {
        sessionActive = false;
        impressionStarts.clear();
    }

    public void startImpression(String messageId, long placementId) {
        if (sessionActive) impressionStarts.put(messageId, System.currentTimeMillis());
    }

    public void pauseImpression(String messageId) {
        impressionStarts.remove(messageId);
    }
}
