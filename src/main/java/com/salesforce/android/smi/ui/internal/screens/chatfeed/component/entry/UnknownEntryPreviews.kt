/*
 * Renders Compose previews of UnknownEntry for both values of its single boolean argument.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun UnknownEntryPreview1() {
    UnknownEntry(true)
}

@Preview(showBackground = true)
@Composable
private fun UnknownEntryPreview2() {
    // Differs from the first preview only in the boolean flag.
    UnknownEntry(false)
}
