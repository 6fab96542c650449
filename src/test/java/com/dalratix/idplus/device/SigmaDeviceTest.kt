/*
 * Checks that initialising the device SDK and then processing a device report one session token
 * through a single recorder, first as created and then as complete. It also checks that the device
 * data afterwards holds the context name and an advertising-id status.
 */
package com.dalratix.idplus.device

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dalratix.idplus.device.callback.SessionTokenCallback
import com.dalratix.idplus.device.callback.SigmaDeviceCallback
import com.dalratix.idplus.device.context.SigmaDeviceContext
import com.dalratix.idplus.device.error.SigmaDeviceError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SigmaDeviceTest {
    /**
     * Implements both callbacks, so every event lands in one list in arrival order; that order is
     * what lets the test check that the created and complete events carry the same token.
     */
    private class Recorder : SigmaDeviceCallback, SessionTokenCallback {
        val events = mutableListOf<String>()
        override fun onSessionCreated(sessionToken: String) { events += "created:$sessionToken" }
        override fun onComplete(sessionToken: String) { events += "complete:$sessionToken" }
        override fun onError(errorType: SigmaDeviceError, errorMessage: String?) { events += "error:${errorType.name}" }
    }

    @Test
    fun processedDeviceCompletesWithTheSessionOpenedAtInitialisation() {
        val recorder = Recorder()
        SigmaDevice.initializeSDK(ApplicationProvider.getApplicationContext(), "sdk-key", recorder)
        SigmaDevice.processDevice(SigmaDeviceContext.Other("login"), recorder)

        // Polls for up to 10 s, draining the main looper on each pass so that posted callbacks
        // run, until two events have arrived.
        val deadline = System.currentTimeMillis() + 10_000
        while (recorder.events.size < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val token = recorder.events.first().removePrefix("created:")
        assertEquals(listOf("created:$token", "complete:$token"), recorder.events)
        assertEquals("login", SigmaDevice.deviceData["context"])
        assertNotNull(SigmaDevice.deviceData["advertisingIdStatus"])
    }
}
