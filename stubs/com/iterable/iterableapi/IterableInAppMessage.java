// Stand-in for the Iterable marketing SDK (com.iterable.iterableapi), which no registry here serves.
package com.iterable.iterableapi;

import org.json.JSONObject;

/**
 * A null payload becomes an empty JSONObject; nothing sets markedForDeletion.
 */
public class IterableInAppMessage {
    private final String messageId;
    private final JSONObject customPayload;
    private boolean markedForDeletion;

    public IterableInAppMessage(String messageId, JSONObject customPayload) {
        this.messageId = messageId;
        this.customPayload = customPayload != null ? customPayload : new JSONObject();
    }

    public String getMessageId() { return messageId; }

    public JSONObject getCustomPayload() { return customPayload; }

    public boolean isMarkedForDeletion() { return markedForDeletion; }
}
