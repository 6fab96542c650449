package com.tortavik.lens

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.widget.Toast
import com.tortavik.lens.camera.views.CaptureActivity
import com.tortavik.lens.camera.views.DocumentBrowserActivity
import com.tortavik.lens.camera.views.GalleryActivity
import com.tortavik.lens.cpp.GPUHelper
import com.tortavik.lens.extrahelpers.FlavorCheckerHelper
import com.tortavik.lens.extrahelpers.UploadImageHelper
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.CloseCaptureActivityEvent
import com.tortavik.lens.helpers.DeviceHelper
import com.tortavik.lens.helpers.ExportLogsHelper
import com.tortavik.lens.helpers.HeaderHelper
import com.tortavik.lens.helpers.LogHelper
import com.tortavik.lens.helpers.PartnerHelper
import com.tortavik.lens.helpers.UrlValidator
import com.tortavik.lens.helpers.TortavikLensCredentials
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.TortavikLensSettings
import com.tortavik.lens.helpers.events.LensClosedEvent
import com.tortavik.lens.helpers.events.LensHelpEvent
import com.tortavik.lens.helpers.events.LensUpdateEvent
import com.tortavik.lens.helpers.events.LensWombatEndEvent
import com.tortavik.lens.helpers.events.LensWombatErrorEvent
import com.tortavik.lens.helpers.events.LensWombatUpdateEvent
import com.tortavik.lens.helpers.models.DocumentSource
import com.tortavik.lens.helpers.models.EventDurationTracker
import com.tortavik.lens.helpers.models.TimedEvent
import com.tortavik.lens.helpers.preferences.Preferences
import com.tortavik.lens.service.UploadDocumentsService
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * This is the TortavikLens API to configure and initialize the Tortavik Lens SDK.
 */
object TortavikLens {
    private const val TAG = "TortavikLens"
    private var tortavikLensDelegate: TortavikLensDelegate? = null

    /**
     * Initialize the TortavikLens SDK with your credentials & settings.
     *
     * @param application [Application] Object
     * @param tortavikLensCredentials TortavikLensCredentials with your credentials
     * @param settings TortavikLensSettings
     * @see [TortavikLensCredentials]
     * @see [TortavikLensSettings]
     */
    @JvmStatic
    fun configure(
        application: Application,
        tortavikLensCredentials: TortavikLensCredentials,
        settings: TortavikLensSettings?
    ) {
        // Preferences must be set before anything that reads them, including checkUserUISettings
        // at the end of this method.
        TortavikLensHelper.preferences = Preferences(application)
        checkUrl(tortavikLensCredentials.url, application)
        HeaderHelper.setCredentials(tortavikLensCredentials)
        TortavikLensHelper.setCredentials(tortavikLensCredentials)
        // A null settings argument falls back to defaults. Later steps (credit card check, user UI
        // settings, every show* call) read TortavikLensHelper.settings, so it must be assigned
        // first.
        TortavikLensHelper.settings = settings ?: TortavikLensSettings()
        TortavikLensHelper.application = application
        TortavikLensHelper.isGPUSupported = GPUHelper.checkOpenCLInformation().isGPUSupported
        HeaderHelper.setIsPartner(PartnerHelper.checkIsPartner(application))
        TortavikLensHelper.checkCreditCardSettings()
        // This runs after the settings, credentials and credit card adjustments are in place,
        // because it copies values between those settings and the stored preferences.
        checkUserUISettings()

        if (DeviceHelper().deviceName.contains("Nexus 5X")) {
            Toast.makeText(application.applicationContext, "Device Nexus 5X not supported", Toast.LENGTH_LONG).show()
        }
    }
    /**
     * Initialize the TortavikLens SDK with your credentials & settings.
     *
     * @param application [Application] Object
     * @param tortavikLensCredentials TortavikLensCredentials with your credentials
     * @param settings TortavikLensSettings
     * @param callback Validation callback
     * @see [TortavikLensCredentials]
     * @see [TortavikLensSettings]
     */
    @JvmStatic
    fun configure(application: Application, tortavikLensCredentials: TortavikLensCredentials, settings: TortavikLensSettings?, callback: (Boolean) -> Unit) {
        configure(application, tortavikLensCredentials, settings)
        // The validation callback reports false when the result is null, so callers only ever see
        // true or false.
        PartnerHelper.validateClientId(null, application, HeaderHelper.isPartner) {
            callback(it ?: false)
        }
    }

