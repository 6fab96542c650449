package com.telmedor.guschat.view

/**
 * Enum containing all test tags used throughout the chat UI components.
 * Categorized by component type.
 */
enum class ChatTestTags {
    // Main screen elements
    CHAT_SCREEN,
    MESSAGE_LIST,
    LOADING_INDICATOR,
    SUGGESTED_PROMPTS,
    STREAMING_DOTS,

    // Input area elements
    MESSAGE_INPUT,
    MESSAGE_TEXT_FIELD,
    INPUT_PLACEHOLDER,
    SEND_BUTTON,
    ATTACHMENT_BUTTON,
    VOICE_INPUT_BUTTON,
    REMOVE_FILE_BUTTON,
    JUMP_TO_LATEST_BUTTON,

    // Error handling
    ERROR_SNACKBAR,
    SNACKBAR_TITLE,
    RETRY_BUTTON,

    // Permission dialogs
    CAMERA_PERMISSION_DIALOG_GO_TO_SETTINGS,
    CAMERA_PERMISSION_DIALOG_CANCEL,
    VOICE_PERMISSION_DIALOG_GO_TO_SETTINGS,
    VOICE_PERMISSION_DIALOG_CANCEL,
    /**
     * The semicolon ends the entry list and is required because a companion object follows.
     */
    CONTACT_SUPPORT_BUTTON;

    /**
     * Dynamic tags are plain strings rather than entries so they can embed an index, an ID or a
     * title. For example, messageAt(3) gives "message_3", and streamContent("m1", "text") gives
     * "stream_text_m1", with the type before the ID. Inputs are inserted unchanged, so a title
     * with spaces yields a tag with spaces, and two messages sharing an ID share a tag.
     * Index-based tags such as thumbsUp follow list position, so they shift when messages are
     * inserted earlier. ID-based tags stay fixed to one message.
     */
    companion object {
        // Dynamic tags for messages
        /**
         * Generates a test tag for a message at a specific index in the list.
         *
         * @param index The index of the message in the list.
         * @return A test tag string in the format "message_{index}".
         */
        fun messageAt(index: Int): String = "message_$index"

        /**
         * Generates a test tag for a message bubble by its ID.
         *
         * @param messageId The ID of the message.
         * @return A test tag string in the format "message_bubble_{messageId}".
         */
        fun messageBubble(messageId: String): String = "message_bubble_$messageId"

        /**
         * Generates a test tag for message content by its ID.
         *
         * @param messageId The ID of the message.
         * @return A test tag string in the format "message_content_{messageId}".
         */
        fun messageContent(messageId: String): String = "message_content_$messageId"

        /**
         * Generates a test tag for a message stream by its ID and type.
         *
         * @param messageId The ID of the message.
         * @param streamType The type of the stream.
         * @return A test tag string in the format "stream_{streamType}_{messageId}".
         */
        fun streamContent(messageId: String, streamType: String): String = "stream_${streamType}_$messageId"

        // Dynamic tags for interactive elements
        /**
         * Generates a test tag for quick replies by message ID.
         *
         * @param messageId The ID of the message containing the quick replies.
         * @return A test tag string in the format "quick_replies_{messageId}".
         */
        fun quickReplies(messageId: String): String = "quick_replies_$messageId"

        /**
         * Generates a test tag for a quick reply button by its title.
         *
         * @param title The title of the quick reply button.
         * @return A test tag string in the format "quick_reply_{title}".
         */
        fun quickReplyButton(title: String): String = "quick_reply_$title"

        /**
         * Generates a test tag for a prompt button by its index.
         *
         * @param index The index of the prompt button.
         * @return A test tag string in the format "prompt_{index}".
         */
        fun promptButton(index: Int): String = "prompt_$index"

        /**
         * Generates a test tag for a thumbs up button by message index.
         *
         * @param index The index of the message.
         * @return A test tag string in the format "thumbs_up_{index}".
         */
        fun thumbsUp(index: Int): String = "thumbs_up_$index"

        /**
         * Generates a test tag for a thumbs down button by message index.
         *
         * @param index The index of the message.
         * @return A test tag string in the format "thumbs_down_{index}".
         */
        fun thumbsDown(index: Int): String = "thumbs_down_$index"

        // Dynamic tags for tool calls
        /**
         * Generates a test tag for a tool call icon by tool call ID.
         *
         * @param toolCallId The ID of the tool call.
         * @return A test tag string in the format "tool_call_icon_{toolCallId}".
         */
        fun toolCallIcon(toolCallId: String): String = "tool_call_icon_$toolCallId"

        /**
         * Generates a test tag for a tool call message by tool call ID.
         *
         * @param toolCallId The ID of the tool call.
         * @return A test tag string in the format "tool_call_message_{toolCallId}".
         */
        fun toolCallMessage(toolCallId: String): String = "tool_call_message_$toolCallId"
}
}
