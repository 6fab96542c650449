package com.telmedor.android

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.fullstory.FS
import com.telmedor.android.vm.AuthenticatedWebviewViewModel
import com.telmedor.android.vm.AuthenticationWebViewException
import com.telmedor.environment.di.injectApplicationEnvironmentProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.onetrust.oneTrustController
import com.telmedor.ui.extensions.getActivity
import kotlin.math.abs

/**
 * An extension of [WebView] that is aware of user session/auth so that it can load pages
 * with the auth data of the current session
 */
open class AuthenticatedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr), TraceableWebView, WebViewAuthDataProvider {

    /** Delegate for auth web view events/tracking */
    var delegate: AuthenticatedWebViewDelegate? = null
    /** Disables scrolling of this WebView */
    var isScrollDisabled = false
    /** Disables long press */
    var isLongPressDisabled = false
        set(value) {
            if (field != value) {
                field = value
                // A listener returning true consumes long presses; null restores the default
                // handling. The setter only acts when the value changes.
                setOnLongClickListener(if (value) View.OnLongClickListener { true } else null)
            }
        }
    /** Override the list of allowed url patterns to load in this WebView */
    override var allowedUrls: List<Regex>? = null

    /** Remember previous URL */
    var previousUrl: String? = null

    protected var viewModel: AuthenticatedWebviewViewModel? = null
    /** Owns this view's observers on [viewModel], so that they go with this view */
    private var observerOwner: LifecycleOwner? = null
    private val authWebClient: AuthenticatedWebViewClient = AuthenticatedWebViewClient(this)
    private var clickListener: OnClickListener? = null
    private var pointerDown: Pair<Float, Float>? = null

    override val urlListeners: MutableMap<Regex, (String) -> Unit> = LinkedHashMap()

    init {
        (getActivity() as? FragmentActivity)?.let { activityCompat ->
            // The activity's lifecycle under an owner of this view alone, so that removing this
            // view's observers leaves those of the activity's other web views.
            val owner = object : LifecycleOwner {
                override val lifecycle: Lifecycle get() = activityCompat.lifecycle
            }
            observerOwner = owner
            AuthenticatedWebviewViewModel.instance(activityCompat).apply {
                // viewModel stays null when the context does not resolve to a FragmentActivity.
                this@AuthenticatedWebView.viewModel = this

                error.observe(owner) { error ->
                    if (error is AuthenticationWebViewException) {
                        val logMessage = "An error occurred within the AuthenticatedWebView. ${error.message}"
                        Log.e(TAG, logMessage)

                        // Notify delegate
                        delegate?.let {
                            it.webViewDidFailToLoadUrlWithError(error.url, error)
                        }
                    }
                }

                // The load runs in whichever of the two observers fires second, once both company
                // slug and auth data are present.
                companySlugData.observe(owner) { companySlugData ->
                    if (!activityCompat.isFinishing && !activityCompat.isDestroyed) {
                        // Company slug data was returned, now lets load auth data if we have any
                        this@AuthenticatedWebView.viewModel?.webViewAuthData?.value?.let {
                            loadAuthenticatedURL(it, companySlugData ?: return@observe)
                        }
                    }
                }

                webViewAuthData.observe(owner) { webViewAuthData ->
                    if (!activityCompat.isFinishing && !activityCompat.isDestroyed) {
                        // Auth data was returned for the url, lets load if we have a company slug
                        this@AuthenticatedWebView.viewModel?.run {
                            // Handle cases where we have our companySlugData when we return
                            companySlugData.value?.let {
                                // With auth data but no slug yet, the slug is requested and its
                                // observer performs the load.
                                loadAuthenticatedURL(webViewAuthData ?: return@observe, it)
                            } ?: run {
                                // We don't have company slug data yet, lets look it up
                                getCompanySlug()
                            }
                        }
                    }
                }
            }
        }

        @Suppress("ktlint:standard:max-line-length")
        WebView.setWebContentsDebuggingEnabled(false)

        // Tracking
        FS.setWebViewClient(this, authWebClient)

        this.settings.apply {
            // Always enable javascript by default
            javaScriptEnabled = true
            // Use the user agent of the current environment
            userAgentString =
                context.injectApplicationEnvironmentProvider().currentEnvironment().networkConfig.getWebviewUserAgent(context)
            // Enable Local Storage
            domStorageEnabled = true
            allowFileAccess = true
            allowContentAccess = true
        }

        CookieManager.getInstance().setAcceptCookie(true)
    }

