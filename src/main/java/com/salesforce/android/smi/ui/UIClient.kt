package com.salesforce.android.smi.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.CoreConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.TranscriptConfiguration
import com.salesforce.android.smi.ui.internal.InternalUIClientFactory
import java.util.UUID

/** How links in messages open. */
enum class UrlDisplayMode { InlineBrowser, ExternalBrowser }

/** How the agent side of the chat feed is shown. */
data class AgentConfiguration(val useProgressIndicators: Boolean = true)

data class UIConfiguration(
    val coreConfig: CoreConfiguration,
    val conversationId: UUID,
    val urlDisplayMode: UrlDisplayMode = UrlDisplayMode.InlineBrowser,
    val transcriptConfiguration: TranscriptConfiguration = TranscriptConfiguration(),
    val attachmentConfiguration: AttachmentConfiguration = AttachmentConfiguration(),
    val agentConfiguration: AgentConfiguration = AgentConfiguration(),
)

/** Shows the conversation of a [UIConfiguration]. */
interface UIClient {
    val configuration: UIConfiguration

    /** The client of the configured conversation, from the core client of the configuration. */
    fun conversationClient(context: Context): ConversationClient

    fun createOpenConversationIntent(context: Context): Intent

    fun openConversationActivity(activity: Activity)

    companion object {
        val factory: UIClientFactory get() = InternalUIClientFactory
    }
}

interface UIClientFactory {
    fun create(configuration: UIConfiguration): UIClient

    fun instance(): UIClient?

    fun destroy()
}
