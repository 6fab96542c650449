/*
 * Holds composable lambdas that render a banner for a closed conversation and several
 * ChatFeedInputBar setups. Each setup pairs a ChatFeedStateManager.ChatState with an
 * AttachmentConfiguration whose enable flag is set explicitly, and passes empty callbacks and
 * renderAsBottomSheet = false. Each input bar sits alone in a Column aligned top and start. The
 * last lambda renders ChatFeedInputBarPlaceholder with attachments enabled.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.screens.chatfeed.ChatFeedStateManager
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * Shared composable lambdas used by the chat feed input bar.
 */
object `ComposableSingletons$ChatFeedInputBarKt` {

    // Banner shown instead of the input bar once the conversation is closed.
    internal val `lambda$_700431932`: @Composable () -> Unit = {
        Row(
            modifier = Modifier
                .background(color = MaterialTheme.branding.chatFeed.closedConversationBackground)
                .padding(SMIDimens.Padding.dp16),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // fillMaxWidth makes the text span the padded row, so TextAlign.Center centres the
            // message even though the Row arranges its children from the start.
            Text(
                text = stringResource(id = R.string.smi_chat_closed_conversation),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.branding.chatFeed.closedConversationText,
                textAlign = TextAlign.Center,
            )
        }
    }

    /**
     * Input bar in the ChatFeed state with attachments enabled.
     */
    internal val `lambda$_1947812899`: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The final unnamed {} follows the named arguments and binds by position to the
            // parameter after renderAsBottomSheet. Kotlin allows this only while every named
            // argument sits in its own position, so reordering these arguments or the function's
            // parameters would break the call.
            ChatFeedInputBar(
                chatState = ChatFeedStateManager.ChatState.ChatFeed,
                supportedFileTypes = AttachmentConfiguration(enable = true),
                onSendMessage = { _, _ -> },
                onMidSessionStart = {},
                renderAsBottomSheet = false,
                {},
            )
        }
    }

    /**
     * Same ChatFeed state as the previous lambda, but with attachments disabled, so the two differ
     * only in the enable flag.
     */
    internal val `lambda$_1794343280`: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Apart from enable = false, the arguments match the previous call, including the
            // positional trailing lambda.
            ChatFeedInputBar(
                chatState = ChatFeedStateManager.ChatState.ChatFeed,
                supportedFileTypes = AttachmentConfiguration(enable = false),
                onSendMessage = { _, _ -> },
                onMidSessionStart = {},
                renderAsBottomSheet = false,
                {},
            )
        }
    }

    /**
     * Input bar in the MidSessionPreChatRequired state with attachments enabled. onMidSessionStart
     * is a no-op, so nothing happens if the bar calls it.
     */
    internal val `lambda$_418229269`: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The chat state is the only argument that differs from the first ChatFeed setup.
            ChatFeedInputBar(
                chatState = ChatFeedStateManager.ChatState.MidSessionPreChatRequired,
                supportedFileTypes = AttachmentConfiguration(enable = true),
                onSendMessage = { _, _ -> },
                onMidSessionStart = {},
                renderAsBottomSheet = false,
                {},
            )
        }
    }

    /**
     * Input bar in the Closed state with attachments disabled. The closed-conversation banner
     * above is a separate lambda, and this one does not reference it.
     */
    internal val `lambda$2141188137`: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This call passes the same empty callbacks and positional trailing lambda as the
            // other input bar setups.
            ChatFeedInputBar(
                chatState = ChatFeedStateManager.ChatState.Closed,
                supportedFileTypes = AttachmentConfiguration(enable = false),
                onSendMessage = { _, _ -> },
                onMidSessionStart = {},
                renderAsBottomSheet = false,
                {},
            )
        }
    }

    /**
     * Placeholder variant wrapped in the same top/start Column as the input bar setups.
     */
    internal val `lambda$_204336118`: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // It takes only the attachment configuration: no chat state and no callbacks.
            ChatFeedInputBarPlaceholder(
                supportedFileTypes = AttachmentConfiguration(enable = true),
            )
        }
    }

}
