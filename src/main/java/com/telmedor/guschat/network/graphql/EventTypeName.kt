/*
 * Holds the GraphQL __typename strings for every downstream event, plus a list of all of them.
 * Because the names are compile-time constants, they can be used directly as when branches. When a
 * constant is added, the all list has to be updated by hand as well.
 */
package com.telmedor.guschat.network.graphql

/**
 * GraphQL __typename constants for all DownstreamEvent types.
 */
internal object EventTypeName {
    const val START_MESSAGE_EVENT = "StartMessageEvent"
    const val START_TEXT_STREAM_EVENT = "StartTextStreamEvent"
    const val TEXT_STREAM_DELTA_EVENT = "TextStreamDeltaEvent"
    const val END_TEXT_STREAM_EVENT = "EndTextStreamEvent"
    const val REPLACE_STREAM_EVENT = "ReplaceStreamEvent"
    const val FINISH_MESSAGE_EVENT = "FinishMessageEvent"
    const val ERROR_EVENT = "ErrorEvent"
    const val SHOW_CONTACT_EVENT = "ShowContactEvent"
    const val HANDLE_LINK_EVENT = "HandleLinkEvent"
    const val FILE_EVENT = "FileEvent"
    const val SHOW_QUICK_REPLY_BUTTON_EVENT = "ShowQuickReplyButtonEvent"
    /**
     * Unlike the other names, this typename has no "Event" suffix, which matches the
     * ShowAppUpdatePrompt domain class.
     */
    const val SHOW_APP_UPDATE_PROMPT = "ShowAppUpdatePrompt"
    const val TOOL_START_EVENT = "ToolStartEvent"
    const val TOOL_END_EVENT = "ToolEndEvent"

    /**
     * The list is built once when the object initialises. It has 14 entries, one for each constant
     * above, in declaration order.
     */
    val all: List<String> = listOf(
        START_MESSAGE_EVENT,
        START_TEXT_STREAM_EVENT,
        TEXT_STREAM_DELTA_EVENT,
        END_TEXT_STREAM_EVENT,
        REPLACE_STREAM_EVENT,
        FINISH_MESSAGE_EVENT,
        ERROR_EVENT,
        SHOW_CONTACT_EVENT,
        HANDLE_LINK_EVENT,
        FILE_EVENT,
        SHOW_QUICK_REPLY_BUTTON_EVENT,
        SHOW_APP_UPDATE_PROMPT,
        TOOL_START_EVENT,
        TOOL_END_EVENT
    )
}
