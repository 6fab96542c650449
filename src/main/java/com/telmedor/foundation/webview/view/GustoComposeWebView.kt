/*
 * Hosts an Android WebView in Compose and loads a URL either directly or after auth data (cookies,
 * headers and the URL to load) comes back from the view model. When the view is created, any saved
 * state is restored, then updateStateOrQueryAuthData either sets a WebViewState at once or asks
 * the view model for auth data. A completed auth result writes cookies and sets the WebViewState.
 * A second effect keyed on that state calls loadUrl. On stop, the state is cleared and the auth
 * data invalidated, and `useNewImplementation` picks a hand-built AndroidView or the accompanist
 * WebView.
 */
package com.telmedor.foundation.webview.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fullstory.FS
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import com.telmedor.compose.runtime.LaunchedOnStop
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.toIntColor
import com.telmedor.environment.di.injectApplicationEnvironmentProvider
import com.telmedor.foundation.model.asComplete
import com.telmedor.foundation.model.asError
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.webview.DownloadEvent
import com.telmedor.foundation.webview.GustoComposeWebViewEvent
import com.telmedor.foundation.webview.model.GustoWebViewConfig
import com.telmedor.foundation.webview.model.WebViewAuthData
import com.telmedor.foundation.webview.model.WebViewBridgeConfig
import com.telmedor.foundation.webview.model.js.bridge.DrawerEventsProvider
import com.telmedor.foundation.webview.vm.GustoWebViewScaffoldViewModel
import com.telmedor.foundation.webview.vm.GustoWebViewViewModel

/**
 * Tag for the info log written when a load has to wait for auth data.
 */
private const val TAG = "GustoComposeWebView"

/**
 * The `url` parameter is only a fallback: a URL restored from `savedState` wins. When
 * `requiresAuth` is true, nothing loads until the view model reports complete auth data.
 */
