/*
 * Checks two paths of the authenticated web view under Robolectric, after a network object is
 * built from fixed test clients before each test. The first test calls shouldOverrideUrlLoading
 * directly with a hand-built request, then reads what the shadow web view last loaded and with
 * which headers. The second test builds a screen twice so that only its second web view stays
 * attached. It then sets an error on the view model looked up for the activity and checks which
 * delegate hears about it.
 */
package com.telmedor.android

import android.content.Context
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.telmedor.android.vm.AuthenticatedWebviewViewModel
import com.telmedor.android.vm.AuthenticationWebViewException
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkClients
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.money.timetracking.ClockingPageTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The web view asks the environment for its user agent, which the clocking page's host app answers.
@RunWith(RobolectricTestRunner::class)
@Config(application = ClockingPageTest.HostApp::class)
class AuthenticatedWebViewClientTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Runs before each test. The network object it constructs is not stored, so the tests rely
     * only on what constructing it does.
     */
    @Before
    fun startNetwork() {
        GustoNetwork(
            GustoNetworkClients(
                context = context,
                userAgent = "money-test",
                baseUrl = "https://app.payroll.example/",
                apolloClientName = "money.test",
                apolloClientVersion = "1.0",
                networkEventListener = object : GustoNetworkEventListener {
                    // Both callbacks do nothing, so a lost connection or an unauthenticated
                    // session cannot affect the outcome through this listener.
                    override fun onNoInternetConnection() = Unit
                    override fun onUnauthenticatedSession() = Unit
                },
                graphUrl = "https://app.payroll.example/graphql",
                disableCookiesUnlessOptIn = true,
            ),
        )
    }

    @Test
    fun aCompanyPageTheUserOpensIsLoadedWithTheAuthHeaders() {
        // This exact map is later compared with the headers the shadow records for the last load.
        val headers = mapOf("Authorization" to "Bearer token-1")
        val client = AuthenticatedWebViewClient(object : WebViewAuthDataProvider {
            // The page below starts with the first argument, and the headers are the third. The
            // other two arguments are left empty and false.
            override val authData = WebViewAuthData("https://app.payroll.example/", emptyList(), headers, false)
            override fun performConsentJavaScriptLoad() = Unit
        })
        val webView = WebView(context)
        val page = "https://app.payroll.example/acme/payroll"
        // A main-frame GET request with a gesture, not a redirect, and with no headers of its own.
        // The client sees it as a plain tap on a link.
        val request = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(page)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders(): Map<String, String> = emptyMap()
        }

        // The client must take this navigation over. The shadow then shows it loaded the same URL
        // with the provider's headers attached.
        assertTrue(client.shouldOverrideUrlLoading(webView, request))
        assertEquals(page, shadowOf(webView).lastLoadedUrl)
        assertEquals(headers, shadowOf(webView).lastAdditionalHttpHeaders)
    }

    @Test
    fun aRebuiltWebViewGetsTheLoadErrorInsteadOfTheOneItReplaced() {
        // The same set-up activity builds both web views and is passed to the view model's
        // instance lookup.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = FrameLayout(activity).also { activity.setContentView(it) }
        val failed = mutableListOf<Int>()
        // A screen whose view is rebuilt: its first web view is dropped and a second one shown.
        repeat(2) { n ->
            screen.removeAllViews()
            // Each pass empties the screen first. After the loop only the second web view (n = 1)
            // is attached, though the first was also created with its own delegate.
            screen.addView(
                AuthenticatedWebView(activity).apply {
                    delegate = object : AuthenticatedWebViewDelegate {
                        // Records which pass's web view got the failure, in call order.
                        override fun webViewDidFailToLoadUrlWithError(url: String?, error: Throwable?) {
                            failed += n
                        }
                    }
                },
            )
        }

        // Setting the error directly stands in for a failed load. Exactly one delivery, to the
        // second web view, is expected. The dropped first view must not be called, and the second
        // must not be called twice.
        AuthenticatedWebviewViewModel.instance(activity)._error.value =
            AuthenticationWebViewException("https://app.payroll.example/", "refused")
        assertEquals(listOf(1), failed)
    }
}
