/*
 * Holds what the screens of one opened chat UI share. rememberGlobalState builds it once per
 * UIClient during composition and derives the core and conversation clients from the client's
 * configuration. exit forwards to the latest onExit the caller passed.
 */
package com.salesforce.android.smi.ui.internal

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIConfiguration
import com.salesforce.android.smi.ui.ViewComponents
import com.salesforce.android.smi.ui.internal.theme.SMIIcons
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorSchemes
import com.salesforce.android.smi.ui.navigation.SMINavigation

/** What every screen of one opened chat UI shares: the client, its conversation, the theme and how to leave. */
class SMIGlobalState(
    val uiClient: UIClient,
    val coreClient: CoreClient,
    val conversationClient: ConversationClient,
    private val onExit: () -> Unit,
    val colorsOverride: SMIColorSchemes? = null,
    val iconsOverride: SMIIcons? = null,
    val viewComponents: ViewComponents? = ViewComponents.default,
) : SMINavigation {
    /**
     * Read through on every access, so it follows uiClient's configuration.
     */
    val uiConfiguration: UIConfiguration get() = uiClient.configuration

    override fun exit() = onExit()

    companion object {
        @Composable
        fun rememberGlobalState(context: Context, uiClient: UIClient, onExit: () -> Unit): SMIGlobalState {
            // Keeps the newest onExit. The state is built once, so without this it would go on
            // calling the lambda captured at first composition.
            val currentOnExit = rememberUpdatedState(onExit)
            // Keyed on uiClient only: a new client rebuilds the state, but a changed context or
            // onExit does not.
            return remember(uiClient) {
                // Passes the application context rather than the caller's context, which may be an
                // activity.
                val coreClient = CoreClient.factory.create(context.applicationContext, uiClient.configuration.coreConfig)
                SMIGlobalState(
                    uiClient = uiClient,
                    coreClient = coreClient,
                    conversationClient = coreClient.conversationClient(uiClient.configuration.conversationId),
                    onExit = { currentOnExit.value() },
                )
            }
        }
    }
}
