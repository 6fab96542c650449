/*
 * Renders a conversation entry's quick-reply options as wrapping rows of bordered text buttons,
 * and hides them with a fade once a reply message exists. QuickRepliesEntry keeps only the title
 * options and hands them to QuickRepliesFlowRow. That row lays out one QuickReplyButton per option
 * and sends each click back to the caller's onSelection with the full option item. Colors come
 * from the branding values on MaterialTheme, and sizes come from SMIDimens.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * Typed options that are not TitleOptionItem are dropped without notice, so a list with no title
 * options gives an empty row. With EnterTransition.None the row appears at once, and only its
 * removal is animated, when reply becomes non-null.
 */
@Composable
fun QuickRepliesEntry(
    optionItems: List<OptionItem.TypedOptionItem>,
    reply: Message?,
    onSelection: (OptionItem) -> Unit
) {
    // Quick replies are hidden once a reply exists.
    AnimatedVisibility(
        visible = reply == null,
        enter = EnterTransition.None,
        exit = fadeOut(),
        content = {
            QuickRepliesFlowRow(
                optionItems = optionItems.filterIsInstance<OptionItem.TypedOptionItem.TitleOptionItem>(),
                onSelection = onSelection
            )
        }
    )
}

/**
 * An empty list still takes up vertical space: 8dp above plus 8dp below gives a 16dp-tall empty
 * row.
 */
@Composable
fun QuickRepliesFlowRow(
    optionItems: List<OptionItem.TypedOptionItem.TitleOptionItem>,
    onSelection: (OptionItem) -> Unit
) {
    // Buttons are spaced 8dp apart in both directions. A button that does not fit on the current
    // line wraps to a new line, left-aligned.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = SMIDimens.Padding.dp8
            ),
        horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8, Alignment.Start),
        verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8, Alignment.Top),
        content = {
            optionItems.forEach { optionItem ->
                val titleItem = optionItem.titleItem
                // The click lambda captures the whole optionItem, not only its title, so the
                // caller gets the original OptionItem rather than display text.
                QuickReplyButton(
                    titleItem.title,
                    onSelection = { onSelection(optionItem) }
                )
            }
        }
    )
}

@Composable
private fun QuickReplyButton(text: String, onSelection: () -> Unit) {
    // The disabled container color equals the enabled one, so a disabled button would differ only
    // in its text color.
    val buttonColors = ButtonDefaults.buttonColors(
        containerColor = MaterialTheme.branding.chatFeed.receivedBubbleBackground,
        contentColor = MaterialTheme.branding.common.buttonText,
        disabledContainerColor = MaterialTheme.branding.chatFeed.receivedBubbleBackground,
        disabledContentColor = MaterialTheme.branding.common.buttonDisabledText
    )
    val shape = RoundedCornerShape(SMIDimens.Radius.dp16)
    val borderStroke = BorderStroke(
        width = SMIDimens.Stroke.dp1,
        color = MaterialTheme.branding.chatFeed.receivedBubbleBorder
    )
    // Applies 16dp on all four sides around the label, inside the 16dp-rounded border.
    val contentPadding = PaddingValues(SMIDimens.Padding.dp16)
    TextButton(
        onClick = onSelection,
        shape = shape,
        colors = buttonColors,
        border = borderStroke,
        contentPadding = contentPadding,
        content = {
            Text(text = text, style = MaterialTheme.typography.bodyMedium)
        }
    )
}

@Preview
@ExcludeFromJacocoGeneratedReport
@Composable
private fun QuickRepliesEntryPreview() {
    // Builds ids "0" to "9" with titles "Option 1" to "Option 10", so the flow row wraps across
    // several lines.
    val optionItems = List(10) {
        OptionItem.TypedOptionItem.TitleOptionItem(
            "$it",
            null,
            TitleItem.DefaultTitleItem("Option ${it + 1}")
        )
    }
    SMITheme {
        // reply is null, so the preview shows the visible state; the fade-out path is not
        // exercised.
        QuickRepliesEntry(
            optionItems = optionItems,
            reply = null,
            onSelection = {}
        )
    }
}
