package com.telmedor.guschat.data

/**
 * Connection status used by GUS.
 */
enum class GusConnectionStatus {
    /**
     * IDLE is the default connectionStatus of a new ConversationState.
     */
    IDLE,
    CONNECTING,
    CONNECTED,
    FAILED,
}
