package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * A message bubble of the feed, on the sender's side: the user's own ([isSender]) at the end in the
 * sent colors, everyone else's at the start. [icon] stands at the bubble's leading edge at full
 * height; [footer] goes under the bubble. The first bubble of a group has all corners round, later
 * ones a tighter corner on the sender's side.
 */
@Composable
fun MessageBubble(
    entryId: String,
    isSender: Boolean = false,
    isFirstInGroup: Boolean = true,
    icon: (@Composable () -> Unit)? = null,
    footer: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    val large = SMIDimens.Radius.dp16
    val small = SMIDimens.Radius.dp8
    val shape = when {
        isFirstInGroup -> RoundedCornerShape(large)
        isSender -> RoundedCornerShape(topStart = large, topEnd = small, bottomEnd = large, bottomStart = large)
        else -> RoundedCornerShape(topStart = small, topEnd = large, bottomEnd = large, bottomStart = large)
    }
    val branding = MaterialTheme.branding.chatFeed
    Column(
        modifier = Modifier.fillMaxWidth().testTag("$BUBBLE_TAG$entryId"),
        horizontalAlignment = if (isSender) Alignment.End else Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp4),
    ) {
        Surface(
            modifier = Modifier.widthIn(max = 300.dp),
            shape = shape,
            color = if (isSender) branding.sentBubbleBackground else branding.receivedBubbleBackground,
            contentColor = if (isSender) branding.sentBubbleText else branding.receivedBubbleText,
            border = if (isSender) null else BorderStroke(SMIDimens.Stroke.dp1, branding.receivedBubbleBorder),
        ) {
            Row(modifier = Modifier.height(IntrinsicSize.Min), verticalAlignment = Alignment.CenterVertically) {
                icon?.invoke()
                Row(modifier = Modifier.padding(SMIDimens.Message.dp8)) { content() }
            }
        }
        footer?.invoke()
    }
}

/** Test tag of a bubble: this prefix and the entry id. */
const val BUBBLE_TAG = "smi_bubble_"
