/*
 * Renders a message's text as markdown inside a bubble on the sender's side. It provides the
 * side's text colour and body style to the markdown through composition locals. When citation
 * content exists, a citation footer is added under the text.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalUriHandler
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationContent
import com.salesforce.android.smi.ui.internal.common.markdown.DefaultMarkdownRoot
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.CitationFooter
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.MessageBubble
import com.salesforce.android.smi.ui.internal.theme.branding

/** A text message in a bubble on its sender's side, its text as markdown, with its cited sources under it. */
@Composable
fun TextEntry(
    isOutboundMessage: Boolean,
    entryId: String,
    entryText: String,
    citationContent: CitationContent?,
) {
    // The handler is captured here so the citation footer can open links through openUri from
    // outside composition.
    val uriHandler = LocalUriHandler.current
    MessageBubble(entryId = entryId, isSender = isOutboundMessage) {
        Column {
            // The side decides the colour: sent text for the user's own messages, received text
            // for everyone else's.
            val color = if (isOutboundMessage) {
                MaterialTheme.branding.chatFeed.sentBubbleText
            } else {
                MaterialTheme.branding.chatFeed.receivedBubbleText
            }
            // Both locals are set, so text drawn inside takes the side's colour whether it reads
            // the content colour or the text style.
            CompositionLocalProvider(
                LocalContentColor provides color,
                LocalTextStyle provides MaterialTheme.typography.bodyMedium.copy(color = color),
            ) {
                // The entry text is passed through as-is; parsing and drawing are left to
                // DefaultMarkdownRoot.
                DefaultMarkdownRoot(text = entryText)
            }
            // The footer sits outside the provider block, so it does not get the colour and style
            // overrides. It appears only when citation content is non-null.
            citationContent?.let { CitationFooter(it, uriHandler::openUri) }
        }
    }
}
