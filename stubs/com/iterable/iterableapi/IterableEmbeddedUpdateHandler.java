// Stand-in for the Iterable SDK's embedded-message update callback (see IterableApi.java).
package com.iterable.iterableapi;

public interface IterableEmbeddedUpdateHandler {
    void onMessagesUpdated();

    void onEmbeddedMessagingDisabled();
}
