/*
 * Draws a fixed placeholder chat bubble for a feed entry: a localized message beside an error
 * icon. The single flag isLocal decides which side of the feed the bubble sits on and which text
 * color it uses. Two previews render each value of that flag.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.MessageBubble
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

/**
 * Every unknown entry passes this same constant as its entryId, so these bubbles share one id
 * rather than each carrying its own.
 */
private const val UNKNOWN_ENTRY_ID = "UNKNOWN_ENTRY"

@Composable
internal fun UnknownEntry(
    isLocal: Boolean,
) {
    // Resolved once and used twice: as the icon's content description and as the visible text, so
    // both always show the same string.
    val message = stringResource(R.string.smi_unknown_entry_message)
    // Only entries sent from this device (isLocal true) sit on the sender's side.
    MessageBubble(
        isSender = isLocal,
        entryId = UNKNOWN_ENTRY_ID,
        icon = {
            Box(
                modifier = Modifier
                    .background(
                        color = MaterialTheme.branding.chatFeed.unknownEntryErrorIconBackground,
                    )
                    .fillMaxHeight(),
                contentAlignment = Alignment.Center,
            ) {
                // The tint comes from the branding error color passed through tintable together
                // with the same error painter that is drawn here.
                Icon(
                    painter = MaterialTheme.icons.error,
                    contentDescription = message,
                    modifier = Modifier
                        .padding(SMIDimens.Padding.dp12),
                    tint = MaterialTheme.branding.common.iconError.tintable(
                        MaterialTheme.icons.error,
                    ),
                )
            }
        },
        content = {
            Row(
                horizontalArrangement = Arrangement.spacedBy(
                    space = SMIDimens.Padding.dp8,
                    alignment = Alignment.Start,
                ),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier,
            ) {
                Text(
                    text = message,
                    color = if (isLocal) {
                        MaterialTheme.branding.chatFeed.sentBubbleText
                    } else {
                        MaterialTheme.branding.chatFeed.receivedBubbleText
                    },
                )
            }
        },
    )
}

@Composable
@ExcludeFromJacocoGeneratedReport
private fun UnknownEntryInboundPreview() {
    SMITheme {
        // Inbound case: isLocal false, which takes the receivedBubbleText branch.
        UnknownEntry(
            isLocal = false,
        )
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
private fun UnknownEntryOutboundPreview() {
    SMITheme {
        // Outbound case: isLocal true, which takes the sentBubbleText branch and the sender side.
        UnknownEntry(
            isLocal = true,
        )
    }
}