    /**
     * Down events are consumed only while a click listener is set, so the page never sees that
     * gesture; the stored position is compared on the matching up event.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                    if (clickListener != null) {
                        pointerDown = event.x to event.y
                        return true
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    // Only move events are swallowed, so taps still reach the page while scrolling
                    // is off.
                    if (isScrollDisabled) {
                        return true
                    }
                }
                // If no listener is set, or no down position was recorded, the let chain yields
                // null and performClick() runs before the event also goes to super.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                    // Anything that uses clickListener and touches
                    // Web views need to use this hack pattern.
                    clickListener?.let { listener ->
                        pointerDown?.let { pointerDown ->
                            if (abs(pointerDown.first - event.x) < TOUCH_MOVEMENT_OFFSET &&
                                abs(pointerDown.second - event.y) < TOUCH_MOVEMENT_OFFSET
                            ) {
                                listener.onClick(this)
                            }
                            // The up event is consumed whether or not it counted as a click, so
                            // the page does not receive it while a listener is set.
                            return true
                        }
                    } ?: performClick()
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Override.
     * Set a click event listener manually.
     * Needs to be overridden or it interferes
     * with [onTouchEvent]
     */
    override fun setOnClickListener(l: OnClickListener?) {
        // The listener is kept here instead of being passed to View, so clicks are dispatched only
        // from onTouchEvent.
        this.clickListener = l
    }

    /**
     * A screen that rebuilds its views makes a new web view, so a detached one removes its
     * observers from the activity's view model instead of loading for a view that is gone.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        observerOwner?.let { owner ->
            viewModel?.run { listOf(error, companySlugData, webViewAuthData).forEach { it.removeObservers(owner) } }
        }
    }

    /**
     * Union and override [WebView.canGoBack] and [AuthenticatedWebViewDelegate.canGoBack].
     *
     * If advertised by [delegate], return that boolean, otherwise default back to
     * [WebView.canGoBack]
     */
    override fun canGoBack(): Boolean {
        val webHistory = copyBackForwardList()
        // The previous url is passed only when there is an earlier history entry; a null delegate
        // answer falls back to WebView.canGoBack().
        webHistory.getItemAtIndex(webHistory.currentIndex)?.let { currentItem ->
            delegate?.canGoBack(
                currentItem.url,
                takeIf { webHistory.currentIndex > 0 }
                    ?.let { webHistory.getItemAtIndex(webHistory.currentIndex - 1)?.url }
            )?.let { return it }
        }
        return super.canGoBack()
    }

    override val authData: WebViewAuthData?
        get() = this.viewModel?.webViewAuthData?.value

    /**
     * Sets allowed URLs for this WebView
     * @param handler Accepts [String], either returns true or false
     * if the URL is allowed to be loaded
     */
    @Deprecated(message = "Use the allowedUrls list instead.")
    fun setIsURLAllowed(handler: (String) -> Boolean) {
        authWebClient.isURLAllowed = handler
    }

    /**
     * Adds a listener for URLs loaded by this web view that match the given pattern
     * @param url Url pattern for raw URLs loaded in the web view (L-login==<token>)
     * @param callback Callback for the url passed in
     */
    fun addUrlListener(url: String, callback: (String) -> Unit) {
        // Escape string, if not
        urlListeners[Regex(url, RegexOption.LITERAL)] = callback
    }

    /**
     * Adds a listener for URLs loaded by this web view that match the given pattern
     * @param url Url pattern for raw URLs loaded in the web view (L-login==<token>)
     * @param callback Callback for the url passed in
     */
    @Suppress("ktlint:standard:function-naming")
    fun addUrlListener(url: Regex, callback: (String) -> Unit) {
        urlListeners[url] = callback
    }

    /**
     * Loads a url into this [AuthenticatedWebView]
     * @param newUrl The redirect URL where we should authenticate and load
     */
    fun loadUrlIfNotLoaded(
        newUrl: String,
        authRequired: Boolean = true,
        useRawURL: Boolean = false
    ) {
        if (previousUrl == newUrl) {
            // Do not reload the same URL
            Log.i(TAG, "loadUrlIfNotLoaded: Url aleady loaded once")
        } else {
            // The url is recorded before the auth lookup, so asking again for the same url while
            // auth data is pending is ignored.
            previousUrl = newUrl
            if (authRequired) {
                // Always lookup authentication info first
                val webData = this.viewModel?.requestAuthDataForUrl(newUrl, useRawURL)
                // A null result also comes from a null viewModel, so without a FragmentActivity
                // the url loads with no auth data. A non-null result loads nothing here.
                if (webData == null) {
                    // No auth data request was made, just load
                    FS.trackWebView(this)
                    loadUrl(newUrl)
                }
            } else {
                // This web view doesn't require auth, just load
                prepareCookies(null)
                FS.trackWebView(this)
                loadUrl(newUrl)
            }
        }
    }

