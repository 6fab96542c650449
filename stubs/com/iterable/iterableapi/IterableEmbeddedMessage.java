// Stand-in for the Iterable SDK's embedded message model (see IterableApi.java).
package com.iterable.iterableapi;

import java.util.List;

import org.json.JSONObject;

public class IterableEmbeddedMessage {
    private final EmbeddedMessageMetadata metadata;
    private final EmbeddedMessageElements elements;
    private final JSONObject payload;

    public IterableEmbeddedMessage(EmbeddedMessageMetadata metadata, EmbeddedMessageElements elements, JSONObject payload) {
        this.metadata = metadata;
        this.elements = elements;
        this.payload = payload;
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

    public static class EmbeddedMessageMetadata {
        private final String messageId;
        private final long placementId;
        private final Integer campaignId;

        public EmbeddedMessageMetadata(String messageId, long placementId, Integer campaignId) {
            this.messageId = messageId;
            this.placementId = placementId;
            this.campaignId = campaignId;
        }

        public String getMessageId() {
            return messageId;
        }

        public long getPlacementId() {
            return placementId;
        }

        public Integer getCampaignId() {
            return campaignId;
        }
    }

    public static class EmbeddedMessageElements {
        private final String title;
        private final String body;
        private final String mediaURL;
        private final List<EmbeddedMessageElementsButton> buttons;

        public EmbeddedMessageElements(String title, String body, String mediaURL, List<EmbeddedMessageElementsButton> buttons) {
            this.title = title;
            this.body = body;
            this.mediaURL = mediaURL;
            this.buttons = buttons;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public String getMediaURL() {
            return mediaURL;
        }

        public List<EmbeddedMessageElementsButton> getButtons() {
            return buttons;
        }
    }

    public static class EmbeddedMessageElementsButton {
        private final String id;
        private final String title;
        private final EmbeddedMessageElementsButtonAction action;

        public EmbeddedMessageElementsButton(String id, String title, EmbeddedMessageElementsButtonAction action) {
            this.id = id;
            this.title = title;
            this.action = action;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public EmbeddedMessageElementsButtonAction getAction() {
            return action;
        }
    }

    public static class EmbeddedMessageElementsButtonAction {
        private final String type;
        private final String data;

        public EmbeddedMessageElementsButtonAction(String type, String data) {
            this.type = type;
            this.data = data;
        }

        public String getType() {
            return type;
        }

        public String getData() {
            return data;
        }
    }
}
