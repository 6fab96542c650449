/*
 * Boots the real application with its backend pointed at a MockWebServer through a system property
 * set before the class runs. The test starts NavActivity, follows the intent it starts into
 * LoginActivity, waits for the consent dialog, presses accept, and checks the stored consent and
 * Datadog's tracking consent. `await` drives everything with the Robolectric main looper clock and
 * gives up after a fixed number of steps. The server and the property are class-wide, set up in
 * BeforeClass and removed in AfterClass.
 */
package com.telmedor.onetrust

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.datadog.android.Datadog
import com.datadog.android.core.InternalSdkCore
import com.datadog.android.privacy.TrackingConsent
import com.telmedor.environment.LOCAL_BACKEND_PROPERTY
import com.telmedor.foundation.login.view.LoginActivity
import com.telmedor.money.GustoMoneyApplication
import com.telmedor.money.GustoMoneyApplicationTest
import com.telmedor.money.navigation.NavActivity
import com.telmedor.onetrust.model.OneTrustCategory
import com.telmedor.onetrust.model.OneTrustConsent
import java.time.Duration
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * On a fresh start the login screen shows the consent banner with the texts of the configuration
 * the backend on loopback serves; accept all is saved and reaches the observability manager.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GustoMoneyApplication::class, qualifiers = "w411dp-h914dp-xxhdpi")
class ConsentBannerTest {
    @Test
    fun theBannerShowsOnAFreshStartAndAcceptAllReachesObservability() {
        val app = ApplicationProvider.getApplicationContext<GustoMoneyApplication>()
        // While paused, frame callbacks run only as the main looper's clock is moved, which await
        // does in steps.
        ShadowChoreographer.setPaused(true)
        val nav = Robolectric.buildActivity(NavActivity::class.java).setup()
        // Waits for the next activity NavActivity started and uses that intent to launch the login
        // screen.
        val login = await { shadowOf(nav.get()).nextStartedActivity }
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        // The login activity is built from the captured intent so it gets the same component and
        // extras.
        Robolectric.buildActivity(LoginActivity::class.java, login).setup()

        val banner = await { ShadowDialog.getLatestDialog() as? AlertDialog }
        assertEquals("Your privacy", shadowOf(banner).title)
        assertEquals("Reject all", banner.getButton(DialogInterface.BUTTON_NEGATIVE).text)
        // Consent stays PENDING until the user chooses in the banner.
        val core = Datadog.getInstance() as InternalSdkCore
        assertEquals(TrackingConsent.PENDING, core.trackingConsent)

        banner.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Moves the looper one second so the saved choice can reach the SDK before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(OneTrustConsent.OPT_IN, app.oneTrustController.getConsentStatusForCategory(OneTrustCategory.Performance))
        assertEquals(TrackingConsent.GRANTED, core.trackingConsent)
    }

    /** Moves the main looper's clock on until [find] finds something. */
    private fun <T : Any> await(find: () -> T?): T {
        // 200 steps of 50 ms give up to 10 s of looper time, plus about 4 s of real sleep, before
        // the AssertionError.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            find()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("not found")
    }

    companion object {
        /**
         * Static so BeforeClass can configure it before Robolectric creates the application for
         * the test.
         */
        private val server = MockWebServer()

        /**
         * The backend serves the consent configuration by path; the app's own calls fail. The
         * banner reads its title and description from the title's textColor and textSize, and a
         * button's label from its textColor (BannerViewModel).
         */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            GustoMoneyApplicationTest.installDeviceKeyStore()
            server.dispatcher = object : Dispatcher() {
                // Only the consent configuration path gets a body; every other request gets 404.
                override fun dispatch(request: RecordedRequest) = when (request.path) {
                    "/ONETRUST_DOMAIN_ID_PLACEHOLDER/en.json" -> MockResponse().setBody(
                        """{"Groups": [{"id": "C0001"}, {"id": "C0002"}], "BannerUI": {
                            "title": {"textColor": "Your privacy", "textSize": "We use cookies to measure how the app performs."},
                            "acceptButton": {"textColor": "Accept all"}, "rejectButton": {"textColor": "Reject all"}}}""",
                    )
                    else -> MockResponse().setResponseCode(404)
                }
            }
            // Set before any application starts; stopBackend clears it so later test classes do
            // not pick it up.
            System.setProperty(LOCAL_BACKEND_PROPERTY, server.url("/").toString())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            System.clearProperty(LOCAL_BACKEND_PROPERTY)
            server.shutdown()
        }
    }
}