    private fun checkUrl(url: String, application: Application) {
        val context = application
        // An empty URL never shows the warning, and neither does a run under test. An invalid URL
        // only produces a toast, and configuration continues.
        if (url.isNotEmpty() && !UrlValidator.urlIsValid(url) && !Preferences(context).isRunningTest) {
            Toast.makeText(context, "The URL [$url] is not valid.", Toast.LENGTH_LONG).show()
        }
    }
    @JvmStatic
    private fun checkUserUISettings() {
        // If user settings were never enabled, or the more menu is off, the host's settings are
        // written into preferences and the flag is set. Otherwise the stored user choices override
        // the host's settings. The !! throws if the stored flag is null.
        if (!TortavikLensHelper.preferences.userSettingsEnabled!! || !TortavikLensHelper.settings.moreMenuIsOn) {
            TortavikLensHelper.preferences.userSettingsEnabled = true
            setSettings()
        } else {
            loadSettings()
        }
    }

    /**
     * This timestamp is shared by showCamera, showGallery and showDocumentBrowser, so any of them
     * within 1000 ms of another is dropped. For example, showCamera at t=5000 and showGallery at
     * t=5600 are ignored, while a call at t=6000 runs, because 6000 - 5000 is not below 1000.
     */
    private var lastExecutionTime = 0L
    /**
     * Open Tortavik Lens camera to capture a picture of a document to process.
     * Lens camera will open and take over the screen.
     *
     */
    @JvmStatic
    fun showCamera() {
        TortavikLensHelper.runIfApplicationIsInitialized { application ->
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastExecutionTime < 1000) {
                // Ignore repeated calls within one second
                return@runIfApplicationIsInitialized
            }
            // The timestamp is stored before the flavor check, so a call rejected by the check
            // still blocks further calls for one second.
            lastExecutionTime = currentTime
            if (FlavorCheckerHelper(application.applicationContext).checkLensFlavor(TortavikLensHelper.settings)) {
                AnalyticsHelper.log(AnalyticsEvent.SESSION_START, application, AnalyticsParams.SOURCE, "camera")
                TortavikLensHelper.preferences.source = DocumentSource.SCAN.toString()
                TortavikLensHelper.setSessionScanCount(0)
                TortavikLensHelper.settings.attachDocumentMode = false
                val intent = Intent(TortavikLensHelper.context, CaptureActivity::class.java)
                // The activity is started from the Application context rather than an Activity, so
                // it needs NEW_TASK.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // A new log session starts before the appendLog calls, so this launch's entries
                // land in the fresh session. Only the camera path starts a new session.
                ExportLogsHelper.startNewLogSession(TortavikLensHelper.context, TortavikLensHelper.settings)
                ExportLogsHelper.appendLog("showCamera()", TortavikLensHelper.context)
                ExportLogsHelper.appendLog("GPU Information: ${GPUHelper.checkOpenCLInformation()}", TortavikLensHelper.context)
                // The validation result is ignored here. The camera opens regardless of the
                // outcome.
                PartnerHelper.validateClientId(null, application, HeaderHelper.isPartner) { _ -> }
                // Clearing first makes the session time measure from this launch, not a previous
                // one.
                EventDurationTracker.clear()
                EventDurationTracker.startTrackingDurationFor(TimedEvent.lensSessionTime)
                application.startActivity(intent)
            }
        }
    }

    /**
     * Open Tortavik Lens gallery to select pictures of a documents to process.
     * Lens gallery will open and take over the screen.
     *
     */
    @JvmStatic
    fun showGallery() {
        TortavikLensHelper.runIfApplicationIsInitialized { application ->
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastExecutionTime < 1000) {
                // Ignore repeated calls within one second
                return@runIfApplicationIsInitialized
            }
            lastExecutionTime = currentTime
            AnalyticsHelper.log(AnalyticsEvent.SESSION_START, application, AnalyticsParams.SOURCE, "gallery")
            TortavikLensHelper.preferences.source = DocumentSource.GALLERY.toString()
            // Gallery sessions always start with stitching off.
            TortavikLensHelper.preferences.stitchGallery = false
            TortavikLensHelper.setSessionScanCount(0)
            TortavikLensHelper.settings.attachDocumentMode = false
            val intent = Intent(TortavikLensHelper.context, GalleryActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            PartnerHelper.validateClientId(null, application, HeaderHelper.isPartner) {}
            application.startActivity(intent)
            ExportLogsHelper.appendLog("showGallery()", TortavikLensHelper.context)
        }
    }

    /**
     * Open Tortavik Lens document browser to select documents to process.
     * Lens document browser will open and take over the screen.
     *
     */
    @JvmStatic
    fun showDocumentBrowser() {
        TortavikLensHelper.runIfApplicationIsInitialized { application ->
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastExecutionTime < 1000) {
                // Ignore repeated calls within one second
                return@runIfApplicationIsInitialized
            }
            lastExecutionTime = currentTime
            AnalyticsHelper.log(AnalyticsEvent.SESSION_START, application, AnalyticsParams.SOURCE, "gallery")
            TortavikLensHelper.preferences.source = DocumentSource.FILE.toString()
            TortavikLensHelper.setSessionScanCount(0)
            TortavikLensHelper.settings.attachDocumentMode = false
            val intent = Intent(TortavikLensHelper.context, DocumentBrowserActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            PartnerHelper.validateClientId(null, application, HeaderHelper.isPartner) {}
            application.startActivity(intent)
            ExportLogsHelper.appendLog("showDocumentBrowser()", TortavikLensHelper.context)
        }
    }


    /**
     * Close Tortavik Lens camera.
     *
     */
    @JvmStatic
    fun closeCamera() {
        TortavikLensHelper.runIfApplicationIsInitialized {
            EventBus.getDefault().post(CloseCaptureActivityEvent())
        }
    }

    /**
     * Helper method to attach document to current transaction id
     *
     */
    @JvmStatic
    fun attachDocument(documentId: String) {
        TortavikLensHelper.runIfApplicationIsInitialized { application ->
            TortavikLensHelper.settings.attachDocumentMode = true // Marks a session as attach mode.
            TortavikLensHelper.settings.receiptId = documentId // Set the receipt id to attach the image
            val intent = Intent(application.applicationContext, CaptureActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            application.startActivity(intent)
        }
    }

    /**
     * Add image or images to the upload queue.
     * This allows to upload images that was not captured by Lens Camera.
     *
     * @param paths Array with images full path to upload
     * @param isSameTransaction - Add images to the same document session or different. Defaults to true
     */
    @JvmStatic
    fun uploadImages(paths: Array<String>, isSameTransaction: Boolean = true) {
        UploadImageHelper.uploadImages(paths, isSameTransaction)
    }

    /**
     * Add image or images to the upload queue.
     * This allows to upload images that was not captured by Lens Camera.
     *
     * @param uris Array with images uris to upload
     * @param isSameTransaction - Add images to the same document session or different. Defaults to true
     */
    @JvmStatic
    fun uploadImages(uris: Array<Uri>, isSameTransaction: Boolean = true) {
        UploadImageHelper.uploadImages(uris, isSameTransaction)
    }

    /**
     * Send OCR feedback to Tortavik with the last logs.
     */
    @JvmStatic
    fun shareOCRFeedback() {
        ExportLogsHelper.uploadOCRFeedback(TortavikLensHelper.application)
    }

    /**
     * Add this retry event to the queue for a failed uploaded document
     *
     * @param packageId Id of the package to retry
     */
    @JvmStatic
    fun retryUpload(packageId: String) {
        TortavikLensHelper.runIfApplicationIsInitialized { application ->
            application.startForegroundService(
                UploadDocumentsService.createRetryIntent(application.applicationContext, packageId)
            )
        }
    }

    /**
     * Get a list of packages been processed in the queue
     *
     * @return list of current packages been processed in queue
     */
    @JvmStatic
    fun packagesInQueue(): ArrayList<String> {
        val ids = ArrayList<String>()
        // An empty queue returns an empty list, never null.
        if (!TortavikLensHelper.uploadingProcessHelper.processDataList.isEmpty()) {
            for (processData in TortavikLensHelper.uploadingProcessHelper.processDataList) {
                ids.add(processData.uploadId)
            }
        }
        return ids
    }

    /**
     * Add this retry event to the queue for all failed uploaded documents
     *
     */
    @JvmStatic
    fun retryAll() {
        TortavikLensHelper.runIfApplicationIsInitialized { application ->
            application.startForegroundService(
                UploadDocumentsService.createRetryAllIntent(application.applicationContext)
            )
        }
    }

    /**
     * Discard a failed processing scan from the processing queue.
     *
     * @param packageId Id of the package to discard
     */
    @JvmStatic
    fun discardUpload(packageId: String) {
        // Unlike the retry calls, discarding does not wait for the application to be initialized.
        TortavikLensHelper.uploadingProcessHelper.discard(packageId)
    }

    /**
     * Discard a all the failed scans from the processing queue.
     *
     */
    @JvmStatic
    fun discardAll() {
        TortavikLensHelper.uploadingProcessHelper.discardAll()
    }

    @JvmStatic
    private fun loadSettings() {
        TortavikLensHelper.settings.autoDocDetectionAndCropIsOn = TortavikLensHelper.preferences.autoDocumentDetectCrop
        TortavikLensHelper.settings.blurDetectionIsOn = TortavikLensHelper.preferences.blurDetection
        TortavikLensHelper.settings.glareDetectionIsOn = TortavikLensHelper.preferences.glareDetection
        TortavikLensHelper.settings.autoLightDetectionIsOn = TortavikLensHelper.preferences.autoLightDetection
        TortavikLensHelper.settings.autoCaptureIsOn = TortavikLensHelper.preferences.handsFreeDocumentCapture
        TortavikLensHelper.settings.backupDocsToGallery = TortavikLensHelper.preferences.backUpImageInGallery
        TortavikLensHelper.settings.closeCameraOnSubmit = TortavikLensHelper.preferences.afterCaptureCloseView!!
        // For credit card or OCR flavors, gallery backup and the gallery are forced off regardless
        // of stored preferences.
        if (TortavikLensHelper.isLensCreditCards || TortavikLensHelper.isLensOCR) {
            TortavikLensHelper.preferences.handsFreeDocumentCapture = TortavikLensHelper.settings.autoCaptureIsOn
            TortavikLensHelper.preferences.autoLightDetection = TortavikLensHelper.settings.autoLightDetectionIsOn
            TortavikLensHelper.preferences.backUpImageInGallery = false
            TortavikLensHelper.settings.galleryIsOn = false
        }
        // Long receipt mode disables hands-free capture in both settings and preferences, so it
        // stays off on the next configure.
        if (TortavikLensHelper.isLensLongReceipt) {
            TortavikLensHelper.settings.autoCaptureIsOn = false
            TortavikLensHelper.preferences.handsFreeDocumentCapture = false
        }
    }

    @JvmStatic
    private fun setSettings() {
        TortavikLensHelper.preferences.backUpImageInGallery = TortavikLensHelper.settings.backupDocsToGallery
        TortavikLensHelper.preferences.blurDetection = TortavikLensHelper.settings.blurDetectionIsOn
        TortavikLensHelper.preferences.glareDetection = TortavikLensHelper.settings.glareDetectionIsOn
        TortavikLensHelper.preferences.multipleDocuments = TortavikLensHelper.settings.multipleDocumentsIsOn
        TortavikLensHelper.preferences.autoLightDetection = TortavikLensHelper.settings.autoLightDetectionIsOn
        TortavikLensHelper.preferences.handsFreeDocumentCapture = TortavikLensHelper.settings.autoCaptureIsOn
        TortavikLensHelper.preferences.autoDocumentDetectCrop = TortavikLensHelper.settings.autoDocDetectionAndCropIsOn
        TortavikLensHelper.preferences.afterCaptureCloseView = TortavikLensHelper.settings.closeCameraOnSubmit
    }

    /**
     * Sets the [TortavikLensDelegate].
     *
     * @param tortavikLensDelegate A [TortavikLensDelegate] to receive callbacks from Tortavik Lens.
     */
    @JvmStatic
    fun setDelegate(tortavikLensDelegate: TortavikLensDelegate) {
        // Unregistering first lets setDelegate be called repeatedly, because EventBus throws when
        // the same subscriber is registered twice. Only the latest delegate is kept.
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().register(this)
        this.tortavikLensDelegate = tortavikLensDelegate
    }

    /**
     * Remove a [TortavikLensDelegate] to receive callbacks from Tortavik Lens.
     *
     */
    @JvmStatic
    fun removeDelegate() {
        // After this, no delegate callbacks fire until setDelegate is called again.
        EventBus.getDefault().unregister(this)
        tortavikLensDelegate = null
    }

    /**
     * Subscribes to [LensClosedEvent].
     * @param event A [LensClosedEvent].
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLensClosedEvent(event: LensClosedEvent) {
        delegateLensClose(event.getJson())
    }

    /**
     * Subscribes to [LensUpdateEvent].
     * @param event A [LensUpdateEvent].
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLensClosedEvent(event: LensUpdateEvent) {
        delegateLensSuccess(event.json)
    }

    /**
     * Subscribes to [LensWombatUpdateEvent].
     * @param event A [LensWombatUpdateEvent].
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLensClosedEvent(event: LensWombatUpdateEvent) {
        delegateLensUpdate(event.json)
    }

    /**
     * Subscribes to [LensWombatEndEvent].
     * @param event A [LensWombatEndEvent].
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLensClosedEvent(event: LensWombatEndEvent) {
        // The end event is reported to the delegate as a success, through the same path as
        // LensUpdateEvent.
        delegateLensSuccess(event.json)
    }

    /**
     * Subscribes to [LensWombatErrorEvent].
     * @param event A [LensWombatErrorEvent].
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLensClosedEvent(event: LensWombatErrorEvent) {
        delegateLensError(event.json)
    }

    /**
     * Subscribes to [LensHelpEvent].
     * @param event A [LensHelpEvent].
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLensHelpEvent(event: LensHelpEvent) {
        tortavikLensDelegate?.onHelpButtonClicked(parentFragment = event.parentFragment)
    }

    /**
     * Delegate a success event
     *
     * @param json JSONObject returned on process success
     */
    @JvmStatic
    fun delegateLensSuccess(json: JSONObject) {
        // If no handler can be built, the delegate is not called and no analytics event is logged.
        val mainHandler = TortavikLensHelper.application.mainLooper?.let { Handler(it) }
        if (mainHandler != null) {
            mainHandler.post {
                // "data" is replaced by the object parsed from its string form. For example,
                // {"data":"{\"id\":1}"} becomes {"data":{"id":1}}. If parsing fails, the original
                // value is kept and the delegate is still called.
                if (json.has("data")) {
                    try {
                        json.put("data", JSONObject(json.getString("data")))
                    } catch (e: JSONException) {
                        LogHelper.d(TAG, e.stackTraceToString())
                    }
                }

                AnalyticsHelper.log(AnalyticsEvent.TORTAVIK_LENS_SUCCESS, TortavikLensHelper.application)
                tortavikLensDelegate?.tortavikLensSuccess(json)
            }
        }
    }

    /**
     * Delegate a update event
     *
     * @param json JSONObject returned on update
     */
    @JvmStatic
    fun delegateLensUpdate(json: JSONObject) {
        val mainHandler = TortavikLensHelper.application.mainLooper?.let { Handler(it) }
        if (mainHandler != null) {
            mainHandler.post {
                try {
                    // Each key is parsed in its own try, so a bad "detected_objects" value does
                    // not stop "lcd_scores" from being converted.
                    if (json.has("detected_objects")) {
                        json.put("detected_objects", JSONArray(json.getString("detected_objects")))
                    }
                } catch (e: JSONException) {
                    LogHelper.d(TAG, e.stackTraceToString())
                }
                try {
                    if (json.has("lcd_scores")) {
                        json.put("lcd_scores", JSONArray(json.getString("lcd_scores")))
                    }
                } catch (e: JSONException) {
                    LogHelper.d(TAG, e.stackTraceToString())
                }

                tortavikLensDelegate?.tortavikLensUpdate(json)
            }
        }
    }

    /**
     * Delegate a error event
     *
     * @param json JSONObject returned on process error
     */
    @JvmStatic
    private fun delegateLensError(json: JSONObject) {
        // The full error JSON goes to analytics and, indented by two spaces, to the log before the
        // logs are uploaded.
        AnalyticsHelper.log(AnalyticsEvent.TORTAVIK_LENS_ERROR, TortavikLensHelper.application, AnalyticsParams.VALUE, json.toString())
        ExportLogsHelper.appendLog(json.toString(2), TortavikLensHelper.application)
        // The upload result is ignored, and the delegate is called without waiting for it.
        TortavikLensHelper.runIfApplicationIsInitialized { application ->
            ExportLogsHelper.uploadLogs(
                application,
                "",
                "receipt"
            ) {
                // NOOP
            }
        }
        // This is not posted to a handler. It runs on the subscriber's thread, which is the main
        // thread for LensWombatErrorEvent.
        tortavikLensDelegate?.tortavikLensError(json)
    }

    /**
     * Delegate a lens close event.
     *
     * @param json The JSONObject with info when lens closed.
     */
    @JvmStatic
    private fun delegateLensClose(json: JSONObject) {
        tortavikLensDelegate?.tortavikLensClose(json)
    }

    @JvmStatic
    fun removeHandsFree() {
        // This changes only the stored preference. TortavikLensHelper.settings picks it up when
        // loadSettings next runs during configure.
        TortavikLensHelper.preferences.handsFreeDocumentCapture = false
    }

    @JvmStatic
    fun checkCloseCamera() {
        TortavikLensHelper.preferences.afterCaptureCloseView = true
    }

    @JvmStatic
    fun disableViaVoiceAnimation() {
        TortavikLensHelper.preferences.viaVoiceAnimation = false
    }

    @JvmStatic
    fun disableBlurDetection() {
        TortavikLensHelper.preferences.blurDetection = false
    }

    @JvmStatic
    fun startCrashLogger() {
        TortavikLensHelper.startCrashLogger()
    }

    @JvmStatic
    fun stopCrashLogger() {
        TortavikLensHelper.stopCrashLogger()
    }
}
