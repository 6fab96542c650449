/*
 * Builds the root of the in-app messaging UI from a UIClient and an exit callback, with the shared
 * global state remembered from them unless a caller passes its own. The content is themed with the
 * state's color and icon overrides. A URI handler, the global state as the navigation object and
 * the state's view components are installed as composition locals. The navigation host then
 * renders with that same state. A preview builds a client from file-based configuration and
 * renders it through the public entry point.
 */
package com.salesforce.android.smi.ui.internal

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.runtime.CompositionLocalProvider
import com.salesforce.android.smi.core.CoreConfiguration
import com.salesforce.android.smi.ui.MessagingInAppUI
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIConfiguration
import com.salesforce.android.smi.ui.internal.common.component.LocalViewComponents
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.navigation.InternalUriHandler
import com.salesforce.android.smi.ui.internal.navigation.NavigationHost
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.navigation.LocalSMINavigation
import java.util.UUID

@Suppress(names = arrayOf("ComposableNaming"))
@Composable
internal fun InternalMessagingInAppUI(
    uiClient: UIClient,
    onExit: () -> Unit,
    globalState: SMIGlobalState = SMIGlobalState.rememberGlobalState(LocalContext.current, uiClient, onExit),
) {
    SMITheme(globalState.colorsOverride, globalState.iconsOverride) {
        val context = LocalContext.current
        // The outer handler is read here, before it is replaced below, so the internal handler can
        // be given it along with the display mode and intent launcher.
        val urlHandler = LocalUriHandler.current
        val urlDisplayMode = globalState.uiConfiguration.urlDisplayMode
        // Launcher for intents built by the internal URI handler, keyed on the current context
        val launchIntent: (Intent) -> Unit = remember(context) { context::startActivity }

        // The providers are nested, so everything under NavigationHost sees the internal URI
        // handler, the navigation object and the view components together.
        CompositionLocalProvider(LocalUriHandler provides InternalUriHandler(urlDisplayMode, urlHandler, launchIntent)) {
            CompositionLocalProvider(
                LocalSMINavigation provides globalState,
            ) {
                CompositionLocalProvider(LocalViewComponents provides globalState.viewComponents) {
                    NavigationHost(globalState)
                }
            }
        }
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
private fun MessagingInAppUIPreview() {
    val context = LocalContext.current
    // The conversation id is random, so each composition of the preview asks the factory for a
    // client with a new configuration.
    val client = UIClient.factory.create(
        UIConfiguration(
            coreConfig = CoreConfiguration.fromFile(context),
            conversationId = UUID.randomUUID(),
        )
    )
    MessagingInAppUI(uiClient = client, onExit = {})
}
