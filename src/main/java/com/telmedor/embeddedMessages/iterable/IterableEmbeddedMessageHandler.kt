/*
 * Connects the app's embedded-message interface to the Iterable SDK's embedded manager and renders
 * the first undismissed message of a placement into a ComposeView. start first ends any earlier
 * registration, then opens a session, syncs the placement and renders once. It then registers an
 * update handler so that each later SDK update renders the view again. Messages read through
 * getMessages are cached by id so clicks can be reported with the SDK's own message object.
 * Dismissed ids sit in Compose state, so a dismissal recomposes the view, and impressions run
 * while a card is in composition.
 */
package com.telmedor.embeddedMessages.iterable

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.platform.ComposeView
import com.fullstory.FS
import com.telmedor.compose.embeddedMessage.EmbeddedMessageCard
import com.telmedor.embeddedMessages.EmbeddedMessage
import com.telmedor.embeddedMessages.EmbeddedMessageButton
import com.telmedor.embeddedMessages.EmbeddedMessageHandler
import com.telmedor.embeddedMessages.EmbeddedMessageListener
import com.telmedor.embeddedMessages.EmbeddedMessageModifier
import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableEmbeddedManager
import com.iterable.iterableapi.IterableEmbeddedMessage
import com.iterable.iterableapi.IterableEmbeddedUpdateHandler
import org.json.JSONObject

class IterableEmbeddedMessageHandler(private val iterableApi: IterableApi) : EmbeddedMessageHandler {
    private val embeddedManager: IterableEmbeddedManager = iterableApi.embeddedManager
    /**
     * Holds the handler registered by the latest start so removeListener can unregister it; it
     * stays null until the first start and is not reset by stop.
     */
    private var iterableEmbeddedUpdateHandler: IterableEmbeddedUpdateHandler? = null
    private val embeddedSessionManager = embeddedManager.embeddedSessionManager
    // Cache to store mapping between EmbeddedMessage ID and IterableEmbeddedMessage
    private val messageCache = mutableMapOf<String, IterableEmbeddedMessage>()
    /**
     * Compose snapshot list read inside setContent, so adding an id recomposes the content; it is
     * private and only ever grows in this class.
     */
    private val dismissedMessageIds = mutableStateListOf<String>()

    override fun start(
        placementId: Long,
        modifier: EmbeddedMessageModifier,
        listener: EmbeddedMessageListener,
        composeView: ComposeView,
        embeddedMessageOnLoadedAnalytic: (actionUrl: String, messageId: String, campaignId: String) -> Unit,
        embeddedMessageOnViewedAnalytic: (actionUrl: String, messageId: String, campaignId: String) -> Unit,
        onClick: (actionUrl: String, messageId: String, campaignId: String, message: EmbeddedMessage) -> Unit,
        onDismiss: (actionUrl: String, messageId: String, campaignId: String, message: EmbeddedMessage) -> Unit
    ) {
        // Unregister the previous handler before replacing it
        removeListener()
        // The handler captures this call's arguments, so every SDK update re-renders with the
        // placement, modifier and callbacks of the most recent start.
        iterableEmbeddedUpdateHandler = object : IterableEmbeddedUpdateHandler {
            override fun onMessagesUpdated() {
                listener.onMessagesUpdated()
                // Replaces the whole content of the view; the render calls getMessages, which also
                // refreshes messageCache.
                setupEmbeddedMessagesSection(
                    placementId,
                    modifier,
                    composeView,
                    embeddedMessageOnLoadedAnalytic,
                    embeddedMessageOnViewedAnalytic,
                    onClick,
                    onDismiss
                )
            }

            override fun onEmbeddedMessagingDisabled() {
                listener.onMessagingDisabled()
            }
        }

        // The session opens before the first render because that render starts impressions through
        // startImpression.
        embeddedSessionManager.startSession()
        syncMessages(arrayOf(placementId))
        // Renders at once from whatever the manager already holds, without waiting for the sync;
        // later updates reach the view through the listener added next.
        iterableEmbeddedUpdateHandler!!.onMessagesUpdated()
        addListener(iterableEmbeddedUpdateHandler!!)
    }