@Composable
internal fun GustoComposeWebView(
    modifier: Modifier = Modifier,
    url: String,
    requiresAuth: Boolean = true,
    useRawURL: Boolean = false,
    forceReload: Boolean = false,
    isScrollDisabled: Boolean = false,
    isLongPressDisabled: Boolean = false,
    isDebuggable: Boolean = false,
    webviewConfig: GustoWebViewConfig = GustoWebViewConfig(),
    webViewBridgeConfig: WebViewBridgeConfig = WebViewBridgeConfig(
        drawerEventsProvider = DrawerEventsProvider.GenericDrawerEventsProvider,
    ),
    savedState: Bundle? = null,
    viewModel: GustoWebViewViewModel = hiltViewModel(),
    useNewImplementation: Boolean = false,
    webViewScaffoldJsInterface: GustoWebViewScaffoldViewModel.WebViewScaffoldJavascriptInterface? = null,
    onWebViewEvent: ((WebView?, String?, GustoComposeWebViewEvent) -> Boolean)? = null
) {
    // Stays null until the view model answers a request, so both effects treat null as "nothing
    // yet".
    val authDataState by viewModel.authDataState.collectAsStateWithLifecycle()

    // Holds whichever WebView instance the factory or onCreated last built; the load effect reads
    // it rather than capturing a view.
    val webView = remember { mutableStateOf<WebView?>(null) }
    // The pending URL and headers to load; null means there is nothing to load, and the load
    // effect returns early.
    val webViewState: MutableState<WebViewState?> = remember { mutableStateOf(null) }

    // Used for when the Auth Data is returned
    // When successful, we need to prepare/set the cookies
    // and then set the state to load up the URL.
    LaunchedEffect(authDataState) {
        // On error the failure is only logged: webViewState is left unchanged, so no URL is
        // loaded.
        val authDataError = authDataState?.asError
        if (authDataError != null) {
            Log.notifyException(
                authDataError,
                Log.Severity.ERROR,
                "Something wrong happened querying the Auth data.",
            )
        } else {
            // Cookies go into CookieManager before the state changes, so they are already stored
            // when the load effect runs and calls loadUrl.
            authDataState?.asComplete?.let { authData ->
                prepareCookies(authData.cookies)
                // The URL from the auth result, not the `url` parameter, is what gets loaded.
                webViewState.value = WebViewState(authData.url, authData.headers)
            }
        }
    }

    // Used to load the actual URL to the WebView once the state has been updated.
    LaunchedEffect(webViewState.value) {
        // Make sure that webViewState has not been nulled out
        val currentViewState = webViewState.value ?: return@LaunchedEffect

        // If no WebView exists yet, nothing loads; the effect only runs again when webViewState
        // changes.
        webView.value?.run {
            // Guards the case where a state is present but auth is required and no complete auth
            // data exists yet.
            if (requiresAuth && authDataState?.asComplete == null) {
                // We should not try to load any URL here.
                // The requires Auth data has not been obtained.
                // This will re run if the original URL changes and a
                // new view state is set.
                // TODO: Notify the user?
                Log.ddInfoLog(
                    tag = TAG,
                    name = "Auth data unavailable. Waiting for auth data before loading URL: ${currentViewState.url}",
                )
                return@LaunchedEffect
            }

            // The WebView already shows this URL, no need to reload.
            if (!forceReload && currentViewState.url == this.url) {
                return@LaunchedEffect
            }

            // Hands the view to FullStory before every load that passes the guards above.
            FS.trackWebView(this)
            // Example: with state URL equal to the page already shown and forceReload false, the
            // check above returns; with forceReload true the same URL is loaded again with its
            // headers.
            loadUrl(
                /* url = */ currentViewState.url,
                /* additionalHttpHeaders = */ currentViewState.headers,
            )
        }
    }

    // This `LaunchedEffect` will get notified of Lifecycle Events.
    // If the Lifecycle reaches the `ON_STOP` state, it means that
    // the Web View will most likely be thrown away. Lets clear out
    // our Web View state, and lets re fetch
    // the auth data on the next time the screen is opened.
    LaunchedOnStop {
        // Clearing the state first makes the load effect's next run return early instead of
        // reloading a stale URL.
        webViewState.value = null
        // Next time the view is created, updateStateOrQueryAuthData asks the view model for auth
        // data again.
        viewModel.invalidateAuthData()
    }

    // Web contents debugging
    WebView.setWebContentsDebuggingEnabled(isDebuggable)

    // Both branches share prepareWebView, restoreState and updateStateOrQueryAuthData; only the
    // new branch installs the chrome client, the download listener and the bridge-aware client.
    if (useNewImplementation) {
        // BoxWithConstraints is needed so the factory can read `constraints` when it chooses the
        // layout params.
        BoxWithConstraints(getWebViewModifier(modifier)) {
            // The factory builds a FrameLayout holding the WebView. It stores the view, clears the
            // old state, configures the clients, restores the saved state and then starts the URL
            // or auth flow.
            AndroidView(
                factory = { factoryContext: Context ->
                    val layoutParams: ViewGroup.LayoutParams =
                        ViewGroup.LayoutParams(
                            if (constraints.hasFixedWidth) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
                            if (constraints.hasFixedHeight) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
                        )

                    val factoryLayoutView =
                        FrameLayout(factoryContext).apply {
                            // Example: a fixed width with an unbounded height gives MATCH_PARENT
                            // for the width and WRAP_CONTENT for the height; the WebView below
                            // reuses the same params.
                            this.layoutParams = layoutParams
                        }

                    val factoryWebView =
                        WebView(factoryContext).also { webView.value = it }

                    // Clear viewState
                    webViewState.value = null

                    factoryWebView.apply {
                        this.layoutParams = layoutParams
                    }

                    prepareWebView(
                        webView = factoryWebView,
                        isScrollDisabled = isScrollDisabled,
                        isLongPressDisabled = isLongPressDisabled,
                        webviewConfig = webviewConfig,
                        webViewScaffoldJsInterface = webViewScaffoldJsInterface,
                    )

                    factoryWebView.webChromeClient =
                        GustoWebChromeClient(onWebViewEvent, webviewConfig.enableConsoleLogging)

                    FS.setWebViewClient(
                        factoryWebView,
                        AndroidWebViewClient(
                            isAuthenticated = requiresAuth,
                            webView = factoryWebView,
                            webViewBridgeConfig = webViewBridgeConfig,
                            webViewBridgeParserUseCase = viewModel.webViewBridgeManager,
                            eventCallback = onWebViewEvent,
                        ),
                    )

                    factoryWebView.setDownloadListener { url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long ->
                        onWebViewEvent?.invoke(
                            factoryWebView,
                            url,
                            DownloadEvent(
                                mimetype!!,
                                contentLength,
                                contentDisposition!!,
                                userAgent!!,
                            ),
                        )
                    }

                    val restoredUrl = restoreState(factoryWebView, savedState)

                    updateStateOrQueryAuthData(
                        requiresAuth = requiresAuth,
                        viewModel = viewModel,
                        useRawURL = useRawURL,
                        viewState = webViewState,
                        urlToLoad = restoredUrl ?: url,
                    )

                    factoryLayoutView.addView(factoryWebView)
                    factoryLayoutView
                },
            )
        }
    } else {
        // WebView content
        WebView(
            modifier =
                modifier
                    .fillMaxSize()
                    .safeDrawingPadding(),
            state =
                rememberWebViewState(
                    url = webViewState.value?.url.orEmpty(),
                    additionalHttpHeaders = webViewState.value?.headers.orEmpty(),
                ),
            onCreated = { composeWebView ->
                webView.value = composeWebView

                prepareWebView(
                    webView = composeWebView,
                    isScrollDisabled = isScrollDisabled,
                    isLongPressDisabled = isLongPressDisabled,
                    webviewConfig = webviewConfig,
                    webViewScaffoldJsInterface = webViewScaffoldJsInterface,
                )

                val restoredUrl = restoreState(composeWebView, savedState)

                updateStateOrQueryAuthData(
                    requiresAuth = requiresAuth,
                    viewModel = viewModel,
                    useRawURL = useRawURL,
                    viewState = webViewState,
                    urlToLoad = restoredUrl ?: url,
                )
            },
            client = GustoWebViewClient(onWebViewEvent),
            // TODO: Add Gusto WebChromeClient and see if we need it
        )
    }
}

