/*
 * Shows a web page in a WebView: either an entry path resolved against the network base URL,
 * optionally loaded with authentication, or a raw unauthenticated URL, as chosen by launch extras
 * written by buildBundle. onCreate reads those extras, loads the page and records a pattern of the
 * entry URL. The WebView then calls back into this activity as its delegate, with page events,
 * requests to handle a URL and questions about whether back may land on a URL. The pattern stops
 * back navigation onto the entry page, and history updates can close the activity once the user
 * leaves the entry path.
 */
package com.telmedor.android.authwebview

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.activity.SystemBarStyle
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import com.telmedor.android.AuthenticatedWebViewDelegate
import com.telmedor.android.GustoActivity
import com.telmedor.android.GustoChromeClient
import com.telmedor.android.GustoWebViewFilePickerHandler
import com.telmedor.android.WebViewClientEvent
import com.telmedor.android.databinding.ActivityAuthenticatedWebviewBinding
import com.telmedor.android.tools.openURL
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.webview.util.resolveWebViewUrl
import com.telmedor.foundation.webview.view.dispatchTelDialIfApplicable
import com.telmedor.ui.R
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.lifecycle.LauncherParameterProvider

/**
 * Hosts an authenticated WebView that keeps users from navigating back onto the entry URL.
 *
 * The activity is configured to accept an entry path or an unauthenticated URL as input.
 */
@Deprecated(
    message = "Prefer using GustoComposeWebView composable instead",
    replaceWith = ReplaceWith(expression = "GustoComposeWebView"),
)
class AuthenticatedWebviewActivity : GustoActivity(), AuthenticatedWebViewDelegate, GustoWebViewFilePickerHandler {
    private lateinit var binding: ActivityAuthenticatedWebviewBinding
    /**
     * Read once when the activity is constructed; GustoNetwork must already be set up by then.
     */
    private val baseUrl = GustoNetwork.require().baseUrl

    /**
     * Bundle.getBoolean returns false for a missing key, so the true default applies only when
     * there are no extras at all.
     */
    private val requiresAuth: Boolean by lazy { intent?.extras?.getBoolean(KEY_REQUIRES_AUTH) ?: true }
    private val entryPath: String? by lazy { intent?.extras?.getString(KEY_ENTRY_POINT) }
    private val fullUnauthenticatedURL: String? by lazy { intent?.extras?.getString(KEY_UNAUTHENTICATED_URL) }
    private val restrictUrlToEntryPoint: Boolean by lazy {
        intent?.extras?.getBoolean(KEY_RESTRICT_URL_TO_ENTRY_POINT) ?: false
    }
    private val interceptTelLinks: Boolean by lazy {
        intent?.extras?.getBoolean(KEY_INTERCEPT_TEL_LINKS) ?: false
    }
    /**
     * Set in onCreate and read by canGoBack; it stays null when neither an entry path nor an
     * unauthenticated URL was supplied.
     */
    private var initialUrlRegex: Regex? = null
    /**
     * True when the entry path resolved to an external URL; it disables both the entry-point
     * restriction and the redirect of non-app links.
     */
    private var isExternalUrlSession: Boolean = false
    override var filePathCallback: ValueCallback<Array<Uri>>? = null

    override fun webViewDidFailToLoadUrlWithError(url: String?, error: Throwable?) {
        super<AuthenticatedWebViewDelegate>.webViewDidFailToLoadUrlWithError(url, error)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdgeAutoNightMode(
            SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
        )

        // setTheme has to run before super.onCreate and before the layout is inflated, or the
        // views keep the manifest theme.
        if (WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
            // Normally, the theme would be set in the Manifest. However due to the refresh being a feature flag,
            // this is not an option because we need to be able to dynamically set the theme.
            setTheme(R.style.Theme_Workbench_Refresh_GustoCompat)
        }

        super.onCreate(savedInstanceState)

        // The loader stays visible until the first PAGE_FINISHED event hides it.
        this.showPennyLoader(true)

        binding = ActivityAuthenticatedWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val gtbWebviewToolbar = binding.gtbWebviewToolbar

        binding.root.setupEdgeToEdgeHandling(
            insetTypeMask = WindowInsetsCompat.Type.systemBars() or
                WindowInsetsCompat.Type.displayCutout() or
                WindowInsetsCompat.Type.ime()
        )

        configureGustoToolbar(gtbWebviewToolbar)

        // The delegate and chrome client are attached before any URL is loaded, so the first
        // events already reach this activity.
        binding.awvWebview.delegate = this
        binding.awvWebview.webChromeClient = GustoChromeClient(this)

        entryPath?.let {
            val entryPoint = resolveWebViewUrl(it, baseUrl)

            isExternalUrlSession = entryPoint.isExternalUrl
            binding.awvWebview.loadUrlIfNotLoaded(entryPoint.url, requiresAuth, entryPoint.useRawURL)

            // For a relative entry path such as "/payroll" with base B, the pattern is
            // B(/\S+)?/payroll, so B/payroll and B/x/payroll both match. An external URL is
            // instead matched literally.
            initialUrlRegex = buildEntryPointRegex(
                entryPath = it,
                baseUrl = baseUrl,
                isExternalUrl = entryPoint.isExternalUrl,
                isGustoUrl = entryPoint.isGustoUrl
            )

            // Returning here means an entry path takes precedence, and any unauthenticated URL in
            // the same extras is ignored.
            return
        }

        fullUnauthenticatedURL?.let {
            binding.awvWebview.apply {
                // The URL string itself is compiled as the pattern, and canGoBack needs the whole
                // visited URL to match it.
                initialUrlRegex = Regex(it)
                // Unauthenticated pages are always loaded with requiresAuth false, whatever the
                // KEY_REQUIRES_AUTH extra says.
                loadUrlIfNotLoaded(it, false)
            }
        }
    }

