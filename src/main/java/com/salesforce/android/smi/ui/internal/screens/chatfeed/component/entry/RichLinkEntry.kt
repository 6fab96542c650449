/*
 * Shows a link as a bubble with a title and, when there is no script path, the URI's host
 * underlined beneath it. The whole column is tappable only when a URI exists. A tap passes the URI
 * as a string to the composition's URI handler.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.style.TextDecoration
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.MessageBubble
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding
import java.io.File

/**
 * A link in a bubble: its title and host; a tap opens it. A link that runs a script ([scriptPath],
 * a form) shows its title only.
 */
@Composable
fun RichLinkEntry(
    isOutboundMessage: Boolean,
    entryId: String,
    title: String,
    uri: Uri?,
    scriptPath: File? = null,
) {
    // The handler is read during composition because composition locals cannot be read inside the
    // click lambda.
    val uriHandler = LocalUriHandler.current
    // The text colour follows the bubble's side, so the title and host match the bubble's own text
    // colour.
    val color = if (isOutboundMessage) MaterialTheme.branding.chatFeed.sentBubbleText else MaterialTheme.branding.chatFeed.receivedBubbleText
    MessageBubble(entryId = entryId, isSender = isOutboundMessage) {
        // The click is disabled when the URI is null, so the column shows no ripple and ignores
        // taps. The null-safe let is still needed because uri is nullable.
        Column(
            modifier = Modifier.clickable(enabled = uri != null) { uri?.let { uriHandler.openUri(it.toString()) } },
            verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp4),
        ) {
            Text(text = title, color = color, style = MaterialTheme.typography.titleSmall)
            // With a script path, the host is hidden even when a URI is present.
            if (scriptPath == null) {
                // A URI with no host, such as a relative one, shows the title only.
                uri?.host?.let { host ->
                    Text(text = host, color = color, style = MaterialTheme.typography.bodySmall, textDecoration = TextDecoration.Underline)
                }
            }
        }
    }
}
