/*
 * Renders a session status change in the chat feed: an Ended status becomes a date-style break
 * labelled with the session-ended string, and any other status draws nothing. A preview shows the
 * ended case inside the app theme.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.SessionStatus
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMITheme

@Composable
internal fun SessionStatusEntry(
    timestamp: Long,
    status: SessionStatus,
) {
    when (status) {
        SessionStatus.Ended -> {
            // The false argument is positional, so check DateBreakEntry's parameter order before
            // changing it.
            DateBreakEntry(
                timestamp,
                false,
                R.string.smi_session_status_changed_ended,
            )
        }
        else -> { }
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun SessionStatusEntryPreview() {
    SMITheme {
        SessionStatusEntry(
            timestamp = System.currentTimeMillis().minus(10),
            status = SessionStatus.Ended
        )
    }
}
