/*
 * Callbacks that tell a caller the messages changed or messaging was disabled.
 */
package com.telmedor.embeddedMessages

interface EmbeddedMessageListener {
    fun onMessagesUpdated()

    fun onMessagingDisabled()
}