    /**
     * The field still holds the handler afterwards, so calling stop twice asks the manager to
     * remove the same listener twice.
     */
    override fun stop() {
        removeListener()
        embeddedSessionManager.endSession()
    }

    private fun addListener(updateHandler: IterableEmbeddedUpdateHandler) {
        embeddedManager.addUpdateListener(updateHandler)
    }

    private fun removeListener() {
        iterableEmbeddedUpdateHandler?.let {
            embeddedManager.removeUpdateListener(it)
        }
    }

    override fun syncMessages(placementIds: Array<Long>) {
        embeddedManager.syncMessages(placementIds)
    }

    fun setupEmbeddedMessagesSection(
        placementId: Long,
        modifier: EmbeddedMessageModifier,
        composeView: ComposeView,
        embeddedMessageOnLoadedAnalytic: (actionUrl: String, messageId: String, campaignId: String) -> Unit,
        embeddedMessageOnViewedAnalytic: (actionUrl: String, messageId: String, campaignId: String) -> Unit,
        onClick: (actionUrl: String, messageId: String, campaignId: String, message: EmbeddedMessage) -> Unit,
        onDismiss: (actionUrl: String, messageId: String, campaignId: String, message: EmbeddedMessage) -> Unit
    ) {
        composeView.setContent {
            // Called during composition, so each recomposition, such as the one a dismissal
            // triggers, reads the manager's messages again.
            val messages = getMessages(placementId)
            // Example: if the manager returns A then B and A's id is in dismissedMessageIds, only
            // B remains and B is shown.
            val savedMessages = messages.filter { message ->
                message.messageId !in dismissedMessageIds
            }

            // Check if we have messages to display
            if (savedMessages.isEmpty()) {
                FS.log_d("Message", "No messages to display for placementId: $placementId")
                // Visibility is set from inside composition, so the view hides itself once the
                // last message is dismissed.
                composeView.visibility = View.GONE
            } else {
                FS.log_d("Message", "Displaying ${savedMessages.size} messages for placementId: $placementId")
                composeView.visibility = View.VISIBLE
                // Display the first message
                savedMessages.firstOrNull()?.let { message ->
                    DisplayEmbeddedMessage(
                        placementId,
                        modifier,
                        message,
                        embeddedMessageOnLoadedAnalytic,
                        embeddedMessageOnViewedAnalytic,
                        onClick,
                        onDismiss
                    )
                }
            }
        }
    }

    @Composable
    private fun DisplayEmbeddedMessage(
        placementId: Long,
        modifier: EmbeddedMessageModifier,
        message: EmbeddedMessage,
        embeddedMessageOnLoadedAnalytic: (actionUrl: String, messageId: String, campaignId: String) -> Unit,
        embeddedMessageOnViewedAnalytic: (actionUrl: String, messageId: String, campaignId: String) -> Unit,
        onClick: (
            actionUrl: String,
            messageId: String,
            campaignId: String,
            message: EmbeddedMessage
        ) -> Unit,
        onDismiss: (
            actionUrl: String,
            messageId: String,
            campaignId: String,
            message: EmbeddedMessage
        ) -> Unit
    ) {
        // The first button supplies both the action URL and the call-to-action text, which is the
        // button's id; a message without buttons gets empty strings.
        val actionUrl = message.buttons.firstOrNull()?.actionUrl ?: ""
        val messageId = message.messageId
        val campaignId = message.campaignId
        // Runs on every recomposition of this function, so the loaded analytic can fire more than
        // once for the same message, unlike the viewed analytic below.
        embeddedMessageOnLoadedAnalytic(actionUrl, messageId, campaignId)
        // Track impression when the message first appears
        DisposableEffect(messageId) {
            startImpression(message, placementId)
            embeddedMessageOnViewedAnalytic(actionUrl, messageId, campaignId)
            onDispose {
                pauseImpression(message)
            }
        }

        FS.log_d("Message", "Displaying $message")
        // A dismiss tap records the id, which recomposes the section to show the next message or
        // hide the view; this composable leaves dismissMessage to the onDismiss callback.
        EmbeddedMessageCard(
            modifier = modifier.toModifier(),
            title = message.title?.toString() ?: "",
            body = message.body?.toString() ?: "",
            cta = message.buttons.firstOrNull()?.id ?: "",
            imageUrl = message.imageUrl,
            onCtaTapped = {
                onClick(actionUrl, messageId, campaignId, message)
            },
            onDismissTapped = {
                dismissedMessageIds.add(message.messageId)
                onDismiss(actionUrl, messageId, campaignId, message)
            }
        )
    }

