/*
 * Shows the first Iterable embedded message for one placement inside a ComposeView and passes its
 * CTA taps and dismissals on to caller callbacks. start is gated by a feature flag and replaces
 * any earlier update listener. It then opens an embedded session, syncs the placement, renders
 * once right away and re-renders through handleEmbeddedMessages on every update. Each render drops
 * messages whose id is in this instance's dismissed set, logs load and impression analytics, and
 * tracks impressions through the session manager. A dismissal also subscribes the user to lists
 * that updatedLists derives from the message payload, and stop removes the listener and ends the
 * session.
 */
package com.telmedor.money.home

import android.net.Uri
import android.view.View
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.platform.ComposeView
import com.telmedor.foundation.deeplink.DeepLink
import com.telmedor.foundation.deeplink.createDeepLink
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.observability.logging.DeveloperThrowable
import com.telmedor.foundation.observability.logging.Log
import com.iterable.iterableapi.EmbeddedSessionManager
import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableEmbeddedManager
import com.iterable.iterableapi.IterableEmbeddedMessage
import com.iterable.iterableapi.IterableEmbeddedUpdateHandler
import org.json.JSONObject
import timber.log.Timber

class HomeEmbeddedMessageHandler(
    private val iterableApi: IterableApi,
    private val homeEmbeddedMessageAnalytics: HomeEmbeddedMessageAnalytics =
        HomeEmbeddedMessageAnalytics.require()
) {

    /**
     * Holds the listener from the latest start so the next start or stop can unregister it; it
     * stays null until start runs with the flag on.
     */
    private var iterableEmbeddedUpdateHandler: IterableEmbeddedUpdateHandler? = null

    private val tag = "HomeEmbeddedMessageHandler"

    private val embeddedManager: IterableEmbeddedManager = iterableApi.embeddedManager
    private val embeddedSessionManager: EmbeddedSessionManager = embeddedManager.embeddedSessionManager

    // Messages dismissed by the user on this handler; filtered out of the displayed list
    private val dismissedMessages = mutableSetOf<IterableEmbeddedMessage>()

    fun start(
        composeView: ComposeView,
        placementId: Long,
        onClick: (DeepLink) -> Unit,
        onDismissed: (IterableEmbeddedMessage) -> Unit
    ) {
        if (WalletFeatureFlags.FLAG_ITERABLE_EMBEDDED_MESSAGING.isActive) {
            Timber.d("start")
            // Unregisters the previous listener first, so repeated start calls don't stack
            // listeners that each rebuild the view.
            removeListener()
            val listener = object : IterableEmbeddedUpdateHandler {
                override fun onMessagesUpdated() {
                    Timber.d("onMessagesUpdated")
                    handleEmbeddedMessages(composeView, placementId, onClick, onDismissed)
                }

                override fun onEmbeddedMessagingDisabled() {
                    Timber.w("onEmbeddedMessagingDisabled")
                }
            }
            iterableEmbeddedUpdateHandler = listener
            embeddedManager.embeddedSessionManager.startSession()
            embeddedManager.syncMessages(arrayOf(placementId))
            // Renders the messages the manager already holds instead of waiting for the next
            // update callback; the listener is registered only after this.
            listener.onMessagesUpdated()
            addListener(listener)
        }
    }

    private fun addListener(listener: IterableEmbeddedUpdateHandler) {
        embeddedManager.addUpdateListener(listener)
    }

    /**
     * Does nothing when the flag is off, matching start, so this only ends a session that start
     * could have opened.
     */
    fun stop() {
        if (WalletFeatureFlags.FLAG_ITERABLE_EMBEDDED_MESSAGING.isActive) {
            Timber.d("stop")
            removeListener()
            embeddedSessionManager.endSession()
        }
    }

    private fun removeListener() {
        iterableEmbeddedUpdateHandler?.also {
            embeddedManager.removeUpdateListener(it)
        }
    }

    private fun handleEmbeddedMessages(
        composeView: ComposeView,
        placementId: Long,
        onClick: (DeepLink) -> Unit,
        onDismissed: (IterableEmbeddedMessage) -> Unit
    ) {
        Timber.d("handleEmbeddedMessages")
        // When the result is null, the view and its current content stay as they are.
        embeddedManager.getMessages(placementId)?.also { messages ->
            Timber.d("handleEmbeddedMessages $messages")
            // Dismissed messages are matched by message id, so a refreshed copy of a dismissed
            // message stays hidden. The result is snapshot state, so the removals below trigger
            // recomposition.
            val displayedState = messages.filterNot { message ->
                dismissedMessages.any { it.metadata.messageId == message.metadata.messageId }
            }.toMutableStateList()
            // setContent replaces the previous composition on every update.
            composeView.setContent {
                // Hides the view once nothing remains, for example after the user dismisses the
                // only message.
                composeView.visibility = if (displayedState.isNotEmpty()) View.VISIBLE else View.GONE
                displayedState.firstOrNull()?.also { displayed ->
                    val ctaData = CtaClick.ctaButton(displayed)?.action?.data ?: ""
                    val messageIdEmployeeDashboard = displayed.metadata.messageId
                    val campaignIdEmployeeDashboard = displayed.metadata.campaignId.toString()
                    homeEmbeddedMessageAnalytics.customEventEmbeddedMessageLoadEmployeeDashboardEmployeeDashboard(
                        ctaData,
                        messageIdEmployeeDashboard,
                        campaignIdEmployeeDashboard
                    )
                    // Keyed on the message id, so the impression starts once when a message
                    // appears. It is paused when another message replaces it or the content leaves
                    // composition, whereas the load event above runs on every composition of this
                    // block.
                    DisposableEffect(messageIdEmployeeDashboard) {
                        embeddedSessionManager.startImpression(messageIdEmployeeDashboard, placementId)
                        homeEmbeddedMessageAnalytics.customEventEmbeddedMessageImpressionEmployeeDashboardEmployeeDashboard(
                            ctaData,
                            messageIdEmployeeDashboard,
                            campaignIdEmployeeDashboard
                        )
                        onDispose {
                            embeddedSessionManager.pauseImpression(messageIdEmployeeDashboard)
                        }
                    }
                    Timber.d("Displaying $displayed")
                    // On dismiss, the user's lists are updated and the caller is notified before
                    // the message is recorded as dismissed. Removing it from displayedState
                    // recomposes the content, so with messages A and B, dismissing A shows B and
                    // starts B's impression.
                    HomeEmbeddedContent(
                        message = displayed,
                        onClick = {
                            homeEmbeddedMessageAnalytics.tapButtonEmbeddedMessageCTAEmployeeDashboardEmployeeDashboard(
                                ctaData,
                                messageIdEmployeeDashboard,
                                campaignIdEmployeeDashboard
                            )
                            handleClick(displayed, onClick)
                        },
                        onDismissed = {
                            handleDismiss(displayed, onDismissed)
                            dismissedMessages.add(displayed)
                            displayedState.removeAll(dismissedMessages)
                            homeEmbeddedMessageAnalytics.tapButtonEmbeddedMessageDismissEmployeeDashboardEmployeeDashboard(
                                ctaData,
                                messageIdEmployeeDashboard,
                                campaignIdEmployeeDashboard
                            )
                        }
                    )
                }
            }
        }
    }

    private fun handleClick(embeddedMessage: IterableEmbeddedMessage, onClick: (DeepLink) -> Unit) {
        // A null result from CtaClick.from means there is no usable button data, and that case is
        // only logged.
        val ctaClick = CtaClick.from(embeddedMessage)
        if (ctaClick != null) {
            // The click is tracked before the deep link is resolved, so it counts even when the
            // link fails to parse.
            trackCtaClick(ctaClick)
            Timber.d("click: $ctaClick")
            // A null ctaUrl reaches createDeepLink as a null Uri.
            val deeplink = createDeepLink(ctaClick.ctaUrl?.let { Uri.parse(it) }, GustoNetwork.require())
            if (deeplink != null) {
                onClick(deeplink)
            } else {
                // The report carries the campaign and placement ids so the failing message can be
                // identified.
                val payload = embeddedMessage.metadata
                Log.notifyException(
                    DeveloperThrowable(
                        "Unable to parse deeplink from ctaUrl",
                        debugInfo = mapOf("campaign" to payload.campaignId, "placement" to payload.placementId)
                    ),
                    Log.Severity.ERROR,
                    "Embedded message click handling failure"
                )
            }
        } else {
            Log.ddInfoLog("Iterable Embedded Messaging", "CTA click but malformed button data")
        }
    }

    private fun handleDismiss(embeddedMessage: IterableEmbeddedMessage, onDismissed: (IterableEmbeddedMessage) -> Unit) {
        Timber.d("onDismissed $embeddedMessage")
        // Subscriptions are updated before the caller's callback runs.
        updateUserLists(embeddedMessage)
        onDismissed(embeddedMessage)
    }

    private fun trackCtaClick(ctaClick: CtaClick) {
        iterableApi.trackEmbeddedClick(ctaClick.message, ctaClick.id, ctaClick.ctaUrl)
    }

    /**
     * Does nothing when the message has no payload or when updatedLists returns null.
     */
    internal fun updateUserLists(embeddedMessage: IterableEmbeddedMessage) {
        embeddedMessage.payload?.also { payload ->
            val updatedUserLists = updatedLists(payload)
            Timber.d("updateSubscriptions $payload --> $updatedUserLists")
            updatedUserLists?.also {
                iterableApi.updateSubscriptions(it.toTypedArray(), null, null)
            }
        }
    }

    companion object {
        private val dismissedMessages = mutableSetOf<IterableEmbeddedMessage>()
    }
}

/**
 * Builds the list ids to subscribe to: the ids in the "lists" text plus ineligibleList. It returns
 * null when ineligibleList is absent, zero or negative, since optInt gives 0 when the key is
 * absent. Example: lists "[1, 2]" with ineligibleList 5 gives [1, 2, 5].
 */
fun updatedLists(json: JSONObject): List<Int>? {
    val lists = json.optString("lists")
    val ineligibleList = json.optInt("ineligibleList")
    return if (ineligibleList > 0) {
        // Strips the brackets, splits on commas and trims each piece, so " 2" becomes 2 and a
        // non-integer piece such as "x" is skipped.
        lists.removeSurrounding("[", "]").split(",").mapNotNull { it.trim().toIntOrNull() } + ineligibleList
    } else {
        null
    }
}
