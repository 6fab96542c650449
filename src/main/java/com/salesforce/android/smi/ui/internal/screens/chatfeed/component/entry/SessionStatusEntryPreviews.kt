/*
 * Renders a Compose preview of the session-status chat entry in its ended state.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.SessionStatus
import java.util.Date

@Preview
@Composable
private fun SessionStatusEntryPreview1() {
    // The timestamp is read when the preview renders, so the shown time changes on each refresh.
    SessionStatusEntry(
        timestamp = Date().time,
        status = SessionStatus.Ended
    )
}
