package com.telmedor.guschat.data

/**
 * Lifecycle status of a [Message]
 */
enum class MessageStatus {
    /**
     * Message.status has no default, so every Message must name one.
     */
    SENDING,
    RENDERING,
    COMPLETE,
    FAILED,
}
