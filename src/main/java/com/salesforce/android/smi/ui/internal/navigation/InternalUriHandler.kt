package com.salesforce.android.smi.ui.internal.navigation

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.UriHandler
import com.salesforce.android.smi.ui.UrlDisplayMode

/**
 * Opens links of the chat UI as the configuration says: in the app's own handler (inline), or as a
 * view intent for an external browser.
 */
internal class InternalUriHandler(
    private val urlDisplayMode: UrlDisplayMode,
    private val uriHandler: UriHandler,
    private val launchIntent: (Intent) -> Unit,
) : UriHandler {
    override fun openUri(uri: String) {
        when (urlDisplayMode) {
            UrlDisplayMode.InlineBrowser -> uriHandler.openUri(uri)
            UrlDisplayMode.ExternalBrowser -> launchIntent(
                Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
        }
    }
}
