package com.telmedor.guschat.data

/**
 * Origin of a [Message]
 */
enum class MessageSource {
    /**
     * Message.source has no default, so every Message must name one.
     */
    USER,
    GUS,
    CX_AGENT,
    UNKNOWN,
}
