package com.telmedor.guschat.model

import com.telmedor.guschat.data.GusConnectionStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock

/**
 * Waits until the repository is connected, then returns the current conversation id.
 */
internal suspend fun GusRepositoryImpl.awaitActiveConversationId(): String? {
    // Suspends until a CONNECTED state is observed.
    conversationState.first { it.connectionStatus == GusConnectionStatus.CONNECTED }
    // The id is read after connecting and may still be null.
    return stateMutex.withLock { conversationId }
}
