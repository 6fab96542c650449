package com.telmedor.guschat.model

import com.telmedor.guschat.data.DownstreamEvent
import com.telmedor.guschat.data.MessageStatus
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

/**
 * Applies downstream events to the active conversation. While the user message is still SENDING,
 * an incoming event marks it COMPLETE and records that streaming has started.
 */
internal class SendMessageCollector(
    private val repository: GusRepositoryImpl,
    private val activeConversationId: String,
    private val streamingStarted: Ref.BooleanRef,
    private val userMessageId: String,
) : FlowCollector<DownstreamEvent> {
    override suspend fun emit(event: DownstreamEvent) {
        repository.stateMutex.withLock {
            // Events for a conversation that is no longer current are dropped, so a stale stream
            // cannot write into a newer one.
            if (repository.conversationId != activeConversationId) return
            repository._conversationState.update { s ->
                val msg = s.messages.firstOrNull { it.id == userMessageId }
                val current =
                    if (msg?.status == MessageStatus.SENDING) {
                        // This is set inside the update lambda, which may run more than once under
                        // contention. Setting it true again is harmless.
                        streamingStarted.element = true
                        s.updateMessage(userMessageId) { it.copy(status = MessageStatus.COMPLETE) }
                    } else {
                        s
                    }
                // The event is reduced against state where the user message is already COMPLETE.
                repository.reduce(current, event)
            }
        }
    }
}
