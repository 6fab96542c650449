// Stand-in for the Iterable SDK's embedded message model (see IterableApi.java); its parts are in
// EmbeddedMessageParts.kt.
package com.iterable.iterableapi;

import org.json.JSONObject;

/**
 * Stores the metadata, elements and payload as given; the two-argument constructor leaves the
 * payload null.
 */
public class IterableEmbeddedMessage {
    private final EmbeddedMessageMetadata metadata;
    private final EmbeddedMessageElements elements;
    private final JSONObject payload;

    public IterableEmbeddedMessage(EmbeddedMessageMetadata metadata, EmbeddedMessageElements elements, JSONObject payload) {
        this.metadata = metadata;
        this.elements = elements;
        this.payload = payload;
    }

    public IterableEmbeddedMessage(EmbeddedMessageMetadata metadata, EmbeddedMessageElements elements) {
        this(metadata, elements, null);
    }

    public EmbeddedMessageMetadata getMetadata() {
        return metadata;
    }

    public EmbeddedMessageElements getElements() {
        return elements;
    }

    public JSONObject getPayload() {
        return payload;
    }
}
