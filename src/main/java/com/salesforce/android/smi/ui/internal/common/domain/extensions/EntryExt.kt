package com.salesforce.android.smi.ui.internal.common.domain.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.salesforce.android.smi.ui.R

/** A text of the UI in its main line and an optional second line. */
data class SMIStringResource(val primaryText: String, val secondaryText: String? = null)

/** The content of a message entry; null for other entries. */
fun ConversationEntry.getMessageContent(): MessageFormat? = (payload as? EntryPayload.MessagePayload)?.content

/** The text an option is shown and answered with; null for an option that has none. */
val OptionItem.title: String?
    get() = when (this) {
        is OptionItem.TypedOptionItem.TitleOptionItem -> titleItem.title
        is OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem -> title
        is OptionItem.SelectionsOptionItem -> title
        else -> null
    }

val ConversationEntry.messageContent: MessageFormat?
    @JvmName("messageContentOf") get() = getMessageContent()

/** The system text the entry is shown with; null where the entry has none. */
@Composable
fun ConversationEntry.getText(): SMIStringResource? = when (val payload = payload) {
    is EntryPayload.RoutingResultPayload -> when (payload.failureType) {
        RoutingFailureType.None,
        RoutingFailureType.Unknown,
        -> SMIStringResource(stringResource(R.string.smi_routing_transfer_requested))
        RoutingFailureType.SubmissionError -> SMIStringResource(stringResource(R.string.smi_routing_submission_error))
        RoutingFailureType.RoutingError -> SMIStringResource(stringResource(R.string.smi_routing_error))
        RoutingFailureType.Cancelled -> SMIStringResource(stringResource(R.string.smi_routing_cancelled))
    }
    else -> null
}

val ConversationEntry.text: SMIStringResource?
    @Composable @JvmName("textResource") get() = getText()