    private fun prepareCookies(cookies: List<WebViewAuthData.Cookie>?) {
        val cookieManager = CookieManager.getInstance()
        if (cookies == null) {
            Log.i(TAG, "Clearing 1st party cookies (if any)")
            // Removal is asynchronous; the callback receives whether any cookie was removed.
            cookieManager.removeAllCookies {
                Log.i(TAG, "-- Removal Complete (return value = `$it`)")
            }
            return
        }

        Log.i(TAG, "Preparing ${cookies.size} Cookie(s) for WebView (domain --> cookie):")
        cookies.forEach { (domain, value) ->
            cookieManager.setCookie(domain, value)
            // Cookie values are session secrets, only the domain is logged
            Log.i(TAG, "-- $domain -> <hidden>")
        }
        // Writes the newly set cookies to persistent storage.
        cookieManager.flush()
    }

    /**
     * Loads the url of the given [WebViewAuthData] into the web view, with its cookies and headers.
     * Unless the raw url is requested, the url is rebuilt on the base url with the company slug
     * and role slug prepended.
     *
     * @param authData Auth data holding the url, cookies and headers to load with
     * @param slugData Company slug data for the url
     */
    protected open fun loadAuthenticatedURL(authData: WebViewAuthData, slugData: WebViewCompanySlugData) {
        prepareCookies(authData.cookies)

        // Example with base <base>, company slug "acme" and role slug "r": "<base>/acme/r/payroll"
        // is stripped to "payroll" and rebuilt as "<base>/acme/r/payroll". Each slug is removed
        // only as a leading path segment.
        val url = if (authData.useRawURL) {
            authData.url
        } else {

            // build the new url validate and then replace.
            val authenticatedUrl = StringBuilder("${GustoNetwork.require().baseUrl}$PATH_SLASH")
            val currentAuth = SessionAuthManager.currentAuth
            // Only include a company slug if we have one yet, or one is required
            currentAuth.getCompanySlug(
                slugData.companySlug,
                slugData.isCompanySlugRequired
            )?.let { companySlug ->
                authenticatedUrl.append("$companySlug$PATH_SLASH")
            }
            // Include role slug if there is one
            val roleSlug = currentAuth.getRoleSlug()
            roleSlug?.let {
                authenticatedUrl.append("$it$PATH_SLASH")
            }
            // strip any url/path matching company
            val sanitizedUrl = authData.url
                .replace(GustoNetwork.require().baseUrl + PATH_SLASH, "")
                .let { sanitizedUrl ->
                    when {
                        // The slug is stripped even when getCompanySlug() returned null above, so
                        // it can vanish from the final url.
                        slugData.companySlug.isNotEmpty() -> {
                            sanitizedUrl.removePrefix("${slugData.companySlug}$PATH_SLASH")
                        }
                        else -> sanitizedUrl
                    }
                }
                .let { url ->
                    roleSlug?.let { url.removePrefix("$it$PATH_SLASH") } ?: url
                }

            // Build the authenticated url
            authenticatedUrl.append(sanitizedUrl).toString()
        }

        // Nothing loads when no activity is found or the view is not attached to a parent.
        getActivity()?.runOnUiThread {
            if (parent == null) {
                Log.i(TAG, "loadAuthenticatedURL: hasParent=false, url not loaded")
                return@runOnUiThread
            }
            val activityFinishing = getActivity()?.isFinishing
            Log.i(
                TAG,
                "loadAuthenticatedURL: hasParent=true, activityFinishing=$activityFinishing, currentUrl=${this.url}, requestedUrl=$url, thread=${Thread.currentThread().name}"
            )
            // Load the final URL
            FS.trackWebView(this)
            // Auth headers go with this request only; cookies were set by prepareCookies().
            loadUrl(url, authData.headers)
        }
    }

    override fun performConsentJavaScriptLoad() {
        // Nothing is evaluated when the consent controller returns no script.
        consentJavascript?.let { javascript ->
            val oneTrustJs = String.format(JS_STRING, javascript)
            evaluateJavascript(oneTrustJs) {
                Log.i(TAG, "Loaded OneTrust JavaScript into AuthenticatedWebView.")
            }
        }
    }

    val consentJavascript: String?
        get() = this.context.oneTrustController().consentJavascript

    companion object {
        private const val TAG = "AuthenticatedWebView"
        const val JS_STRING = "javascript:%s"

        private const val TOUCH_MOVEMENT_OFFSET = 10
        private const val PATH_SLASH = "/"
    }
}
