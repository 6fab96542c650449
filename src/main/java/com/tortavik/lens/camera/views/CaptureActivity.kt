/*
 * Hosts the capture screen: it sets up an edge-to-edge window that blocks screenshots unless the
 * settings allow them, checks camera and related permissions on each start, and once the required
 * ones are granted places a fresh CaptureFragment in the content container. When a required
 * permission is refused it sends an error broadcast and shows a dialog whose callbacks close the
 * activity, one of them also opening the app's system settings. Saves arrive through the
 * DocumentProcessingListener callbacks. The activity then finishes with RESULT_OK, starts a
 * foreground upload of the session's first document and begins a new session. EventBus
 * registration spans onCreate to onDestroy: a close event finishes the activity, and destruction
 * posts LensClosedEvent.
 */
package com.tortavik.lens.camera.views

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Window
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import com.tortavik.lens.R
import com.tortavik.lens.camera.capture.CaptureFragment
import com.tortavik.lens.camera.listener.DocumentProcessingListener
import com.tortavik.lens.customviews.helpers.AnimationsHelper
import com.tortavik.lens.databinding.ActivityCaptureLensBinding
import com.tortavik.lens.extrahelpers.FlavorCheckerHelper
import com.tortavik.lens.extrahelpers.ThemeHelper
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.BroadcastHelper
import com.tortavik.lens.helpers.CloseCaptureActivityEvent
import com.tortavik.lens.helpers.DialogsHelper
import com.tortavik.lens.helpers.ExportLogsHelper
import com.tortavik.lens.helpers.LogHelper
import com.tortavik.lens.helpers.PackageUploadEvent
import com.tortavik.lens.helpers.SessionHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.events.LensClosedEvent
import com.tortavik.lens.helpers.models.EventDurationTracker
import com.tortavik.lens.helpers.models.TimedEvent
import com.tortavik.lens.helpers.preferences.Preferences
import com.tortavik.lens.service.UploadDocumentsService
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CaptureActivity : AppCompatActivity(), DocumentProcessingListener {

    private lateinit var binding: ActivityCaptureLensBinding
    /**
     * Null until startCamera runs, and each camera start replaces it with a new instance; the
     * insets listener calls into it only once it exists.
     */
    private var captureFragment: CaptureFragment? = null
    /**
     * Guards openCamera so that repeated onStart calls or a late permission result do not rebuild
     * the fragment; nothing in this class sets it back to false.
     */
    private var isCameraOpen:Boolean = false
    /**
     * Kept so that a denial dialog still on screen can be dismissed once the camera opens.
     */
    private var permissionsDeniedDialog: AlertDialog? = null

    /**
     * Registered in a property initializer, so it is in place before the activity is started, as
     * the Activity Result API requires; the grant map goes to checkPermissionsResult.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { isGranted: Map<String, Boolean> -> checkPermissionsResult(isGranted) }

    fun showProgress() {
        binding.progress.isVisible = true
    }

    /**
     * Fades out only when the view is visible, so a second call, or a call before any
     * showProgress, does nothing.
     */
    fun hideProgress() {
        if (binding.progress.isVisible) {
          AnimationsHelper.startFadeOutAnimation(binding.progress, 150L, true)
        }
    }

    /**
     * Latest system-bar insets from the root's insets listener; null until the first insets are
     * dispatched.
     */
    var systemBarsInsets: Insets? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        LogHelper.d("TRACK_CAMERA","CaptureActivity->onCreate()")
        ExportLogsHelper.appendLog("CaptureActivity->onCreate()")
        // Window setup runs before super.onCreate and setContentView, because the no-title feature
        // request has to precede adding content.
        enableEdgeToEdge()
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT

        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        // FLAG_SECURE keeps the window out of screenshots and screen recordings.
        if(!TortavikLensHelper.settings.enableScreenshots ){
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }

        super.onCreate(savedInstanceState)

        binding = ActivityCaptureLensBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Stores the insets and calls setUpInsets on the fragment if one exists yet; the insets
        // are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            captureFragment?.setUpInsets()
            insets
        }

        // With light appearance off, the status and navigation bar icons are drawn light over the
        // transparent bars.
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = false
        windowInsetsController.isAppearanceLightNavigationBars = false

        binding.indicator.setIndicatorColor(ThemeHelper.getPrimaryColorFromTortavikSettings(this))
        // Paired with the unregister in onDestroy, so close events reach only a live activity.
        EventBus.getDefault().register(this)

    }

    /**
     * Delivered on the main thread, so finish runs where UI calls are allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseCaptureActivityEvent(event: CloseCaptureActivityEvent) {
        finish()
    }


    override fun onStart() {
        super.onStart()
        LogHelper.d("TRACK_CAMERA", "CaptureActivity->onStart()")
        ExportLogsHelper.appendLog("CaptureActivity->onStart()")

        // Runs on every start, including a return from system settings, and only the required
        // permissions decide; when any is missing, the request asks for the required and optional
        // ones together.
        if (isCapturePermissionsGranted()) {
            openCamera()
        } else {
            requestPermissionLauncher.launch(
                REQUIRED_PERMISSIONS.plus(OPTIONAL_PERMISSIONS).keys.toTypedArray()
            )
        }
    }

    /**
     * Reads the current grant state rather than the last request result; optional permissions play
     * no part.
     */
    private fun isCapturePermissionsGranted(): Boolean {
        return REQUIRED_PERMISSIONS.all { (permission, _) ->
            ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * A permission missing from the result map counts as denied. For example, {CAMERA=true,
     * INTERNET=true, POST_NOTIFICATIONS=false}, with location off, opens the camera. CAMERA=false
     * instead sends the error broadcast and shows the dialog.
     */
    private fun checkPermissionsResult(isGranted: Map<String, Boolean>){
        val requiredPermissionGranted = REQUIRED_PERMISSIONS.all { (permission, _) -> isGranted[permission] == true }

        if(!requiredPermissionGranted) {
            BroadcastHelper.sendBroadcastGeneric(
                PackageUploadEvent(
                    "",
                    PackageUploadEvent.UploadEventType.ERROR,
                    ERROR_CAMERA_PERMISSIONS
                ), this
            )
            showDialogAndCloseCamera(isGranted)
        } else {
            openCamera()
        }
    }

    private fun showDeniedCameraDialog() {
        val dialogTitle = getString(R.string.tortavik_camera_permission_no_able_title)
        val dialogBody = getString(R.string.tortavik_camera_permission_no_able_description)
        val buttonText = getString(R.string.tortavik_go_to_settings_button)

        permissionsDeniedDialog = DialogsHelper.showInfo(this,
            dialogTitle,
            dialogBody,
            buttonText,
            {
                finish()
                goToUserPermissionsOsWindow()
            })
    }

    /**
     * Opens this app's details page in system settings in a new task; if starting it fails, the
     * failure is only logged and no page is shown.
     */
    private fun goToUserPermissionsOsWindow() {
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", packageName, null)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        try {
            startActivity(intent)
        } catch (e: Exception) {
            ExportLogsHelper.appendLog("CaptureActivity->goToUserPermissionsOsWindow(): ${e.message}")
        }
    }

    private fun showDialogAndCloseCamera(permissions: Map<String, @JvmSuppressWildcards Boolean>) {
        // Lists only the required permissions that were denied, one line each; a denied optional
        // permission such as notifications is left out.
        val deniedPermissions = buildString {
            permissions.forEach { (permission, isGranted) ->
                if (!isGranted && REQUIRED_PERMISSIONS.containsKey(permission)) {
                    // Keeps the text after the last dot, so android.permission.CAMERA becomes
                    // CAMERA. The description comes from the resource id in REQUIRED_PERMISSIONS,
                    // and the containsKey check above makes the !! hold.
                    val permissionName = permission.substringAfterLast(".")
                    val description = getString(REQUIRED_PERMISSIONS[permission]!!)
                    append("- $permissionName: $description\n")
                }
            }
        }

        val dialogTitle = getString(R.string.tortavik_lens_permissions_title)
        val dialogBody = getString(R.string.tortavik_lens_permissions_body)
        // The body resource serves as a format pattern, with the denied-permission list as its
        // only argument.
        val message = String.format(dialogBody, deniedPermissions)
        val buttonSettings = getString(R.string.tortavik_go_to_settings_button)
        val answerLabelCancel = getString(R.string.tortavik_lens_close)

        // The settings button finishes the activity and opens app settings; each of the other two
        // callbacks given here also finishes it.
        permissionsDeniedDialog = DialogsHelper.showInfo(
            this,
            dialogTitle,
            message,
            buttonSettings,
            {
                finish()
                goToUserPermissionsOsWindow()
            },
            answerLabelCancel,
            { finish() },
            {  finish() }
        )
    }

    /**
     * Runs on each destruction, including the finish after a save or a denial, so every close is
     * followed by LensClosedEvent and the session-end analytics.
     */
    override fun onDestroy() {
        super.onDestroy()
        LogHelper.d("TRACK_CAMERA", "CaptureActivity->onDestroy()")
        ExportLogsHelper.appendLog("CaptureActivity->onDestroy()")
        sendCloseNotification()
        AnalyticsHelper.log(AnalyticsEvent.SESSION_END, this)
        EventBus.getDefault().unregister(this)
    }

    private fun sendCloseNotification(){
        EventBus.getDefault().post(LensClosedEvent())
    }

    private fun openCamera() {
        // Duration tracking is called on each openCamera call, before the open check, so it is
        // also called when the camera is already open.
        EventDurationTracker.startTrackingDurationFor(TimedEvent.cameraSessionTime)
        if(!isCameraOpen) {
            permissionsDeniedDialog?.dismiss()
            isCameraOpen = true
            startCamera()
        }
    }

    private fun startCamera(){
        // Resets the gallery counter stored in Preferences for the new session.
        Preferences(this).galleryCounter = 0
        // The entry count is read once, and then each entry is popped synchronously, so the back
        // stack is empty before the new fragment is added.
        repeat(supportFragmentManager.backStackEntryCount) {
            supportFragmentManager.popBackStackImmediate()
        }

        captureFragment = CaptureFragment.startNewSession()
        // commitAllowingStateLoss lets the replace go through even after the activity's state has
        // been saved, instead of throwing, at the cost of the transaction being lost if that state
        // is later restored.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.tortavik_lens_lyt_content,
                captureFragment!!
            ).commitAllowingStateLoss()
    }

    /**
     * Only logs; no layout or fragment work is done here.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        ExportLogsHelper.appendLog("CaptureActivity-> onConfigurationChanged")
        LogHelper.d("TRACK_CAMERA", "CaptureActivity-> onConfigurationChanged: $newConfig")
    }

    /**
     * Acts only when the session holds a document. The activity is finished first, and then the
     * upload starts, for the first document alone.
     */
    override fun onSaveDocument() {
        val document = SessionHelper.sessionDocuments?.firstOrNull()

        if (document != null) {
            checkCloseCameraOnSubmit()
            startUploadService()
        }
    }

    /**
     * Same flow as onSaveDocument, with the PDF flag set; onSaveDictateDocument is not overridden
     * and keeps the interface's empty default.
     */
    override fun onSavePDFDocument() {
        val document = SessionHelper.sessionDocuments?.firstOrNull()

        if (document != null) {
            checkCloseCameraOnSubmit()
            startUploadService(true)
        }
    }

    private fun checkCloseCameraOnSubmit(){
        // The result is set before finish, so the caller receives RESULT_OK; finish only schedules
        // destruction, so the upload in the calling method still runs.
        setResult(Activity.RESULT_OK)
        ExportLogsHelper.appendLog("checkCloseCameraOnSubmit() -> finish()")
        LogHelper.d("TRACK_CAMERA","CaptureActivity->checkCloseCameraOnSubmit() -> finish()")
        finish()
    }

    private fun startUploadService(isPDF: Boolean = false){
        val documents = SessionHelper.sessionDocuments
        val document = documents?.firstOrNull()

        // Requires a session id and at least one file; otherwise nothing is uploaded and the
        // session is not reset.
        if (document != null && (document.sessionId != null && document.files.isNotEmpty())) {
            startForegroundService(
                UploadDocumentsService.createUploadIntent(
                    this, document, isPDF
                )
            )
            // The new session starts only after the upload intent has been created from the
            // current document.
            SessionHelper.startNewSession()
        }
    }

    companion object {
        const val CAPTURE_PERMISSIONS_REQUEST = 101
        /**
         * Maps each permission to the string resource that describes it. Computed once, when the
         * companion object is first used, so the location, gallery and flavor settings are read at
         * that moment and later changes do not alter the map.
         */
        val REQUIRED_PERMISSIONS: Map<String, Int> = buildMap {
            // On API 33 and above the map holds camera, internet and, with location on, both
            // location permissions; storage permissions are added only below API 33.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                put(android.Manifest.permission.CAMERA,
                    R.string.tortavik_lens_permission_description_camera
                )
                put(android.Manifest.permission.INTERNET,
                    R.string.tortavik_lens_permission_description_internet
                )

                if (TortavikLensHelper.settings.locationServicesIsOn) {
                    put(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                        R.string.tortavik_lens_permission_description_coarse_location
                    )
                    put(android.Manifest.permission.ACCESS_FINE_LOCATION,
                        R.string.tortavik_lens_permission_description_fine_location
                    )
                }
            } else {
                put(android.Manifest.permission.CAMERA,
                    R.string.tortavik_lens_permission_description_camera
                )
                put(android.Manifest.permission.INTERNET,
                    R.string.tortavik_lens_permission_description_internet
                )

                if (TortavikLensHelper.settings.locationServicesIsOn) {
                    put(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                        R.string.tortavik_lens_permission_description_coarse_location
                    )
                    put(android.Manifest.permission.ACCESS_FINE_LOCATION,
                        R.string.tortavik_lens_permission_description_fine_location
                    )
                }

                // Storage access is added only outside the lite flavor, and only when gallery,
                // browse or backup to gallery is enabled.
                if (!FlavorCheckerHelper.isTortavikLensLite &&
                    (TortavikLensHelper.settings.galleryIsOn || TortavikLensHelper.settings.browseIsOn || TortavikLensHelper.settings.backupDocsToGallery)) {
                    put(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        R.string.tortavik_lens_permission_description_read_external_storage
                    )
                    put(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        R.string.tortavik_lens_permission_description_write_external_storage
                    )
                }
            }
        }
        /**
         * Requested together with the required permissions but never checked. On API 33 and above
         * it holds notification posting; below that it is empty.
         */
        val OPTIONAL_PERMISSIONS: Map<String, Int> = buildMap {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                put(android.Manifest.permission.POST_NOTIFICATIONS,
                    R.string.tortavik_lens_permission_description_notifications
                )
            }
        }
        /**
         * Message carried by the error broadcast sent when a required permission is refused.
         */
        private const val ERROR_CAMERA_PERMISSIONS = "Camera permissions have not been granted"
    }
}
