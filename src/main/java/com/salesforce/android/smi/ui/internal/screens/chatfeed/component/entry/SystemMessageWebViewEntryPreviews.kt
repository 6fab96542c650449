/*
 * Renders a Compose preview of a system-message web-view entry with a fixed title and link.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * showBackground draws a backdrop behind the entry.
 */
@Preview(showBackground = true)
@Composable
private fun SystemMessageWebViewEntryPreview1() {
    SystemMessageWebViewEntry(
        entryId = "entryId",
        title = "Hello world",
        uri = Uri.parse("https://salesforce.com")
    )
}