    /**
     * A null result from the manager becomes an empty list; each message is cached under its
     * metadata id, overwriting any earlier entry, and the cache is never pruned.
     */
    override fun getMessages(placementId: Long): List<EmbeddedMessage> {
        return embeddedManager.getMessages(placementId)?.let { messages ->
            messages.forEach { messageCache[it.metadata.messageId] = it }
            messages.map { it.toEmbeddedMessage() }
        } ?: emptyList()
    }

    /**
     * Only messages that passed through getMessages can be reported; an id missing from the cache
     * is skipped silently, and a null button sends null id and URL.
     */
    override fun trackClick(message: EmbeddedMessage, button: EmbeddedMessageButton?) {
        messageCache[message.messageId]?.let {
            iterableApi.trackEmbeddedClick(it, button?.id, button?.actionUrl)
        }
    }

    /**
     * Acts only when the payload yields a list set, that is when ineligibleList is positive;
     * otherwise nothing is sent.
     */
    override fun dismissMessage(message: EmbeddedMessage) {
        message.payload?.let { extras ->
            extras.updatedLists()?.let { lists ->
                iterableApi.updateSubscriptions(lists.toTypedArray(), null, null)
            }
        }
    }

    override fun startImpression(message: EmbeddedMessage, placementId: Long) {
        embeddedSessionManager.startImpression(message.messageId, placementId)
    }

    override fun pauseImpression(message: EmbeddedMessage) {
        embeddedSessionManager.pauseImpression(message.messageId)
    }

    /**
     * A message without elements maps to null title, body and image and an empty button list; the
     * numeric campaign id becomes a string.
     */
    private fun IterableEmbeddedMessage.toEmbeddedMessage(): EmbeddedMessage {
        return EmbeddedMessage(
            messageId = metadata.messageId,
            campaignId = metadata.campaignId.toString(),
            title = elements?.title,
            body = elements?.body,
            imageUrl = elements?.mediaURL,
            buttons = elements?.buttons?.map { IterableEmbeddedMessageButton ->
                EmbeddedMessageButton(
                    id = IterableEmbeddedMessageButton.id,
                    actionUrl = IterableEmbeddedMessageButton.action?.data
                )
            } ?: emptyList(),
            payload = payload
        )
    }

    /**
     * Example: lists "[12, 34]" with ineligibleList 56 gives [12, 34, 56]. Entries that do not
     * parse as integers are dropped, and a value already in lists is not deduplicated.
     */
    private fun JSONObject.updatedLists(): List<Int>? {
        val rawList = optString("lists")
        // optInt yields 0 when the key is absent or not numeric, which takes the null branch
        // below.
        val ineligibleList = optInt("ineligibleList")

        if (ineligibleList > 0) {
            val listStrings = rawList
                .removeSurrounding("[", "]")
                .split(",")
            val updatedLists = listStrings
                .mapNotNull { it.trim().toIntOrNull() }
                .plus(ineligibleList)
            return updatedLists
        }
        return null
    }
}
