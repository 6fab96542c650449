/*
 * Renders Compose previews of chat text entries: short outbound and inbound messages, a long
 * inbound message with citations, and one with autolink text.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData

/**
 * No reason to verify all setup, just verifying UI. Keep this internal only.
 */
@Preview
@Composable
private fun TextEntryPreview1() {
    TextEntry(
        isOutboundMessage = true,
        entryId = "entryId",
        entryText = "Outbound Message",
        citationContent = null
    )
}

/**
 * Same as the outbound preview, but inbound and with a background, so both sides can be compared.
 */
@Preview(showBackground = true)
@Composable
private fun TextEntryPreview2() {
    TextEntry(
        isOutboundMessage = false,
        entryId = "entryId",
        entryText = "Inbound Message",
        citationContent = null
    )
}

@Preview(showBackground = true)
@Composable
private fun TextEntryPreview3() {
    // The only preview that passes citationContent, paired with the long shared text.
    TextEntry(
        isOutboundMessage = false,
        entryId = "entryId",
        entryText = PreviewTestData.longText,
        citationContent = PreviewTestData.citationContent
    )
}

@Preview(showBackground = true)
@Composable
private fun TextEntryPreview4() {
    // The shared autolinkText shows how link-like text in an entry renders.
    TextEntry(
        isOutboundMessage = false,
        entryId = "entryId",
        entryText = PreviewTestData.autolinkText,
        citationContent = null
    )
}
