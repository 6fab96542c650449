/*
 * Draws the bar under the chat feed, and which bar it draws depends on the chat state. Only a few
 * states get a live input; the others get a notice, a start button or a disabled copy of the bar.
 * The live bar keeps the typed text and the picked files as Compose state. It feeds them into the
 * text field, the attachment list and the send button, and it clears both after each send. Picked
 * files come in through the attachment menu. Their total is capped at MAX_ATTACHMENTS, and a
 * snackbar tells the user when a pick goes over that cap.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.screens.chatfeed.ChatFeedStateManager.ChatState
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.Attachment
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

/** Most files one message takes. */
private const val MAX_ATTACHMENTS = 5

/**
 * The bar under the feed, by the chat state: the closed-conversation notice, the button that opens
 * the pre-chat form asked for mid-session, or the input with its send button (and the attachment
 * menu where attachments are on). Typing reports [sendTypingEvent]; a send clears the input.
 * [renderAsBottomSheet] draws it with the rounded top of a sheet.
 */
@Composable
fun ChatFeedInputBar(
    chatState: ChatState,
    supportedFileTypes: AttachmentConfiguration,
    onSendMessage: (text: String, attachments: List<Uri>) -> Unit,
    onMidSessionStart: () -> Unit,
    renderAsBottomSheet: Boolean = false,
    sendTypingEvent: () -> Unit = {},
    showSnackBar: (String) -> Unit = {},
) {
    // Only PreChatSubmitted, MidSessionPreChatSubmitted and ChatFeed reach InputRow, so these are
    // the only states in which a message can be typed or sent.
    when (chatState) {
        ChatState.Closed -> `ComposableSingletons$ChatFeedInputBarKt`.`lambda$_700431932`()
        ChatState.MidSessionPreChatRequired -> Row(
            modifier = Modifier.fillMaxWidth().padding(SMIDimens.Padding.dp8),
            horizontalArrangement = Arrangement.Center,
        ) {
            TextButton(onClick = onMidSessionStart) { Text(stringResource(R.string.smi_mid_session_pre_chat_start)) }
        }
        // These states show the disabled copy of the bar. Its callbacks do nothing, so no text,
        // typing event or send gets through, and it ignores renderAsBottomSheet.
        ChatState.Loading,
        ChatState.PreChat,
        ChatState.FallbackMessage,
        -> ChatFeedInputBarPlaceholder(supportedFileTypes)
        // Every other parameter is passed straight through to InputRow. The callbacks are only
        // called from inside it.
        ChatState.PreChatSubmitted,
        ChatState.MidSessionPreChatSubmitted,
        ChatState.ChatFeed,
        -> InputRow(supportedFileTypes, onSendMessage, renderAsBottomSheet, sendTypingEvent, showSnackBar)
    }
}

/**
 * The live bar. It owns the draft text, the picked files and whether the attachment menu is open.
 * It reports sends and typing only through the callbacks it is given.
 */
