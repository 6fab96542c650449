/*
 * Robolectric tests, run with native graphics, that drive the lens's capture flow from
 * TortavikLens.showCamera. Each test calls configure() to set credentials on a local address and a
 * receipt-only document list. openCaptureScreen() then catches the started CaptureActivity intent,
 * grants its permissions and builds the activity. savePicture() writes a white JPEG into the
 * lens's file area and adds it to the session, so there is a document to save or submit.
 * Robolectric only records started activities and services, so the tests take the intents from the
 * shadows and build the next component by hand.
 */
package com.tortavik.lens.camera

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.tortavik.lens.R
import com.tortavik.lens.TortavikLens
import com.tortavik.lens.TortavikLensDelegate
import com.tortavik.lens.camera.capture.CaptureFragment
import com.tortavik.lens.camera.views.CaptureActivity
import com.tortavik.lens.camera.views.SubmitActivity
import com.tortavik.lens.helpers.DocumentType
import com.tortavik.lens.helpers.FilesHelper
import com.tortavik.lens.helpers.SessionHelper
import com.tortavik.lens.helpers.TortavikLensCredentials
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.TortavikLensSettings
import com.tortavik.lens.helpers.preferences.Preferences
import com.tortavik.lens.service.UploadDocumentsService
import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CaptureScreenTest {
    private val application = ApplicationProvider.getApplicationContext<Application>()

    private fun configure() {
        TortavikLensHelper.stopCrashLogger()
        val credentials = TortavikLensCredentials().apply {
            clientId = "client-1"
            username = "user"
            apiKey = "key"
            url = "http://127.0.0.1:9/api"
        }
        // No session logs are kept, so none is sent to the log store when an upload fails.
        val settings = TortavikLensSettings().apply {
            documentTypes = arrayListOf(DocumentType.RECEIPT)
            saveLogsIsOn = false
        }
        TortavikLens.configure(application, credentials, settings)
    }

    private fun openCaptureScreen(): CaptureActivity {
        // The lens drops a showCamera within one second of the last one (other tests call it too).
        Thread.sleep(1_000)
        TortavikLens.showCamera()
        val intent = shadowOf(application).nextStartedActivity
        assertEquals(CaptureActivity::class.java.name, intent.component?.className)
        // REQUIRED_PERMISSIONS' keys are the permission names; granting them before the activity
        // is built keeps it from asking, unlike in the denied-permission test, which leaves them
        // ungranted.
        shadowOf(application).grantPermissions(*CaptureActivity.REQUIRED_PERMISSIONS.keys.toTypedArray())
        val activity = Robolectric.buildActivity(CaptureActivity::class.java, intent).setup().get()
        // Runs whatever setup posted to the main looper before the tests inspect the fragment.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** The capture the screen holds: a picture the test makes, in the lens's pictures folder. */
    private fun savePicture(name: String) {
        val file = FilesHelper.getFileByName(application, name)
        file.parentFile!!.mkdirs()
        val picture = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Adding the file to the session with empty metadata gives sessionDocuments an entry,
        // whose sessionId the delegate test expects back as package_id.
        SessionHelper.addToSession(name, JSONObject())
    }

    @Test
    fun showCameraOpensTheCaptureScreen() {
        configure()

        val activity = openCaptureScreen()

        val fragment = activity.supportFragmentManager.findFragmentById(R.id.tortavik_lens_lyt_content)
        assertTrue(fragment is CaptureFragment)
        assertNotNull(fragment!!.requireView().findViewById(R.id.btn_capture))
    }

    @Test
    fun aDocumentSavedFromTheCaptureScreenReachesTheDelegate() {
        configure()
        // The device's id, which the SDK names each package's device by.
        Settings.Secure.putString(application.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val updates = ArrayList<JSONObject>()
        TortavikLens.setDelegate(object : TortavikLensDelegate {
            override fun tortavikLensClose(json: JSONObject) {}
            override fun tortavikLensError(json: JSONObject) {}
            override fun tortavikLensSuccess(json: JSONObject) {}
            override fun tortavikLensUpdate(json: JSONObject) {
                updates.add(json)
            }
        })
        val activity = openCaptureScreen()
        savePicture("receipt_test.jpg")
        // The first session document's id is the package id the update must carry.
        val packageId = SessionHelper.sessionDocuments!!.first().sessionId

        // Saving records a started-service intent; the test builds UploadDocumentsService from it
        // and runs one start command with startId 1.
        activity.onSaveDocument()
        val serviceIntent = shadowOf(application).nextStartedService
        Robolectric.buildService(UploadDocumentsService::class.java, serviceIntent).create().startCommand(0, 1)
        // Polls for up to 10 s, idling the main looper every 20 ms, until an update whose msg is
        // img_original_path arrives; updates with any other msg are ignored.
        val deadline = System.currentTimeMillis() + 10_000
        while (updates.none { it.optString("msg") == "img_original_path" } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // single fails if that update came twice or not at all.
        val original = updates.single { it.optString("msg") == "img_original_path" }
        assertEquals(packageId, original.getString("package_id"))
        assertEquals("receipt", original.getString("document_type"))
        // data holds the path of the saved original, which must be a file that is not empty.
        assertTrue(File(original.getString("data")).length() > 0)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aCaptureIsConfirmedOnTheSubmitScreenWhoseSubmitStartsTheUpload() {
        configure()
        val activity = openCaptureScreen()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.tortavik_lens_lyt_content) as CaptureFragment
        savePicture("receipt_confirm.jpg")

        // Without auto-submit, a processed capture opens the submit screen with its confirm screen.
        fragment.checkAutoSubmitDocumentOnCapture(Pair(false, 0f), isScreenshot = false, isGlareDetected = false, isCropped = false, isDocumentDetected = true)
        // The submit screen is built from the intent the capture activity started for result.
        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        val submit = Robolectric.buildActivity(SubmitActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        submit.findViewById<View>(R.id.btn_submit).performClick()
        // The idle after the click lets posted work run before the started service and finishing
        // state are read.
        shadowOf(Looper.getMainLooper()).idle()

        // nextStartedService takes the earliest recorded service intent, which must be the upload
        // service.
        assertEquals(UploadDocumentsService::class.java.name, shadowOf(application).nextStartedService.component?.className)
        assertTrue(submit.isFinishing)
    }

    @Test
    fun aPackageMaxScansOfZeroLetsTheGalleryPickerImportItsImage() {
        configure()
        // 0 means no limit on the scans in a package.
        TortavikLensHelper.settings.packageMaxScans = 0
        val activity = openCaptureScreen()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.tortavik_lens_lyt_content) as CaptureFragment
        // The picked image sits in the cache directory, outside the lens's pictures folder, and
        // reaches the lens only through the returned Uri.
        val picked = File(application.cacheDir, "picked.jpg")
        val picture = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        picked.outputStream().use { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }

        // Without a limit above 1 the lens opens the single-image picker, which returns the image.
        fragment.openGallery()
        val picker = shadowOf(activity).nextStartedActivityForResult
        // Delivers RESULT_OK with the file's Uri to the request the picker was started with, as
        // the picker would.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        shadowOf(Looper.getMainLooper()).idle()

        // No dialog was shown and imagesCount went to 1, so with a limit of 0 the picked image was
        // taken in.
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(1, Preferences(application).imagesCount)
    }

    @Test
    fun deniedCameraPermissionKeepsTheCameraClosedAndReportsTheError() {
        configure()
        val errors = ArrayList<JSONObject>()
        TortavikLens.setDelegate(object : TortavikLensDelegate {
            override fun tortavikLensClose(json: JSONObject) {}
            override fun tortavikLensError(json: JSONObject) {
                errors.add(json)
            }
            override fun tortavikLensSuccess(json: JSONObject) {}
            override fun tortavikLensUpdate(json: JSONObject) {}
        })
        // openCaptureScreen is not used here, so no permissions are granted and the activity asks
        // for them during setup.
        TortavikLens.showCamera()
        val intent = shadowOf(application).nextStartedActivity
        val activity = Robolectric.buildActivity(CaptureActivity::class.java, intent).setup().get()

        val request = shadowOf(activity).lastRequestedPermission
        // Answers the activity's own request with PERMISSION_DENIED for each permission it asked
        // for.
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        )
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Camera permissions have not been granted", errors.single().getString("error"))
        // With the permissions denied, no capture fragment is added to the content layout.
        assertNull(activity.supportFragmentManager.findFragmentById(R.id.tortavik_lens_lyt_content))
    }

    @Test
    fun aSecondShowCameraWithinASecondIsIgnored() {
        configure()
        // Waits out the one-second guard left by showCamera calls in other tests, so the first
        // call here is accepted.
        Thread.sleep(1_000)

        TortavikLens.showCamera()
        TortavikLens.showCamera()

        assertNotNull(shadowOf(application).nextStartedActivity)
        // Only one CaptureActivity intent was recorded; the second call, within the second,
        // started nothing.
        assertNull(shadowOf(application).nextStartedActivity)
    }
}
