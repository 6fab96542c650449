/*
 * Contract for syncing and fetching embedded messages by placement id, rendering them into
 * Compose, and reporting clicks, dismissals and impressions.
 */
package com.telmedor.embeddedMessages

import androidx.compose.ui.platform.ComposeView

interface EmbeddedMessageHandler {
    fun syncMessages(placementIds: Array<Long>)

    fun getMessages(placementId: Long): List<EmbeddedMessage>

    /**
     * Renders one placement's messages into the given ComposeView, styled by the modifier; the
     * analytics callbacks take three strings, and the click and dismiss callbacks also get the
     * message.
     */
    fun start(
        placementId: Long,
        modifier: EmbeddedMessageModifier,
        listener: EmbeddedMessageListener,
        composeView: ComposeView,
        embeddedMessageOnLoadedAnalytic: (String, String, String) -> Unit,
        embeddedMessageOnViewedAnalytic: (String, String, String) -> Unit,
        onClick: (String, String, String, EmbeddedMessage) -> Unit,
        onDismiss: (String, String, String, EmbeddedMessage) -> Unit,
    )

    fun trackClick(
        message: EmbeddedMessage,
        button: EmbeddedMessageButton?,
    )

    fun stop()

    fun dismissMessage(message: EmbeddedMessage)

    /**
     * Impressions are started per message and placement, but paused by message alone.
     */
    fun startImpression(
        message: EmbeddedMessage,
        placementId: Long,
    )

    fun pauseImpression(message: EmbeddedMessage)
}