@Composable
private fun InputRow(
    supportedFileTypes: AttachmentConfiguration,
    onSendMessage: (text: String, attachments: List<Uri>) -> Unit,
    renderAsBottomSheet: Boolean,
    sendTypingEvent: () -> Unit,
    showSnackBar: (String) -> Unit,
) {
    val context = LocalContext.current
    // rememberSaveable keeps the draft text across activity recreation. The file list and the menu
    // flag use plain remember, so they reset when the activity is recreated.
    var message by rememberSaveable { mutableStateOf("") }
    var files by remember { mutableStateOf(emptyList<Attachment>()) }
    var isMenuVisible by remember { mutableStateOf(false) }
    // The menu gets the current file count. Any new pick is appended and then cut down to
    // MAX_ATTACHMENTS, keeping the earliest files. For example, with 3 files held and 4 picked, 7
    // is more than 5, so the snackbar shows and the first 2 new picks are kept.
    BottomSheetMenu(
        isActionMenuVisible = isMenuVisible,
        currentAttachmentsSize = files.size,
        onDismiss = { isMenuVisible = false },
        onAttachmentsUpdated = { picked ->
            if (files.size + picked.size > MAX_ATTACHMENTS) showSnackBar(context.getString(R.string.smi_alert_attachment_limit_reached))
            files = (files + picked).take(MAX_ATTACHMENTS)
        },
        showSnackBar = showSnackBar,
        attachmentConfiguration = supportedFileTypes,
    )
    // Text that is only whitespace cannot be sent on its own, but one file is enough to send even
    // with blank text. When text is sent, it goes out exactly as typed, without trimming.
    val canSend = message.isNotBlank() || files.isNotEmpty()
    InputSurface(renderAsBottomSheet) {
        // The attach button is the only place that sets isMenuVisible to true. With attachments
        // off, the menu is still composed but never opened from here.
        if (supportedFileTypes.enable) {
            IconButton(onClick = { isMenuVisible = true }) {
                Icon(painter = MaterialTheme.icons.attachment, contentDescription = stringResource(R.string.smi_chat_attach))
            }
        }
        // Every text change calls sendTypingEvent, and deletions count as changes. A file is
        // removed with List minus, which drops only the first equal entry, so if the same file was
        // picked twice, one copy stays.
        RichInputField(
            inputEnabled = true,
            message = message,
            files = files,
            onMessageUpdated = {
                message = it
                sendTypingEvent()
            },
            onDelete = { removed -> files = files - removed },
            modifier = Modifier.weight(1f),
        )
        // The callback gets the text and URIs read before the state is cleared. Because the button
        // is disabled when canSend is false, an empty message never reaches onSendMessage.
        IconButton(
            onClick = {
                onSendMessage(message, files.map { it.uri })
                message = ""
                files = emptyList()
            },
            enabled = canSend,
        ) {
            // The send icon is tinted in the brand send color when something can be sent, and in
            // the disabled text color otherwise.
            Icon(
                painter = MaterialTheme.icons.send,
                contentDescription = stringResource(R.string.smi_chat_send),
                tint = if (canSend) MaterialTheme.branding.chatFeed.sendButton else MaterialTheme.branding.common.buttonDisabledText,
            )
        }
    }
}

/** The input bar as it looks before the chat can be used: disabled, with nothing to send. */
@Composable
fun ChatFeedInputBarPlaceholder(supportedFileTypes: AttachmentConfiguration) {
    // Always drawn with the flat shape. Both buttons are disabled and the field gets no-op
    // callbacks, so whatever the user does leaves it empty.
    InputSurface(renderAsBottomSheet = false) {
        if (supportedFileTypes.enable) {
            IconButton(onClick = {}, enabled = false) {
                Icon(painter = MaterialTheme.icons.attachment, contentDescription = stringResource(R.string.smi_chat_attach))
            }
        }
        RichInputField(
            inputEnabled = false,
            message = "",
            files = emptyList(),
            onMessageUpdated = {},
            onDelete = {},
            modifier = Modifier.weight(1f),
        )
        IconButton(onClick = {}, enabled = false) {
            Icon(painter = MaterialTheme.icons.send, contentDescription = stringResource(R.string.smi_chat_send))
        }
    }
}

/**
 * The content runs in RowScope so that callers can give the text field Modifier.weight(1f). The
 * field then takes all the width between the two buttons.
 */
@Composable
private fun InputSurface(renderAsBottomSheet: Boolean, content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit) {
    // In bottom-sheet mode the top corners are rounded and the shadow is raised to the dp4 padding
    // value. Otherwise the bar is a plain rectangle with a one-stroke shadow.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.branding.chatFeed.inputBackground,
        shape = if (renderAsBottomSheet) RoundedCornerShape(topStart = SMIDimens.Radius.dp16, topEnd = SMIDimens.Radius.dp16) else RectangleShape,
        shadowElevation = if (renderAsBottomSheet) SMIDimens.Padding.dp4 else SMIDimens.Stroke.dp1,
    ) {
        Row(
            modifier = Modifier.padding(SMIDimens.Padding.dp4),
            verticalAlignment = Alignment.CenterVertically,
            content = content,
        )
    }
}
