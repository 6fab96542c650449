/*
 * Renders a routing result system message in the chat feed, choosing its layout from the routing
 * failure type and from whether the string resource carries secondary text. Error and cancellation
 * types show a plain system message, while Unknown and None show either a themed page-break
 * separator or a two-line system message. Two previews pass test entries through the same entry
 * point after taking the failure type from their payloads.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.salesforce.android.smi.ui.internal.common.domain.extensions.SMIStringResource
import com.salesforce.android.smi.ui.internal.common.domain.extensions.text
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.PageBreak
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

@Composable
internal fun SystemMessageRoutingResultEntry(
    stringResource: SMIStringResource?,
    failureType: RoutingFailureType,
) {
    // A null string resource renders nothing, whatever the failure type.
    stringResource?.let {
        when (failureType) {
            // These types show only the primary text, so any secondary text is dropped.
            RoutingFailureType.SubmissionError,
            RoutingFailureType.RoutingError,
            RoutingFailureType.Cancelled,
            -> SystemMessageTextEntry(text = it.primaryText)
            RoutingFailureType.Unknown,
            RoutingFailureType.None,
            -> {
                // Without secondary text, show the primary text as a transfer request separator
                if (it.secondaryText == null) {
                    TransferRequestedEntry(it.primaryText)
                } else {
                    // With secondary text present, both lines go to the standard system message
                    // entry.
                    SystemMessageTextEntry(
                        text = it.primaryText,
                        secondaryText = it.secondaryText,
                    )
                }
            }
        }
    }
}

@Suppress("TestFunctionName")
@Composable
private fun TransferRequestedEntry(text: String) {
    // The separator's brand colour is copied with alpha 1, so the text is drawn opaque whatever
    // alpha the theme colour has.
    PageBreak {
        Text(
            text = text,
            color = MaterialTheme.branding.chatFeed.chatSeparator.copy(alpha = 1f),
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun SystemMessageRoutingResultEntryPreview() {
    val previewData = PreviewTestData.routingResultEntry
    // The cast assumes this test entry holds a routing result payload; any other payload type
    // would throw ClassCastException.
    val failureType = (previewData.payload as EntryPayload.RoutingResultPayload).failureType

    SMITheme {
        SystemMessageRoutingResultEntry(
            stringResource = previewData.text!!,
            failureType = failureType,
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun SystemMessageRoutingResultTransferEntryPreview() {
    // Same as the preview above, but it draws from the transfer test entry.
    val previewData = PreviewTestData.routingResultTransferEntry
    val failureType = (previewData.payload as EntryPayload.RoutingResultPayload).failureType

    SMITheme {
        SystemMessageRoutingResultEntry(
            stringResource = previewData.text!!,
            failureType = failureType,
        )
    }
}
