package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import java.io.File

/**
 * Rich Link without script path i.e., no forms
 */
@Preview(showBackground = true)
@Composable
private fun RichLinkEntryPreview1() {
    // Inbound counterpart to Preview2. showBackground draws a white backdrop behind the entry in
    // the preview.
    RichLinkEntry(
        isOutboundMessage = false,
        entryId = "entryId",
        title = "Salesforce.",
        uri = Uri.parse("https://Salesforce.com")
    )
}

/**
 * Rich Link without script path i.e., no forms
 */
@Preview(showBackground = true)
@Composable
private fun RichLinkEntryPreview2() {
    RichLinkEntry(
        isOutboundMessage = true,
        entryId = "entryId",
        title = "Salesforce",
        uri = Uri.parse("https://salesforce.com")
    )
}

/**
 * Rich Link with script path i.e., with forms and with longer title to text wrap when preview is expanded
 */
@Preview
@Composable
private fun RichLinkEntryPreview3() {
    // Differs from Preview2 only by the longer title and scriptPath, so the two can be compared
    // side by side.
    RichLinkEntry(
        isOutboundMessage = true,
        entryId = "entryId",
        title = "Salesforce Salesforce Salesforce Salesforce Salesforce",
        uri = Uri.parse("https://salesforce.com"),
        scriptPath = File("")
    )
}
