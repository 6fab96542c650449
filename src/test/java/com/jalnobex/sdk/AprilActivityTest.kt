/*
 * Drives the SDK end to end under Robolectric against a local MockWebServer whose dispatcher
 * answers the partner API routes from the mutable routes map, so a test can change a route before
 * starting. Each test builds a token, starts the SDK through the application builder, opens the
 * activity it launched and waits while background calls post back to the main thread. The errors
 * and exits the SDK reports collect in two lists that the tests check. setUp sets a system
 * property to the server's base URL and tearDown clears it again.
 */
package com.jalnobex.sdk

import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import android.provider.Settings
import android.util.Base64
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.jalnobex.sdk.environment.SDKEnvironmentType
import com.jalnobex.sdk.helpers.AprilWebView
import com.jalnobex.sdk.initialization.ApplicationContext
import com.jalnobex.sdk.initialization.AprilApplication
import com.jalnobex.sdk.initialization.AprilContext
import com.jalnobex.sdk.initialization.BrandCustomization
import com.jalnobex.sdk.network.api_models.OperationStatus
import com.jalnobex.sdk.network.api_models.OperationStatusCode
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AprilActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = MockWebServer()
    /**
     * Filled by the onError and onExit handlers registered in start. JUnit creates a new instance
     * for each test, so every test begins with empty lists.
     */
    private val errors = mutableListOf<OperationStatus>()
    private val exits = mutableListOf<OperationStatus>()

    /** The partner API: answers each route the SDK calls, keyed by path. */
    private val routes = mutableMapOf(
        "/v2/authentication/user/enrichUserAuthCode" to
            """{"status":{"code":"OK","httpCode":200},"userAuthCode":"enriched-42"}""",
        "/v2/analytics/sdkInit" to """{"status":{"code":"OK","httpCode":200}}""",
        "/v1/authentication/authorize" to
            """{"status":{"code":"OK","httpCode":200},"token":"partner-token","userHash":"hash-9"}""",
        "/v1/authentication/invalidate" to "{}",
        "/v1/analytics/sdk_init" to """{"status":{"code":"OK","httpCode":200}}""",
    )

    @Before
    fun setUp() {
        // Looks each request up by its full path, query included. Any path not in routes gets a
        // 404, so an unexpected call shows up as a failed response.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                routes[request.path]?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404)
        }
        server.start()
        // Set after start, so the URL includes the port the server bound. The loaded-URL
        // assertions expect pages to be served from this base.
        System.setProperty("april.localUrl", server.url("/").toString())
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    }

    @After
    fun tearDown() {
        // System properties are process-wide, so clearing the property here keeps one test's port
        // from reaching the next test.
        System.clearProperty("april.localUrl")
        server.shutdown()
    }

    /**
     * Builds a JWT-shaped string: a header and a payload, each encoded as unpadded single-line
     * base64url, followed by the literal third part sig, all joined by dots. The claims sit under
     * user. environment is the one value the tests vary: local matches the LOCAL environment
     * chosen in start, and prod does not.
     */
    private fun token(environment: String): String {
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        val user = JSONObject()
            .put("registration_auth_code", "registration-7")
            .put("environment", environment)
            .put("email", "pat@example.com")
            .put("application_name", "FILING")
        return part("""{"alg":"none"}""") + "." + part(JSONObject().put("user", user).toString()) + ".sig"
    }

    /** Starts the SDK the way the app does and returns the activity it opened. */
    private fun start(
        environment: String,
        applicationContext: ApplicationContext =
            ApplicationContext(authToken = token(environment), sdkEnvironment = SDKEnvironmentType.LOCAL),
    ): AprilActivity {
        AprilApplication.Builder(AprilContext(applicationContext, BrandCustomization("#1C4646")))
            .onError { errors += it }
            .onExit { exits += it }
            .start(app)
        // The builder's start only records the launched intent on the application shadow.
        // nextStartedActivity pops that intent, and setup then takes the activity through create,
        // start and resume.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AprilActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(AprilActivity::class.java, intent).setup().get()
    }

    /** Lets the background auth calls finish and runs what they post to the main thread. */
    private fun awaitMain(done: () -> Boolean) {
        // Real time passes while the auth calls reach the server on other threads, and each pass
        // drains the paused main looper so their posted results run. The final idle runs anything
        // posted after done turned true. After 10 s the loop gives up quietly and leaves the next
        // assertion to fail.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `start opens the web app for the environment and leaving reports the exit`() {
        val activity = start("local")
        val webView = activity.requireViewById<AprilWebView>(R.id.aprilWebView)
        awaitMain { shadowOf(webView).lastLoadedUrl != null }

        // The enrich reply's code, enriched-42, becomes the userAuthCode query of the landing URL.
        // The request itself carried the token's registration code.
        assertEquals(server.url("/landing?userAuthCode=enriched-42").toString(), shadowOf(webView).lastLoadedUrl)
        // takeRequest returns requests in arrival order, so the assertions require the enrich call
        // to come before sdkInit.
        val enrich = server.takeRequest()
        assertEquals("/v2/authentication/user/enrichUserAuthCode", enrich.path)
        assertEquals("Bearer " + token("local"), enrich.getHeader("Authorization"))
        assertEquals("registration-7", JSONObject(enrich.body.readUtf8()).getString("userAuthCode"))
        assertEquals("/v2/analytics/sdkInit", server.takeRequest().path)
        assertEquals(emptyList<OperationStatus>(), errors)

        // Back on the landing page asks before leaving; confirming closes the SDK.
        activity.onBackPressedDispatcher.onBackPressed()
        awaitMain { ShadowDialog.getLatestDialog() != null }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitMain { exits.isNotEmpty() }

        assertEquals(OperationStatusCode.OK, exits.single().code)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `a token for another environment is reported as an error and closes the sdk`() {
        // A prod token under the LOCAL environment is expected to fail before any call is made: a
        // requestCount of 0 shows that the check happens on the device. The error message quotes
        // the token's environment in backticks.
        val activity = start("prod")
        awaitMain { exits.isNotEmpty() }

        assertEquals(OperationStatusCode.INTERNAL_ERROR, errors.single().code)
        assertTrue(errors.single().message!!.contains("`prod`"))
        assertTrue(activity.isFinishing)
        assertEquals(0, server.requestCount)
    }

    @Test
    fun `a rejected auth code is reported with the partner api's status`() {
        // Changed before start, so the enrich reply carries a 401 status. The test expects that
        // code, httpCode and message to reach onError unchanged.
        routes["/v2/authentication/user/enrichUserAuthCode"] =
            """{"status":{"code":"UNAUTHORIZED","httpCode":401,"message":"expired"},"userAuthCode":""}"""
        val activity = start("local")
        awaitMain { exits.isNotEmpty() }

        assertEquals(OperationStatus(OperationStatusCode.UNAUTHORIZED, 401, "expired"), errors.single())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `a partner secret is exchanged for a partner token that the later calls carry`() {
        // No auth token is given here. A partner secret, partner and user ids and app details are
        // given instead, and the assertions expect this to send the flow through authorize rather
        // than enrich.
        val activity = start(
            "local",
            ApplicationContext(
                taxYear = 2024,
                applicationIdentifier = "estimator-app",
                applicationType = "PAYCHECK_ESTIMATION",
                partnerId = "partner-1",
                userId = "pat@example.com",
                partnerSecret = "local_s3cret",
            ),
        )
        val webView = activity.requireViewById<AprilWebView>(R.id.aprilWebView)
        awaitMain { shadowOf(webView).lastLoadedUrl != null }

        // The userHash from the authorize reply becomes the userRegistrationCode query at the
        // server root.
        assertEquals(server.url("/?userRegistrationCode=hash-9").toString(), shadowOf(webView).lastLoadedUrl)
        val authorize = server.takeRequest()
        assertEquals("/v1/authentication/authorize", authorize.path)
        val body = JSONObject(authorize.body.readUtf8())
        assertEquals("local_s3cret", body.getString("partnerSecret"))
        assertEquals("estimator-app", body.getString("applicationIdentifier"))
        // A first session counts as changed credentials, so the previous user is signed out.
        for (path in listOf("/v1/authentication/invalidate", "/v1/analytics/sdk_init")) {
            val request = server.takeRequest()
            assertEquals(path, request.path)
            assertEquals("Bearer partner-token", request.getHeader("Authorization"))
        }
        assertEquals(emptyList<OperationStatus>(), errors)
    }
}