/**
 * With auth, the result arrives later through authDataState and the first effect; without it, the
 * state is bound right away with only the URL.
 */
private fun updateStateOrQueryAuthData(
    requiresAuth: Boolean,
    viewModel: GustoWebViewViewModel,
    useRawURL: Boolean,
    viewState: MutableState<WebViewState?>,
    urlToLoad: String,
) {
    if (requiresAuth) {
        viewModel.getAuthData(urlToLoad, useRawURL)
    } else {
        // Since it should not be required to fetch any kind
        // of auth data, lets just bind the URL here.
        viewState.value = WebViewState(urlToLoad)
    }
}

/**
 * Per-view setup shared by both branches. It runs before any loadUrl, so the settings and the JS
 * interface apply to the first page.
 */
@SuppressLint("SetJavaScriptEnabled")
private fun prepareWebView(
    webView: WebView,
    isScrollDisabled: Boolean,
    isLongPressDisabled: Boolean,
    webviewConfig: GustoWebViewConfig,
    webViewScaffoldJsInterface: GustoWebViewScaffoldViewModel.WebViewScaffoldJavascriptInterface?
) {
    if (isScrollDisabled) {
        // Returning true only for ACTION_MOVE consumes drags so the page can't scroll, while down
        // and up events still reach it as taps.
        webView.setOnTouchListener { _, event -> event.action == MotionEvent.ACTION_MOVE }
    }

    if (isLongPressDisabled) {
        webView.isLongClickable = true
        // Returning true consumes every long press, so the WebView's own long-press handling never
        // runs.
        webView.setOnLongClickListener { true }
    }

    // Same colour as the container background in getWebViewModifier, so the area looks the same
    // before the page paints.
    webView.setBackgroundColor(neutral0.toIntColor())
    webView.isFocusable = true
    // Lets page inputs take focus from touch so the keyboard can open.
    webView.isFocusableInTouchMode = true

    webView.settings.apply {
        javaScriptEnabled = true
        // The user agent comes from the current environment's network config, so it follows
        // whichever environment is active.
        userAgentString =
            webView.context.injectApplicationEnvironmentProvider()
                .currentEnvironment()
                .networkConfig
                .getWebviewUserAgent(webView.context)
        domStorageEnabled = true
        allowFileAccess = true
        allowContentAccess = true
        // Example: skipCache true gives LOAD_NO_CACHE and every resource comes from the network;
        // false keeps the default cache use.
        cacheMode = if (webviewConfig.skipCache) WebSettings.LOAD_NO_CACHE else WebSettings.LOAD_DEFAULT
        // Blocks http resources on https pages.
        mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
    }

    if (webViewScaffoldJsInterface != null) {
        // Page JavaScript reaches the interface under this exact name, and only when an interface
        // is passed in.
        webView.addJavascriptInterface(
            webViewScaffoldJsInterface,
            "WebViewScaffoldJavascriptInterface",
        )
    }

    // CookieManager is a process-wide singleton, so these settings apply to every WebView in the
    // app.
    CookieManager.getInstance().apply {
        setAcceptCookie(true)
        flush()
    }
}

/**
 * Returns the restored current page's URL. It returns null if there is no bundle, if
 * WebView.restoreState returns null or if the list has no current item.
 */
private fun restoreState(
    webView: WebView,
    savedState: Bundle?,
): String? {
    return savedState?.let { state ->
        webView.restoreState(state)?.run {
            currentItem?.url ?: return@let null
        }
    }
}

/**
 * A null list clears the whole shared cookie store instead of leaving old cookies; an empty list
 * changes nothing and only flushes.
 */
private fun prepareCookies(cookies: List<WebViewAuthData.Cookie>?) {
    val manager = CookieManager.getInstance()

    if (cookies == null) {
        manager.removeAllCookies { }
        return
    }

    // Each entry is unpacked by position into the URL it belongs to and the cookie string set for
    // it.
    cookies.forEach { (url, cookie) ->
        manager.setCookie(url, cookie)
    }

    // Persists the cookies just set so they are stored before the load effect runs.
    manager.flush()
}

/**
 * Uses requiresAuth false so the URL is bound directly with no auth request.
 */
@Preview
@Composable
private fun GustoComposeWebViewPreview() {
    GustoComposeWebView(
        url = "www.webapp.example",
        requiresAuth = false,
    )
}

/**
 * Container modifier for the AndroidView branch, matching the accompanist branch's full size and
 * safe-drawing insets.
 */
@Composable
private fun getWebViewModifier(modifier: Modifier): Modifier {
    return modifier
        .fillMaxSize()
        .windowInsetsPadding(WindowInsets.safeDrawing)
        .background(neutral0)
}
