// Stand-in for the Iterable marketing SDK (com.iterable.iterableapi), which no registry here serves.
// With no server the inbox holds no messages; listeners are kept and told of no change.
package com.iterable.iterableapi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IterableInAppManager {
    public interface Listener {
        void onInboxUpdated();
    }

    private final List<IterableInAppMessage> messages = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();

    public synchronized List<IterableInAppMessage> getMessages() {
        return Collections.unmodifiableList(new ArrayList<>(messages));
    }

    public synchronized void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void showMessage(IterableInAppMessage message) {
        // Nothing is shown.
    }
}
