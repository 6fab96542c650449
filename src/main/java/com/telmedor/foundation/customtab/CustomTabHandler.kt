/*
 * Opens web pages in Custom Tabs tinted with a chosen toolbar color, and can keep a warmed-up
 * connection to the browser's Custom Tabs service. bindService connects to the default provider;
 * when the service connects, the client is warmed up and a session is created. prefetch uses that
 * session to hint at coming URLs, and openUri passes it to the intent builder. The client, session
 * and connection fields are shared state: service callbacks set them, and unbindService or a
 * disconnect clears them. Both openUrl overloads turn their color source into an ARGB int and
 * delegate to openUri, which also works when no session exists.
 */
package com.telmedor.foundation.customtab

import android.content.ComponentName
import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat
import com.telmedor.compose.AppTopBarColors
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.ui.toolbar.ToolbarStyle
import javax.inject.Inject

class CustomTabHandler @Inject constructor() {

    private var client: CustomTabsClient? = null
    /**
     * Stays null until the service connects, so prefetch does nothing and openUri builds an
     * unlinked tab before then.
     */
    private var session: CustomTabsSession? = null
    private var connection: CustomTabsServiceConnection? = null

    fun bindService(context: Context) {
        // Binds only while no client or connection is held; onServiceDisconnected unbinds and clears
        // them so a later call can bind again.
        if (client == null && connection == null) {
            // The application context is used for both binding and unbinding, so the binding is
            // not tied to the caller's activity context.
            val appContext = context.applicationContext
            val connection = object : CustomTabsServiceConnection() {
                override fun onCustomTabsServiceConnected(name: ComponentName, customTabsClient: CustomTabsClient) {
                    this@CustomTabHandler.client = customTabsClient
                    // Warms up the browser process with no flags so the first launch is faster.
                    this@CustomTabHandler.client?.warmup(0)
                    session = this@CustomTabHandler.client?.newSession(CustomTabsCallback())
                }

                override fun onServiceDisconnected(name: ComponentName?) {
                    client = null
                    session = null
                    appContext.unbindService(this)
                    this@CustomTabHandler.connection = null
                }
            }
            // Picks the default provider that supports Custom Tabs; if none exists the result is
            // null, nothing is bound and connection stays null.
            val packageName = CustomTabsClient.getPackageName(appContext, null)
            if (packageName != null &&
                CustomTabsClient.bindCustomTabsService(appContext, packageName, connection)
            ) {
                // Stored only after a successful bind, so a failed attempt leaves both guards null
                // and the next call tries again.
                this.connection = connection
            }
        }
    }

    // Releases the binding made by bindService; the screen that bound calls this when it is
    // destroyed.
    fun unbindService(context: Context) {
        connection?.let { context.applicationContext.unbindService(it) }
        connection = null
        client = null
        session = null
    }

    /**
     * Hints that the URL may be opened soon; parse or session errors are logged and never thrown
     * to the caller.
     */
    fun prefetch(url: String) {
        try {
            val uri = Uri.parse(url)
            session?.mayLaunchUrl(uri, null, null)
        } catch (e: Exception) {
            Log.e(TAG, "Error prefetching url: $url with exception: $e")
        }
    }

    /**
     * Resolves the style's backColor resource against the context into a color int before
     * delegating.
     */
    fun openUrl(
        context: Context,
        url: String,
        toolbarStyle: ToolbarStyle = ToolbarStyle.DINO_KALE,
        collapseUrlBar: Boolean = false,
        showTitleInsteadOfUrl: Boolean = true,
        isBottomSheet: Boolean = false,
        onError: (e: Exception) -> Unit = {}
    ) {
        Log.d(TAG, "Opening URL: $url")
        openUri(
            context = context,
            uri = Uri.parse(url),
            toolbarColor = ContextCompat.getColor(context, toolbarStyle.backColor),
            collapseUrlBar = collapseUrlBar,
            showTitleInsteadOfUrl = showTitleInsteadOfUrl,
            isBottomSheet = isBottomSheet,
            onError = onError
        )
    }

    /**
     * Converts the Compose background color to an ARGB int; otherwise the same as the ToolbarStyle
     * overload.
     */
    fun openUrl(
        context: Context,
        url: String,
        appTopBarColors: AppTopBarColors = AppTopBarColors.DinoKale,
        collapseUrlBar: Boolean = false,
        showTitleInsteadOfUrl: Boolean = true,
        isBottomSheet: Boolean = false,
        onError: (e: Exception) -> Unit = {}
    ) {
        Log.d(TAG, "Opening URL: $url")

        openUri(
            context = context,
            uri = Uri.parse(url),
            toolbarColor = appTopBarColors.backgroundColor.toArgb(),
            collapseUrlBar = collapseUrlBar,
            showTitleInsteadOfUrl = showTitleInsteadOfUrl,
            isBottomSheet = isBottomSheet,
            onError = onError
        )
    }

    private fun openUri(
        context: Context,
        uri: Uri,
        toolbarColor: Int,
        collapseUrlBar: Boolean = false,
        showTitleInsteadOfUrl: Boolean = true,
        isBottomSheet: Boolean = false,
        onError: (e: Exception) -> Unit = {}
    ) {
        Log.d(TAG, "Opening URI: $uri")

        val colorSchemeParams = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(toolbarColor)
            .build()

        // A null session is accepted here; the tab then opens without the warm-up link from
        // bindService.
        val builder = CustomTabsIntent.Builder(session)
            .setDefaultColorSchemeParams(colorSchemeParams)
            .setUrlBarHidingEnabled(collapseUrlBar)
            .setShowTitle(showTitleInsteadOfUrl)
            .setCloseButtonPosition(CustomTabsIntent.CLOSE_BUTTON_POSITION_END)

        if (isBottomSheet) {
            // The sheet is fixed at 95% of the display height, e.g. a 2400 px screen gives
            // int(2280.0) = 2280 px.
            val screenHeight = context.resources.displayMetrics.heightPixels
            val height: Int = (screenHeight * 0.95).toInt()
            builder.setInitialActivityHeightPx(height, CustomTabsIntent.ACTIVITY_HEIGHT_FIXED)
        }

        // Build or launch failures, such as having no browser to handle the intent, are logged and
        // passed to onError instead of crashing.
        try {
            val customTabsIntent = builder.build()
            customTabsIntent.launchUrl(context, uri)
        } catch (e: Exception) {
            Log.e(TAG, "Error opening URI: $uri with exception $e")
            onError.invoke(e)
        }
    }

    companion object {
        private const val TAG = "CustomTabHandler"
    }
}
