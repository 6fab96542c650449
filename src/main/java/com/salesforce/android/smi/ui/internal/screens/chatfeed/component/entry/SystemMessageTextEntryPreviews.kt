/*
 * Renders Compose previews of a page divider and of a system-message text entry with long primary
 * text and short secondary text.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.PageDivider

@Preview
@Composable
private fun SystemMessageTextEntryPreview1() {
    // Shows PageDivider alone, with no arguments.
    PageDivider()
}

@Preview
@Composable
private fun SystemMessageTextEntryPreview2() {
    SystemMessageTextEntry(
        text = PreviewTestData.longText,
        secondaryText = "Secondary Text"
    )
}
