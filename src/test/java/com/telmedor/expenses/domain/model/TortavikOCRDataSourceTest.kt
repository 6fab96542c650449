/*
 * Tests TortavikOCRDataSource against the lens library inside Robolectric. scan() starts the lens
 * capture activity and stays suspended until an event posted on the default EventBus settles it. A
 * processed LensUpdateEvent completes the scan with an OCRSuccessEvent. A LensClosedEvent
 * completes it with null, but only once the lens helper's session scan count is zero. The EventBus
 * and the lens helper are process-wide, so the tests share them.
 */
package com.telmedor.expenses.domain.model

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.telmedor.expenses.di.OCRModule
import com.tortavik.lens.camera.views.CaptureActivity
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.events.LensClosedEvent
import com.tortavik.lens.helpers.events.LensUpdateEvent
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The lens drops a second showCamera within one second, so the camera check runs first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
class TortavikOCRDataSourceTest {
    private val application = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Each call stops the lens crash logger before building the source, and gives it fixed
     * credentials whose endpoint is on loopback.
     */
    private fun dataSource(): TortavikOCRDataSource {
        TortavikLensHelper.stopCrashLogger()
        return TortavikOCRDataSource(
            application,
            OCRCredentials("client-1", "user", "key", "http://127.0.0.1:9/api"),
            OCRModule.providesOCRConfiguration(),
        )
    }

    /**
     * With Dispatchers.Unconfined and UNDISPATCHED, scan() runs on the test thread up to its first
     * suspension. So whatever it does first, such as starting the capture activity, has happened
     * by the time async returns.
     */
    private fun startScan(source: TortavikOCRDataSource) =
        GlobalScope.async(Dispatchers.Unconfined, start = CoroutineStart.UNDISPATCHED) { source.scan() }

    @Test
    fun a_scanOpensTheLensCameraAndHandsTheReceiptResultToTheCaller() {
        // Clear of any showCamera another test made within the last second.
        Thread.sleep(1_000)
        val scan = startScan(dataSource())

        // Robolectric records started activities, so the intent scan() launched can be read back
        // without running the activity.
        val intent = shadowOf(application).nextStartedActivity
        assertEquals(CaptureActivity::class.java.name, intent.component?.className)
        // The scan stays open until the lens reports back.
        assertFalse(scan.isCompleted)

        // data is a JSON string nested inside the event, not a nested object, and its image URL
        // carries a query string.
        val data =
            """{"total":12.5,"vendor":{"name":"Corner Cafe"},"category":"Meals","date":"2026-12-01",""" +
                """"img_url":"https://ocr.example/r/1.jpg?sig=abc","currency_code":"USD"}"""
        EventBus.getDefault().post(
            LensUpdateEvent(JSONObject().put("status", "processed").put("package_id", "p-1").put("data", data)),
        )
        // Running the main looper's queued work lets the event's handling finish; only then is the
        // deferred complete.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(scan.isCompleted)
        val event = runBlocking { scan.await() }.getOrThrow() as OCRSuccessEvent
        assertEquals("p-1", event.packageId)
        assertEquals(12.5, event.data?.total)
        assertEquals("Corner Cafe", event.data?.vendor?.name)
        val slim = JSONObject(event.payload!!.decode()).getJSONObject("data")
        assertEquals("https://ocr.example/r/1.jpg", slim.getString("img_url"))
        assertEquals("Corner Cafe", slim.getJSONObject("vendor").getString("name"))
        assertEquals(12.5, slim.getDouble("total"), 0.0)
    }

    @Test
    fun b_closingTheCameraWaitsForPendingScansAndEndsEmptyWithoutThem() {
        val scan = startScan(dataSource())

        // With one scan still counted in the session, closing the camera leaves the scan pending.
        TortavikLensHelper.setSessionScanCount(1)
        EventBus.getDefault().post(LensClosedEvent())
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(scan.isCompleted)

        TortavikLensHelper.setSessionScanCount(0)
        EventBus.getDefault().post(LensClosedEvent())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(scan.isCompleted)
        // Closing with nothing pending is a success with a null event, not a failure.
        assertNull(runBlocking { scan.await() }.getOrThrow())
    }
}
