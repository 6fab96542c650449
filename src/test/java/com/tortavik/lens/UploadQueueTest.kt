/*
 * Robolectric tests of the lens's upload queue, client validation and gallery backup. setUp points
 * the shared TortavikLensHelper singletons and HeaderHelper credentials at a MockWebServer URL and
 * subscribes the test to the default EventBus, so PackageUploadEvents posted by
 * UploadingProcessHelper are collected in events. Validation reports through a callback, which
 * validate() waits for while idling the main looper. The queue tests check that a package written
 * by one UploadingProcessHelper is seen by a new one, as after an app restart, and that retry and
 * discard act on both copies.
 */
package com.tortavik.lens

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.tortavik.lens.helpers.FilesHelper
import com.tortavik.lens.helpers.HeaderHelper
import com.tortavik.lens.helpers.PackageUploadEvent
import com.tortavik.lens.helpers.PartnerHelper
import com.tortavik.lens.helpers.TortavikLensCredentials
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.TortavikLensSettings
import com.tortavik.lens.helpers.UploadingProcessHelper
import com.tortavik.lens.helpers.models.DocumentInformation
import com.tortavik.lens.helpers.models.DocumentSource
import com.tortavik.lens.helpers.preferences.Preferences
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class UploadQueueTest {
    private lateinit var application: Application
    private lateinit var server: MockWebServer
    /**
     * Collects events in posting order; JUnit makes a new test instance for each test method, so
     * each test starts with an empty list and can assert exact sequences.
     */
    private val events = ArrayList<PackageUploadEvent>()

    @Subscribe
    fun onPackageUploadEvent(event: PackageUploadEvent) {
        events.add(event)
    }

    @Before
    fun setUp() {
        application = ApplicationProvider.getApplicationContext()
        // The SDK's crash logger ends the process on an uncaught exception; the test runner
        // reports those instead.
        TortavikLensHelper.stopCrashLogger()
        server = MockWebServer()
        server.start()
        TortavikLensHelper.application = application
        TortavikLensHelper.preferences = Preferences(application)
        TortavikLensHelper.settings = TortavikLensSettings()
        val credentials = TortavikLensCredentials().apply {
            clientId = "client-1"
            username = "user"
            apiKey = "key"
            // The API base points at the mock server, so validation requests arrive as
            // /api/validate and error reports as /api/analytics.
            url = server.url("/api").toString()
        }
        HeaderHelper.setCredentials(credentials)
        HeaderHelper.setIsPartner(false)
        // Routes PackageUploadEvent posts to onPackageUploadEvent; the default bus is
        // process-wide, so tearDown must unregister or later tests would keep calling this
        // instance.
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        server.shutdown()
        // The lens's preferences cache outlives Robolectric's reset. Regions stored by a validation,
        // which have no partner pool, would send every later partner app (the other tests') into
        // revalidating without end, on a new thread each time.
        Preferences(application).uploadRegionsJson = null
    }

    @Test
    fun failedPackageStaysQueuedAcrossRestartUntilRetriedOrDiscarded() {
        val queue = UploadingProcessHelper()
        queue.notifyStartUpload("pkg-1")
        queue.assignRequestData("pkg-1", DocumentInformation().apply { documentType = "check" }, listOf("a.jpg", "b.jpg"))
        // Two events result, UPDATE then ERROR; the other test shows notifyStartUpload posts none,
        // so UPDATE comes from assignRequestData.
        queue.uploadFailed("pkg-1", "network down")

        assertTrue(queue.getProcessData("pkg-1")!!.isFailed)
        assertEquals(
            listOf(PackageUploadEvent.UploadEventType.UPDATE, PackageUploadEvent.UploadEventType.ERROR),
            events.map { it.eventType }
        )

        // A new queue (the next start of the app) reloads the package from the database.
        val reloaded = UploadingProcessHelper()
        assertEquals(listOf("pkg-1"), reloaded.processDataList.map { it.uploadId })
        assertEquals("check", reloaded.getProcessData("pkg-1")!!.data!!.documentType)

        // retry hands back the file names stored by assignRequestData, in the same order, and
        // clears the failed flag.
        assertEquals(listOf("a.jpg", "b.jpg"), reloaded.retry("pkg-1"))
        assertFalse(reloaded.getProcessData("pkg-1")!!.isFailed)

        reloaded.discard("pkg-1")
        assertTrue(reloaded.processDataList.isEmpty())
        // A third queue confirms that discard removed the package from the database, not only from
        // this queue's list.
        assertTrue(UploadingProcessHelper().processDataList.isEmpty())
    }

    @Test
    fun retryOfAPackageWithoutFilesGivesNothingAndDiscardAllEmptiesTheQueue() {
        val queue = UploadingProcessHelper()
        queue.notifyStartUpload("pkg-2")
        queue.notifyStartUpload("pkg-3")

        // pkg-2 was started but never given files, and unknown was never started; between the two
        // calls exactly one RETRY event is posted, as asserted below.
        assertNull(queue.retry("pkg-2"))
        assertNull(queue.retry("unknown"))
        assertEquals(PackageUploadEvent.UploadEventType.RETRY, events.single().eventType)

        queue.discardAll()
        assertTrue(queue.processDataList.isEmpty())
        // discardAll posts one REMOVED per queued package, here two.
        assertEquals(2, events.count { it.eventType == PackageUploadEvent.UploadEventType.REMOVED })
    }

    @Test
    fun clientValidationStoresTheRegionsTheServerReturns() {
        connectNetwork()
        server.enqueue(MockResponse().setBody(validationResponse(isValid = 1).toString()))

        // true means the callback fired with true; null would mean it did not fire within the ten
        // seconds validate() waits.
        assertEquals(true, validate())

        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/api/validate", request.path)
        assertEquals("client-1", request.getHeader("CLIENT-ID"))
        val preferences = Preferences(application)
        assertTrue(preferences.isValidClient)
        assertEquals("crop-key", preferences.cropModelKey)
        // The model key and the regions JSON come from the body built by validationResponse;
        // tearDown clears the regions again.
        assertTrue(preferences.uploadRegionsJson!!.contains("us-west-2"))
    }

    @Test
    fun clientValidationFailsWhenTheServerRejectsTheClient() {
        connectNetwork()
        server.enqueue(MockResponse().setBody(validationResponse(isValid = 0).toString()))

        assertEquals(false, validate())
        assertFalse(Preferences(application).isValidClient)
    }

    @Test
    fun clientValidationFailsOnAServerErrorAndReportsIt() {
        connectNetwork()
        server.enqueue(MockResponse().setResponseCode(500).setBody("{}"))
        // This second response answers the analytics report that follows the failed validation,
        // which is the second request checked below.
        server.enqueue(MockResponse().setResponseCode(201).setBody("{}"))

        assertEquals(false, validate())

        assertEquals("/api/validate", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        val report = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/api/analytics", report.path)
        // The report's JSON body carries the failing status as a string: 500 becomes "500".
        assertEquals("500", JSONObject(report.body.readUtf8()).getString("status_code"))
    }

    @Test
    fun backingAScanUpToTheGalleryKeepsTheOriginalJpg() {
        val preferences = Preferences(application)
        preferences.source = DocumentSource.SCAN.toString()
        preferences.backUpImageInGallery = true
        try {
            val scan = FilesHelper.getFileByName(application, "doc.jpg")
            scan.parentFile!!.mkdirs()
            scan.writeBytes(byteArrayOf(1, 2, 3))

            // For a scan source the original must survive the backup, and a copy named with
            // _gallery goes into the pictures directory: doc.jpg gives doc_gallery.jpg.
            FilesHelper.backUpImagesOnGallery(application, arrayOf("doc.jpg"))

            assertTrue(scan.exists())
            assertTrue(File(FilesHelper.getDirectoryPictures(application), "doc_gallery.jpg").exists())
        } finally {
            // The preferences cache outlives the test (see tearDown).
            preferences.source = null
        }
    }

    /**
     * Starts validateClientId and polls for up to 10 000 ms, idling the main looper every 20 ms so
     * callbacks posted there can run; returns null if the callback never came.
     */
    private fun validate(): Boolean? {
        var result: Boolean? = null
        PartnerHelper.validateClientId(null, application, false, true) { result = it }
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return result
    }

    /**
     * Gives the active network NET_CAPABILITY_INTERNET through Robolectric's shadows, so code that
     * reads its capabilities sees internet access.
     */
    private fun connectNetwork() {
        val manager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /**
     * Builds the validation endpoint's body; isValid 1 or 0 sets is_valid, while the region and
     * crop model key are what the stored-regions test reads back from preferences.
     */
    private fun validationResponse(isValid: Int) = JSONObject()
        .put("is_valid", isValid)
        .put("regions", JSONArray().put(JSONObject().put("bucket_region", "us-west-2").put("pool_region", "us-west-2")))
        .put("model_key_crop_v2", "crop-key")
        .put("model_key_stitch_v2", "stitch-key")
        .put("model_key_creditcard_v2", "card-key")
        .put("is_log_video_on", 0)
}
