// Stand-in for the Iterable SDK's embedded-message manager (see IterableApi.java). With no server,
// a sync fetches nothing: every placement stays empty and listeners hear of each sync at once.
package com.iterable.iterableapi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IterableEmbeddedManager {
    private final List<IterableEmbeddedUpdateHandler> updateHandlers = new ArrayList<>();
    private final Map<Long, List<IterableEmbeddedMessage>> messagesByPlacement = new HashMap<>();
    private final EmbeddedSessionManager embeddedSessionManager = new EmbeddedSessionManager();

    public EmbeddedSessionManager getEmbeddedSessionManager() {
        return embeddedSessionManager;
    }

    public void addUpdateListener(IterableEmbeddedUpdateHandler updateHandler) {
        updateHandlers.add(updateHandler);
    }

    public void removeUpdateListener(IterableEmbeddedUpdateHandler updateHandler) {
        updateHandlers.remove(updateHandler);
    }

    public List<IterableEmbeddedMessage> getMessages(long placementId) {
        return messagesByPlacement.get(placementId);
    }

    public void syncMessages(Long[] placementIds) {
        for (Long placementId : placementIds) {
            messagesByPlacement.put(placementId, new ArrayList<>());
        }
        for (IterableEmbeddedUpdateHandler handler : new ArrayList<>(updateHandlers)) {
            handler.onMessagesUpdated();
        }
    }
}
