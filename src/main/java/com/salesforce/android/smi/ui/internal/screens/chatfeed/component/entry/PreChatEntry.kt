/*
 * Shows a placeholder bubble for a pre-chat submission: a MessageBubble under a fixed entry id,
 * whose body is a row that pushes a "pending" text toward the end and whose footer shows the
 * default anonymous customer name. A preview renders it inside SMITheme and a LazyColumn.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.MessageBubble
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * Constant id given to every pre-chat bubble, so all instances share one entryId instead of one
 * per entry.
 */
private const val PRE_CHAT_SUBMISSION_ID = "PRE_CHAT_SUBMISSION"

/**
 * Displays the pre-chat submission using a
 * [com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.MessageBubble]
 */
@Composable
internal fun PreChatBubbleEntry() {
    // Takes no parameters, so it is always marked first in its group and always shows the same id
    // and texts.
    MessageBubble(
        isFirstInGroup = true,
        entryId = PRE_CHAT_SUBMISSION_ID,
        content = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = SMIDimens.Padding.dp12),
                horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp12)
            ) {
                // The weighted spacer takes all leftover width and pushes the text toward the end;
                // with three children, the 12dp arrangement adds two 12dp gaps around the text.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    modifier = Modifier.padding(bottom = SMIDimens.Padding.dp8),
                    text = stringResource(R.string.smi_pending),
                    style = MaterialTheme.typography.bodySmall,
                )
                // The fixed 50dp spacer, plus the row's 12dp end padding, keeps the text away from
                // the trailing edge.
                Spacer(modifier = Modifier.width(SMIDimens.Padding.dp50)
                )
            }
        },
        footer = {
            Text(
                modifier = Modifier.padding(start = SMIDimens.Padding.dp12),
                text = stringResource(id = R.string.smi_default_anonymous_customer_name),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.branding.chatFeed.anonymousNameColor,
            )
        }
    )
}

/**
 * Wraps the bubble in a one-item LazyColumn under SMITheme.
 */
@Preview
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreChatBubbleEntryPreview() {
    SMITheme {
        LazyColumn {
            item {
                PreChatBubbleEntry()
            }
        }
    }
}
