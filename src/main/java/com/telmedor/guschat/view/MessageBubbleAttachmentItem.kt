/*
 * Draws one message attachment as a bubble, chosen by index from the item list, with fixed neutral
 * colours and the message's send state deciding the error display.
 */
package com.telmedor.guschat.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.telmedor.compose.theme.ShadowToken
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral200
import com.telmedor.guschat.view.input.DisplayAttachmentBubble

private class MessageBubbleAttachmentItem(
    private val items: List<Any?>,
    private val shadowElevation: ShadowToken.Semantic,
    private val message: DisplayMessage,
) {
    @Composable
    fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The item at index must be a DisplayAttachment or the cast throws. The error shows only
        // for Failed, not Sending or Sent.
        DisplayAttachmentBubble(
            attachment = items[index] as DisplayAttachment,
            backgroundColor = neutral200,
            contentColor = neutral1900,
            shadowElevation = shadowElevation,
            showError = message.sendState == MessageSendState.Failed,
        )
    }
}