    /**
     * Passes a file picked for the webview back to its pending file path callback.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without data (e.g. a cancelled picker) is answered with null. The callback is
        // cleared after delivery so it fires once.
        if (requestCode == 3141592) {
            val fileReference = data?.dataString
            filePathCallback?.onReceiveValue(fileReference?.let { arrayOf(Uri.parse(it)) })
            filePathCallback = null
        }
    }

    override fun onWebViewClientEvent(view: WebView?, url: String?, eventType: WebViewClientEvent) {
        super<AuthenticatedWebViewDelegate>.onWebViewClientEvent(view, url, eventType)

        Log.v(TAG, "Webview event received, url = $url event = $eventType")

        when (eventType) {
            WebViewClientEvent.UPDATE_VISITED_HISTORY -> {
                // The toolbar back button tracks the WebView history on each change.
                binding.gtbWebviewToolbar.showBack(binding.awvWebview.canGoBack())

                // If the user has navigated outside of the entry point and it's configured to restrict to the entry point, finish
                val shouldRestrictToEntryPoint = restrictUrlToEntryPoint && !isExternalUrlSession
                if (shouldRestrictToEntryPoint) {
                    entryPath?.let {
                        // The raw entry path is the pattern here, not initialUrlRegex, and
                        // containsMatchIn accepts it anywhere in the URL. So "/payroll" keeps
                        // B/x/payroll open and closes the activity on B/home.
                        val entryRegex = Regex(it)
                        url?.let { visitedUrl ->
                            if (!entryRegex.containsMatchIn(visitedUrl)) {
                                finishWithTransitionAndResult()
                            }
                        }
                    }
                }
            }

            WebViewClientEvent.PAGE_FINISHED -> {
                showPennyLoader(false)
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onNavigateBack() {
        binding.awvWebview.apply {
            if (canGoBack()) {
                goBack()
            } else {
                finishWithTransitionAndResult()
            }
        }
    }

    override fun onExitPressed() {
        finishWithTransitionAndResult()
    }

    /** tel: links must be handled in webview-launched activities to dial natively. */
    override fun shouldHandleUrl(url: String): Boolean {
        if (interceptTelLinks && dispatchTelDialIfApplicable(this, url)) return true
        val handleExternalUsage = isExternalUrlSession
        if (handleExternalUsage) return false

        // Don't allow navigation outside app
        val isGustoUrl = GustoNetwork.require().isGustoUri(Uri.parse(url))
        if (!isGustoUrl) {
            // A link outside the app opens externally, and this activity closes rather than
            // staying on the previous page.
            openURL(url)
            finish()
            return true
        }

        return false
    }

    override fun canGoBack(url: String, previousUrl: String?): Boolean {
        // We don't allow to return back to form page if unauthenticated URL is being presented
        initialUrlRegex?.let {
            if (it.matches(url)) return false
        }

        return true
    }

    companion object {
        /**
         * These keys are shared between buildBundle and the lazy extras readers in the activity,
         * so a key renamed in one place must also be renamed in the other.
         */
        private const val KEY_ENTRY_POINT = "KEY_ENTRY_POINT"
        private const val KEY_UNAUTHENTICATED_URL = "KEY_UNAUTHENTICATED_URL"
        private const val KEY_REQUIRES_AUTH = "KEY_REQUIRES_AUTH"
        private const val KEY_RESTRICT_URL_TO_ENTRY_POINT = "KEY_RESTRICT_URL_TO_ENTRY_POINT"
        private const val KEY_INTERCEPT_TEL_LINKS = "KEY_INTERCEPT_TEL_LINKS"
        private const val TAG = "AuthenticatedWebviewActivity"
        private const val FILE_CHOOSER_REQUEST_CODE = 4536

        fun createParameterProvider(
            entryPath: String? = null,
            unauthenticatedURL: String? = null,
            requiresAuth: Boolean = true,
            restrictUrlToEntryPoint: Boolean = false,
            interceptTelLinks: Boolean = false
        ): LauncherParameterProvider {
            // The bundle is built each time launcherBundle is called, from the values captured
            // here.
            return object : LauncherParameterProvider {
                override fun launcherBundle(): Bundle =
                    buildBundle(entryPath, unauthenticatedURL, requiresAuth, restrictUrlToEntryPoint, interceptTelLinks)
            }
        }

        fun buildBundle(
            entryPath: String? = null,
            unauthenticatedURL: String? = null,
            requiresAuth: Boolean = true,
            restrictUrlToEntryPoint: Boolean = false,
            interceptTelLinks: Boolean = false
        ): Bundle {
            // Null strings are stored under their keys as well, and getString returns null for
            // them, just as it does for a missing key.
            return bundleOf(
                KEY_ENTRY_POINT to entryPath,
                KEY_UNAUTHENTICATED_URL to unauthenticatedURL,
                KEY_REQUIRES_AUTH to requiresAuth,
                KEY_RESTRICT_URL_TO_ENTRY_POINT to restrictUrlToEntryPoint,
                KEY_INTERCEPT_TEL_LINKS to interceptTelLinks
            )
        }
    }
}
