/*
 * Robolectric tests for ClairWebViewActivity. openWidget builds the launch intent with
 * ClairWebViewActivityContract from a fixed ClairConfig, starts the activity and returns it with
 * its WebView. postFromPage then calls the JavaScript interface registered as "ClairEvents" the
 * way the page would, and drains the main looper so the resulting work runs. The tests check the
 * URL the WebView loads, the loader and finishing state after page events, and what
 * ClairEventBroadcastReceiver listeners get.
 */
package com.dallenex.clairwebview

import android.app.Application
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.dallenex.broadcast.ClairEvent
import com.dallenex.broadcast.ClairEventBroadcastReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ClairWebViewActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun openWidget(deeplink: ClairDeeplink? = null): Pair<ClairWebViewActivity, WebView> {
        val intent = ClairWebViewActivityContract().createIntent(
            app,
            ClairConfig(
                url = "https://widget.clair.example/embed",
                featureOptInFlags = mapOf("instantPay" to true),
                entryPoint = "wallet",
                onboardingType = ClairOnboardingType.nemo,
                deeplink = deeplink,
            ),
        )
        val activity = Robolectric.buildActivity(ClairWebViewActivity::class.java, intent).setup().get()
        return activity to activity.requireViewById<WebView>(R.id.webview_clair)
    }

    /** Plays the page's side of the bridge: window.ClairEvents.postMessage(data). */
    private fun postFromPage(webView: WebView, data: String) {
        val bridge = shadowOf(webView).getJavascriptInterface("ClairEvents")
        // getJavascriptInterface hands back the bridge as a plain object, so postMessage is looked
        // up and called by reflection.
        bridge.javaClass.getMethod("postMessage", String::class.java)
            .apply { isAccessible = true }
            .invoke(bridge, data)
        // Idling runs the work posted to the main thread, such as delivery to listeners, before
        // any assertion reads it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `widget opens on its url and a page event reaches registered listeners`() {
        val events = mutableListOf<ClairEvent>()
        ClairEventBroadcastReceiver.register(app) { events += it }
        val (activity, webView) = openWidget()

        // The expected query order is onboardingType and entryPoint from the config, then
        // sdk=android, then each opt-in flag as name=value.
        assertEquals(
            "https://widget.clair.example/embed?onboardingType=nemo&entryPoint=wallet" +
                "&sdk=android&instantPay=true",
            shadowOf(webView).lastLoadedUrl,
        )

        // Here the payload is a JSON string rather than an object. ready hides the loader and
        // leaves the activity open, while close with didOnboard finishes it.
        postFromPage(webView, """{"event":"ready","payload":"{}"}""")
        assertEquals(View.INVISIBLE, activity.requireViewById<View>(R.id.loader).visibility)
        assertFalse(activity.isFinishing)

        postFromPage(webView, """{"event":"close","payload":{"didOnboard":true}}""")
        assertEquals(ClairEvent.Close(didOnboard = true), events.last())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `the advance deep link opens the widget on its RequestAdvance page`() {
        val (_, webView) = openWidget(deeplink = ClairDeeplink.advance)

        // The advance deep link adds /RequestAdvance to the path and keeps the same query.
        assertEquals(
            "https://widget.clair.example/embed/RequestAdvance?onboardingType=nemo&entryPoint=wallet" +
                "&sdk=android&instantPay=true",
            shadowOf(webView).lastLoadedUrl,
        )
    }

    @Test
    fun `an event the receiver cannot parse still reaches listeners as unknown`() {
        val events = mutableListOf<ClairEvent>()
        ClairEventBroadcastReceiver.register(app) { events += it }
        val (_, webView) = openWidget()

        postFromPage(webView, """{"event":"navigate","payload":"not an object"}""")

        // When the payload is not an object, the event becomes Unknown with no event name, and the
        // raw message is kept under the data key.
        val event = events.single() as ClairEvent.Unknown
        assertEquals(null, event.unknownEventName)
        assertTrue(event.payload.getString("data").contains("not an object"))
    }
}
