package com.telmedor.embeddedMessages.iterable

import com.telmedor.embeddedMessages.EmbeddedMessageListener

/**
 * An EmbeddedMessageListener that ignores all callbacks.
 */
class NoOpEmbeddedMessageListener : EmbeddedMessageListener {
    /**
     * Both callbacks return Unit right away, so message updates and disabling have no effect.
     */
    override fun onMessagesUpdated() = Unit
    override fun onMessagingDisabled() = Unit
}
