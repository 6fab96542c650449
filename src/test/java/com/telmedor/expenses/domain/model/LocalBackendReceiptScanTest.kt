package com.telmedor.expenses.domain.model

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import backend.LocalBackend
import com.telmedor.environment.LOCAL_BACKEND_PROPERTY
import com.telmedor.expenses.di.OCRModule
import com.telmedor.expenses.domain.StartOCRFlowUseCaseImpl
import com.telmedor.money.environment.AppEnvironmentConfigProvider
import com.tortavik.lens.camera.views.CaptureActivity
import com.tortavik.lens.helpers.FilesHelper
import com.tortavik.lens.helpers.SessionHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.service.UploadDocumentsService
import java.io.File
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * With the local backend setting, a receipt scan started as the expenses start it (the OCR use case
 * over the lens data source the OCR module builds) gets its result from the stand-in backend
 * (src/test/resources/backend: the lens's partner validation, document-ready and receipts answers).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LocalBackendReceiptScanTest {
    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val backend = LocalBackend(File(javaClass.getResource("/backend")!!.toURI())).start()

    @After
    fun stopBackend() {
        System.clearProperty(LOCAL_BACKEND_PROPERTY)
        backend.stop()
    }

    @Test
    fun aScannedReceiptGetsItsResultFromTheBackend() {
        System.setProperty(LOCAL_BACKEND_PROPERTY, backend.url)
        val connectivity = application.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        TortavikLensHelper.stopCrashLogger()
        Settings.Secure.putString(application.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // The lens drops a camera start within one second of the last one (other tests start it too).
        Thread.sleep(1_000)
        val source = TortavikOCRDataSource(
            application,
            OCRModule.providesOCRCredentials(AppEnvironmentConfigProvider()),
            OCRModule.providesOCRConfiguration(),
        )
        val scan = GlobalScope.async(Dispatchers.Unconfined, start = CoroutineStart.UNDISPATCHED) { StartOCRFlowUseCaseImpl(source).invoke() }

        // The JVM has no camera: the capture screen the lens opened saves a picture the test makes.
        val intent = shadowOf(application).nextStartedActivity
        shadowOf(application).grantPermissions(*CaptureActivity.REQUIRED_PERMISSIONS.keys.toTypedArray())
        val activity = Robolectric.buildActivity(CaptureActivity::class.java, intent).setup().get()
        val name = "receipt_local.jpg"
        val file = FilesHelper.getFileByName(application, name)
        file.parentFile!!.mkdirs()
        file.outputStream().use {
            Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        SessionHelper.addToSession(name, JSONObject())
        activity.onSaveDocument()
        val service = Robolectric.buildService(UploadDocumentsService::class.java, shadowOf(application).nextStartedService).create().startCommand(0, 1)
        val deadline = System.currentTimeMillis() + 20_000
        while (!scan.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The upload service stopped itself; the system destroys it.
        service.destroy()

        assertTrue(scan.isCompleted)
        val receipt = (runBlocking { scan.await() }.getOrThrow() as OCRSuccessEvent).data!!
        assertEquals(18.4, receipt.total)
        assertEquals("Corner Cafe", receipt.vendor?.name)
        assertEquals("Meals", receipt.category)
    }
}
