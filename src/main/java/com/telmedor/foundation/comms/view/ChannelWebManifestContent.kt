package com.telmedor.foundation.comms.view

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.manifest.api.ManifestContent
import com.telmedor.manifest.api.ManifestContentScope
import com.telmedor.manifest.api.LocalManifestNavigation
import com.telmedor.manifest.api.ManifestWebContent

private const val CHANNEL_WEB_TAG = "ChannelWebManifestContent"

/**
 * A [ManifestContent] that renders the web config of a
 * [ManifestContentScope.NotificationsLeaf] through [ManifestWebContent].
 *
 * Rules and download MIME types come from the leaf item when it defines any,
 * otherwise from the item's web config. Authentication expiry triggers the
 * navigation's logout.
 */
class ChannelWebManifestContent : ManifestContent {

    @Composable
    override fun Content(scope: ManifestContentScope) {
        // Any other scope is logged and renders nothing, because only a notifications leaf carries
        // the item, URL resolver and back/exit callbacks used below.
        val leaf = scope as? ManifestContentScope.NotificationsLeaf ?: run {
            Log.e(CHANNEL_WEB_TAG, "Unexpected scope: ${scope::class.simpleName} — expected NotificationsLeaf")
            return
        }

        // Without a web config there is no path to resolve, so nothing is shown.
        val webConfig = leaf.item.webConfig ?: run {
            Log.e(CHANNEL_WEB_TAG, "Item '${leaf.item.id}' has no webConfig — cannot render webview")
            return
        }

        val context = LocalContext.current
        val navigation = LocalManifestNavigation.current
        // Opens a URL outside the app with an ACTION_VIEW intent
        val onOpenUrl: (String) -> Unit = remember(context) {
            { url: String ->
                try {
                    // Throws when no activity can handle the URI; the catch logs it and drops the
                    // tap instead of crashing.
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                    Log.e(CHANNEL_WEB_TAG, "Failed to open external URL '$url': ${e.message}")
                }
            }
        }

        val webUrl = leaf.resolveWebUrl(webConfig.path)

        // An empty item list falls back to the config's whole list; the two lists are never
        // merged. The same applies to MIME types.
        val rules = leaf.item.effectiveWebRules.ifEmpty { webConfig.rules }
        val downloadMimeTypes = leaf.item.effectiveDownloadMimeTypes.ifEmpty {
            webConfig.downloadMimeTypes
        }

        // Keyed on navigation so the callback keeps one identity across recompositions.
        val onLogout = remember(navigation) { { navigation.onLogout() } }
        ManifestWebContent(
            url = webUrl,
            effectiveWebRules = rules,
            onForceLogOut = onLogout,
            onOpenUrl,
            onBack = leaf.onBack,
            onExitFlow = leaf.onExitFlow,
            effectiveDownloadMimeTypes = downloadMimeTypes,
        )
    }
}
