package com.telmedor.guschat.data

/**
 * Multiple types of streamed chunks that can arrive.
 *
 * @property TEXT A standard text block
 * @property REASONING A reasoning text block
 * @property TOOLS Results of tool usage
 * @property FILE File metadata
 * @property TOOL_CALL A tool call
 * @property UNKNOWN Unknown data
 */
enum class StreamType {
    TEXT,
    REASONING,
    TOOLS,
    FILE,
    TOOL_CALL,
    /**
     * Catch-all for chunks matching none of the types above.
     */
    UNKNOWN
}
