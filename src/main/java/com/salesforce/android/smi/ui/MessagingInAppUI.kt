package com.salesforce.android.smi.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import kotlinx.coroutines.launch

/** The conversation of [uiClient]: its entries as stored, and an input that sends messages. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MessagingInAppUI(uiClient: UIClient, onExit: () -> Unit) {
    val context = LocalContext.current
    val conversationClient = remember(uiClient) { uiClient.conversationClient(context.applicationContext) }
    val entries by conversationClient.conversationEntries.collectAsState(initial = Result.Success(emptyList()))
    val scope = rememberCoroutineScope()
    var input by rememberSaveable { mutableStateOf("") }
    val readOnly = uiClient.configuration.transcriptConfiguration.readOnlyMode

    SMITheme {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.smi_chat_feed_title)) },
                    navigationIcon = { TextButton(onClick = onExit) { Text(stringResource(R.string.smi_action_cancel)) } },
                )
            },
        ) { padding ->
            Column(Modifier.fillMaxSize().padding(padding)) {
                LazyColumn(
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    items((entries as? Result.Success)?.data.orEmpty(), key = { it.entryId }) { entry ->
                        ConversationEntryRow(entry)
                    }
                }
                if (!readOnly) {
                    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                        TextField(
                            value = input,
                            onValueChange = { input = it },
                            modifier = Modifier.weight(1f),
                            placeholder = { Text(stringResource(R.string.smi_chat_input_placeholder)) },
                        )
                        Button(
                            onClick = {
                                val message = input.trim()
                                input = ""
                                scope.launch { conversationClient.sendMessage(message) }
                            },
                            enabled = input.isNotBlank(),
                        ) { Text(stringResource(R.string.smi_chat_send)) }
                    }
                }
            }
        }
    }
}

@Composable
private fun ConversationEntryRow(entry: ConversationEntry) {
    val outbound = entry.sender.isLocal
    val text = ((entry.payload as? EntryPayload.MessagePayload)?.content as? StaticContentFormat.TextFormat)?.text
        ?: stringResource(R.string.smi_unknown_entry_message)
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
        horizontalAlignment = if (outbound) Alignment.End else Alignment.Start,
    ) {
        if (!outbound) Text(entry.senderDisplayName, style = MaterialTheme.typography.labelSmall)
        Surface(
            color = if (outbound) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceContainerHighest,
            shape = MaterialTheme.shapes.medium,
        ) {
            Text(text, modifier = Modifier.padding(8.dp), color = if (outbound) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurface)
        }
        when (entry.status) {
            ConversationEntryStatus.Sending -> Text(stringResource(R.string.smi_pending), style = MaterialTheme.typography.labelSmall)
            ConversationEntryStatus.Error -> Text(stringResource(R.string.smi_message_not_sent), style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.error)
            else -> Unit
        }
    }
}
