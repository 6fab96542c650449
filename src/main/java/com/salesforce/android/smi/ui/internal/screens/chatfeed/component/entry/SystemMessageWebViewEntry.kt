/*
 * Shows a system message that links to a web page by passing its entry id, title and optional link
 * directly to the rich link entry; a themed preview comes after it.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import android.net.Uri

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.net.toUri

import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMITheme

/**
 * Adds no system-specific styling of its own, so any change to the rich link entry also changes
 * how these system entries look.
 */
@Composable
fun SystemMessageWebViewEntry(
    entryId: String,
    title: String,
    uri: Uri?
) {
    // This entry reuses RichLinkEntry drawn as outbound, and passes a null uri through
    // unchanged.
    RichLinkEntry(
        isOutboundMessage = true,
        entryId = entryId,
        title = title,
        uri = uri
    )
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun SystemMessageWebViewEntryPreview() = SMITheme {
    // Parses a fixed web address into a Uri so that the preview shows the entry with a non-null
    // link.
    SystemMessageWebViewEntry(
        entryId = "1",
        title = "Weather",
        uri = "https://www.cnn.com".toUri()
    )
}
