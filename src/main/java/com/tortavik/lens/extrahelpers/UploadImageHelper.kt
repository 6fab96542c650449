/*
 * Turns gallery picks into uploads. Paths or URIs are decoded into bitmaps, which are posted to an
 * ImageProcessor on a worker HandlerThread. Its listener adds each result to the session and, once
 * the counted results reach the expected total, starts the upload foreground service. The session
 * is sent either as one document or split into one document per file. State shared across calls
 * lives in this object: the thread, the current processor, the blur flag, the counters and
 * isSameTransaction. Each entry point sets these in a fixed order: session reset, thread start,
 * processor creation, counter reset, then sending bitmaps.
 */
package com.tortavik.lens.extrahelpers

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.HandlerThread
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.tortavik.lens.R
import com.tortavik.lens.camera.extensions.createTempFile
import com.tortavik.lens.camera.extensions.isImage
import com.tortavik.lens.helpers.BoxCanvasView
import com.tortavik.lens.helpers.DocumentHelper
import com.tortavik.lens.helpers.ExportLogsHelper
import com.tortavik.lens.helpers.FilesHelper
import com.tortavik.lens.helpers.ImageProcessorListener
import com.tortavik.lens.helpers.LogHelper
import com.tortavik.lens.helpers.SessionHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.TortavikLensSettings
import com.tortavik.lens.helpers.events.LensWombatErrorEvent
import com.tortavik.lens.helpers.models.DocumentSource
import com.tortavik.lens.helpers.models.DocumentUploadModel
import com.tortavik.lens.helpers.preferences.Preferences
import com.tortavik.lens.opencv.ImageProcessor
import com.tortavik.lens.opencv.ImageProcessorParams
import com.tortavik.lens.service.UploadDocumentsService
import kotlin.properties.Delegates
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.util.UUID

/**
 * Helper to upload images selected from gallery
 */
object UploadImageHelper {

    private const val TAG = "TRACK_UPLOAD_IMAGE"
    /**
     * Appended to the pictures directory by uploadDefaultPath, which runs only when the path array
     * is null.
     */
    private const val DEFAULT_IMAGE_PATH = "/image.jpg"
    private const val WORKER_THREAD = "Worker Thread"
    private const val BROWSER_SOURCE = "browser"
    private const val PHOTO_PROCESSING_FINISH = "onPhotoProcessingFinish"
    private const val PHOTO_PROCESSING_ERROR = "onPhotoProcessingError"

    /**
     * Created and started on the first upload and reused by later calls; its looper backs every
     * ImageProcessor built in startImageProcessor.
     */
    private var imageThread: HandlerThread? = null
    private var imageProcessor: ImageProcessor? = null
    /**
     * Set by the listener when a result is dropped by the non-interactive blur check; on
     * completion it decides whether a blurred_image error is posted.
     */
    private var isImageBlurred = false
    /**
     * Counts only bitmaps sent to the processor. With 3 bitmaps and one path per callback, the
     * third callback makes imagesProcessed 3, and 3 >= 3 triggers the upload.
     */
    private var totalImages = 1
    private var imagesProcessed: Int = 0
    /**
     * Delegates.notNull makes a read before the first assignment throw IllegalStateException, so
     * both uploadImages overloads assign it before anything else.
     */
    private var isSameTransaction: Boolean by Delegates.notNull()
    /**
     * Holds how many paths or URIs were passed in, including ones that later fail to decode; the
     * same notNull read rule applies.
     */
    private var lastPath: Int by Delegates.notNull()

    /**
     * Maps each permission to a description string resource; isStoragePermissionGranted checks
     * only the keys.
     */
    @SuppressLint("ObsoleteSdkInt")
    private val REQUIRED_PERMISSIONS = mutableMapOf(
            Pair(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    R.string.tortavik_lens_permission_description_read_external_storage
            ),
            Pair(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    R.string.tortavik_lens_permission_description_write_external_storage
            )
    )


    /**
     * Decode the given paths to bitmaps and send them to the image processor
     */
    fun uploadImages(listPaths: Array<String>?, isSameTransaction: Boolean) {
        this.isSameTransaction = isSameTransaction
        // The old session is dropped before a new one starts, so documents from an earlier pick
        // are not uploaded with these.
        SessionHelper.dropSession()
        SessionHelper.startNewSession()
        // The thread must be started before startImageProcessor, because the processor is built
        // from its looper.
        if (imageThread == null) {
            imageThread = HandlerThread(WORKER_THREAD)
            imageThread?.start()
        }
        // Replaces any previous processor with a new one whose listener captures the current
        // application.
        startImageProcessor()
        listPaths?.let {
            lastPath = listPaths.size
            val listImages = arrayListOf<Bitmap>()
            for (filePath in listPaths) {
                // Empty strings are skipped, and paths that BitmapFactory cannot decode return
                // null and are skipped silently. With 3 paths, one empty and one unreadable,
                // lastPath is 3 but totalImages becomes 1.
                if (filePath.length > 0) {
                    val myBitmap = BitmapFactory.decodeFile(filePath)
                    myBitmap?.let {
                        listImages.add(myBitmap)
                    }
                }
            }
            totalImages = listImages.size
            imagesProcessed = 0
            isImageBlurred = false

            // When nothing decodes, nothing is sent and no upload starts. The URI overload
            // differs: it uploads right away in that case.
            if (listImages.isNotEmpty()) {
                sendImageProcessorMessage(listImages, TortavikLensHelper.settings.autoCropGalleryIsOn)
            }
            // Returns from uploadImages itself, so the elvis branch runs only for a null array.
            return
        } ?: run { uploadDefaultPath() }

    }

    /**
     * URI variant. Image URIs are decoded to bitmaps for processing, while other files are copied
     * to temp files and added straight to the session. A null or empty array returns after the
     * session reset and processor setup, without uploading.
     */
    fun uploadImages(uriList: Array<Uri>?, isSameTransaction: Boolean) {
        this.isSameTransaction = isSameTransaction
        SessionHelper.dropSession()
        SessionHelper.startNewSession()
        if (imageThread == null) {
            imageThread = HandlerThread(WORKER_THREAD)
            imageThread?.start()
        }
        startImageProcessor()

        if (uriList.isNullOrEmpty()) {
            return
        }

        lastPath = uriList.size
        val listImages = arrayListOf<Bitmap>()
        // Reassigned inside the loop from the same setting, so it holds the setting read after the
        // last decoded bitmap.
        var autoCropGalleryIsOn: Boolean = TortavikLensHelper.settings.autoCropGalleryIsOn
        var permissionDenied = false

        LogHelper.d(TAG, "uris.size: ${uriList.size}")

        TortavikLensHelper.runIfApplicationIsInitialized { application ->

            // If the user does not have storage permission, cancel the upload and notify the user
            if (!isStoragePermissionGranted(application)) {
                // When the session has no document, an empty string is sent as the package id.
                val uploadId = SessionHelper.sessionDocuments?.first()?.sessionId ?: ""
                sendExceptionEventJson(uploadId)
                // This returns only from the lambda. The flag makes uploadImages stop right after
                // the block.
                permissionDenied = true
                return@runIfApplicationIsInitialized
            }

            // Reset the document detected state before processing the new documents
            LogHelper.d(TAG, "Reset document detected")
            // Cleared so an earlier scan's value does not remain; the processor callback writes it
            // again for these images.
            Preferences(application).documentDetected = false

            // Failures are caught per URI and only logged, so one bad URI is skipped while the
            // rest are still handled.
            uriList.forEach { uri: Uri ->
                if (uri.isImage(application)) {
                    try {
                        val bitmap = GalleryHelper.getBitmap(application, uri)
                        bitmap?.let {
                            listImages.add(bitmap)
                            autoCropGalleryIsOn = TortavikLensHelper.settings.autoCropGalleryIsOn
                        }
                        LogHelper.d(TAG, "uri.isImage=true  uri=$uri  bitmap=(${bitmap?.width}x${bitmap?.height})")
                    } catch (e: Exception) {
                        ExportLogsHelper.appendLog("UploadImageHelper.uploadImages() - Error creating bitmap temp file: ${e.message}")
                    }
                } else {
                    try {
                        // A failed copy yields an empty path, which the blank check below treats
                        // as nothing to add.
                        val filePath = try {
                            uri.createTempFile(application)
                        } catch (e: Exception) {
                            ExportLogsHelper.appendLog("UploadImageHelper.uploadImages() - Error creating temp file: ${e.message}")
                            ""
                        }
                        if (filePath.isNotBlank()) {
                            // Set for every non-image file added, marking that a non-image file
                            // was browsed.
                            Preferences(application).isPDFBrowse = true

                            LogHelper.d(TAG, "uri.isImage=false  uri=$uri  filePath=$filePath)")

                            // These files bypass the image processor and do not count toward
                            // totalImages.
                            SessionHelper.addToSession(filePath, DocumentHelper.getEmptyMeta())
                        }
                    } catch (e: Exception) {
                        ExportLogsHelper.appendLog("UploadImageHelper.uploadImages() - Error creating pdf temp file: ${e.message}")
                    }
                }
            }
        }

        if (permissionDenied) return

        // Add the browser source to the tags options if the autoTagSource is enable
        validateIfAutoTagIsEnableAndAddSource(BROWSER_SOURCE)

        // The source of the images is a file
        TortavikLensHelper.preferences.source = DocumentSource.FILE.toString()

        // Reset the session scan count
        TortavikLensHelper.sessionScanCount = 0

        // Only decoded bitmaps count. A pick of 2 images and 1 PDF expects 2 processor results,
        // while the PDF is already in the session.
        totalImages = listImages.size
        imagesProcessed = 0
        isImageBlurred = false
        // With no bitmaps, for example only PDFs, the upload starts at once with whatever the
        // session holds. If the session has no files, startUploadService only logs.
        if (listImages.isNotEmpty()) {
            LogHelper.d(TAG, "sendImageProcessor: ${listImages.size} bitmaps")
            sendImageProcessorMessage(listImages, autoCropGalleryIsOn)
        } else {
            if (isSameTransaction) {
                LogHelper.d(TAG, "uploadImages: startUploadService()")
                startUploadService()
            } else {
                LogHelper.d(TAG, "uploadImages: startMultipleUploadService()")
                startMultipleUploadService()
            }
        }
    }

    /**
     * Adds the source tag at most once, creating the tag list when it is null; nothing changes
     * when autoTagSource is off.
     */
    private fun validateIfAutoTagIsEnableAndAddSource(source: String) {
        if (TortavikLensHelper.settings.autoTagSource) {
            if (TortavikLensHelper.settings.tags == null) {
                TortavikLensHelper.settings.tags = arrayListOf()
            }
            TortavikLensHelper.settings.tags?.let {
                if (!it.any { tagSelected -> tagSelected == source })
                    it.add(source)
            }
        }
    }

    /**
     * Decode the default picture and send it to the image processor
     */
    private fun uploadDefaultPath() {
        // The counters are reset here as well, so a single default image completes on its first
        // result. If the default file is missing, decodeFile returns null and nothing is sent.
        TortavikLensHelper.runIfApplicationIsInitialized { application ->
            lastPath = 1
            totalImages = 1
            imagesProcessed = 0
            isImageBlurred = false
            val myBitmap = BitmapFactory.decodeFile("${FilesHelper.getDirectoryPictures(application)}$DEFAULT_IMAGE_PATH")
            if (myBitmap != null) {
                sendImageProcessorMessage(listOf(myBitmap), TortavikLensHelper.settings.autoCropGalleryIsOn)
            }
        }
    }

    private fun startImageProcessor() {
        TortavikLensHelper.runIfApplicationIsInitialized { application ->
            imageThread?.let { thread ->
                @Suppress("DEPRECATION")
                val imageProcessorListener = object : ImageProcessorListener {
                    override fun getContext(): Context = application
                    override fun getActivity(): FragmentActivity =
                        TODO("Not yet implemented")
                    override fun getBox(): BoxCanvasView =
                        BoxCanvasView(application)

                    override fun onRefreshBoxView() {
                        box.invalidate()
                    }

                    override fun onImageProcessingFinish(
                        filePath: String,
                        isBlurred: Pair<Boolean, Float>,
                        isScreenshot: Boolean,
                        hasGlare: Boolean,
                        isCropped: Boolean,
                        isDocumentDetected: Boolean,
                        meta: JSONObject,
                        isCheckSideFront: Boolean,
                        isCheckSideBack: Boolean,
                        hasFourCorners: Boolean,
                        fieldsDetected: Map<String, Map<TortavikLensSettings.DocumentFields, Boolean>>?
                    ) {
                        // Wraps the single result in one-element lists so counting and session
                        // handling live in one place. barcodes are not forwarded.
                        this.onImageProcessingFinish(
                            listOf(filePath),
                            isBlurred,
                            isScreenshot,
                            hasGlare,
                            isCropped,
                            isDocumentDetected,
                            listOf(meta),
                            isCheckSideFront,
                            isCheckSideBack,
                            hasFourCorners,
                            null,
                            fieldsDetected
                        )
                    }

                    override fun onImageProcessingFinish(
                        filePaths: List<String>,
                        isBlurred: Pair<Boolean, Float>,
                        isScreenshot: Boolean,
                        hasGlare:  Boolean,
                        isCropped:  Boolean,
                        isDocumentDetected: Boolean,
                        listMeta: List<JSONObject>,
                        isCheckSideFront: Boolean,
                        isCheckSideBack: Boolean,
                        hasFourCorners: Boolean,
                        barcodes: ArrayList<String>?,
                        fieldsDetected: Map<String, Map<TortavikLensSettings.DocumentFields, Boolean>>?
                    ) {
                        // Advances by the number of paths in the callback, so one multi-path
                        // result can satisfy several expected images at once.
                        imagesProcessed += filePaths.size

                        ExportLogsHelper.appendLog("onImageProcessingFinish(): imagesProcessed: $imagesProcessed/$totalImages", application)

                        LogHelper.d(TAG, PHOTO_PROCESSING_FINISH)

                        // These preferences keep only the values from the latest callback.
                        Preferences(application).blurDetected = isBlurred.first
                        Preferences(application).blurScore = isBlurred.second
                        Preferences(application).documentDetected = isDocumentDetected

                        // isBlurred applies to the whole callback. When the non-interactive check
                        // is on and the result is blurred, every path in it is dropped; otherwise
                        // every path is added.
                        for (i in filePaths.indices) {
                            if (TortavikLensHelper.settings.nonInteractiveBlurCheckIsOn && isBlurred.first) {
                                isImageBlurred = true
                            } else {
                                SessionHelper.addToSession(
                                        filePaths[i],
                                        listMeta[i],
                                        barcodes?.get(i),
                                        fieldsDetected?.get((filePaths[i]))
                                )
                                // Overwrites the first session document's type with the first
                                // configured type after each added file. The !! throws if that
                                // type's value is null.
                                if (!TortavikLensHelper.settings.documentTypes.isNullOrEmpty())
                                    SessionHelper.sessionDocuments?.first()?.documentType = TortavikLensHelper.settings.documentTypes?.first()?.value!!
                            }
                        }
                        // Uses >= so the check also passes on any later callback once the total is
                        // reached. Errors take priority in order: screenshot, then blur, then
                        // upload.
                        if (imagesProcessed >= totalImages) {
                            // Reads only the screenshot flag of the callback that completes the
                            // count.
                            if (isScreenshot && !TortavikLensHelper.settings.allowSubmittingScreenshots) {
                                val errorJsonObject = JSONObject()
                                errorJsonObject.put("status", "failed")
                                errorJsonObject.put("msg", "image_is_screenshot")

                                EventBus.getDefault().post(LensWombatErrorEvent(errorJsonObject))
                            } else if (
                                    SessionHelper.sessionDocuments?.first()?.files?.isEmpty() == true &&
                                    isImageBlurred
                            ) {
                                val errorJsonObject = JSONObject()
                                errorJsonObject.put("status", "failed")
                                errorJsonObject.put("msg", "blurred_image")

                                EventBus.getDefault().post(LensWombatErrorEvent(errorJsonObject))
                            } else {
                                // true uploads the session as one document; false splits it into
                                // one document per file.
                                if (isSameTransaction) {
                                    LogHelper.d(TAG, "onImageProcessingFinish: startUploadService()")
                                    startUploadService()
                                } else {
                                    LogHelper.d(TAG, "onImageProcessingFinish: startMultipleUploadService()")
                                    startMultipleUploadService()
                                }

                            }
                        }
                    }

                    override fun setImageProcessorBusy(isBusy: Boolean) {
                        // Not used in this scenario
                    }

                    // Does not advance imagesProcessed, so the completion check keeps waiting on
                    // the remaining results.
                    override fun onImageProcessingError() {
                        LogHelper.d(TAG, PHOTO_PROCESSING_ERROR)
                    }
                }
                // The processor's messages are handled on the worker thread's looper.
                imageProcessor = ImageProcessor(thread.looper, imageProcessorListener)
            }
        }
    }

    /**
     * Starts the service only when the first session document has a sessionId and at least one
     * file; otherwise it just logs.
     */
    private fun startUploadService(isPDF: Boolean = false) {

        TortavikLensHelper.runIfApplicationIsInitialized { application ->
            val document = SessionHelper.sessionDocuments?.first()
            LogHelper.d(TAG, "startUploadService: documents=${document?.files?.size}")

            if (document?.sessionId != null && document.files?.isNotEmpty() == true) {
                LogHelper.d(TAG, "startUploadService: startForegroundService")
                application.startForegroundService(
                    UploadDocumentsService.createUploadIntent(application, document, isPDF)
                )
            } else {
                LogHelper.d(TAG, "startUploadService: documents is null or empty")
            }
        }
    }

    /**
     * Splits the first session document into one document per file. Each gets a new 16-character
     * id from a UUID without dashes and keeps the documentType and the meta entry at the same
     * index. sessionDocuments is replaced with the new list, so any document after the first is
     * not carried over.
     */
    fun startMultipleUploadService() {
        TortavikLensHelper.runIfApplicationIsInitialized { application ->

            val document = SessionHelper.sessionDocuments?.first()
            SessionHelper.sessionDocuments = arrayListOf()
            document?.files?.forEachIndexed { i, file ->
                val uuid = UUID.randomUUID().toString().replace("-", "").substring(0, 16)
                SessionHelper.sessionDocuments?.add(
                    DocumentUploadModel(uuid).apply {
                        documentType = document.documentType
                        files = arrayListOf(file)
                        // Needs meta to be non-null and at least as long as files, or this line
                        // throws.
                        meta = arrayListOf(document.meta!![i])
                    }
                )
            }
            // The new list is never null here, so the service starts even when the list is empty,
            // for example when there was no first document.
            SessionHelper.sessionDocuments?.let {
                application.startForegroundService(
                    UploadDocumentsService.createMultiUploadIntent(
                        application,
                        it
                    )
                )
            }
        }
    }

    /**
     * Sends nothing when no processor has been created. shouldCrop becomes isAutoCropped in the
     * params, and the whole bitmap list goes in one message.
     */
    private fun sendImageProcessorMessage(bitmaps: List<Bitmap>, shouldCrop: Boolean = false) {
        imageProcessor?.obtainMessage()?.also { msg ->
            msg.what = 3
            msg.arg1 = 0
            msg.obj = ImageProcessorParams(
                    bitmaps = bitmaps,
                    isAutoCropped = shouldCrop
            )
        }?.also { msg ->
            imageProcessor?.sendMessage(msg)
        }
    }

    /**
     * Validate if the permissions was granted to read the external storage
     */
    private fun isStoragePermissionGranted(context: Context): Boolean {
        @Suppress("ObsoleteSdkInt")
        return if (Build.VERSION.SDK_INT < 33) {
            if (REQUIRED_PERMISSIONS.isEmpty()) {
                true
            } else {
                REQUIRED_PERMISSIONS.all {
                    android.content.pm.PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context, it.key)
                }
            }
        } else true

    }

    /**
     * Send the event to Wombat indicating a status error due to file storage permission
     * @param uploadId: The package id to add to the event
     */
    private fun sendExceptionEventJson(uploadId: String) {
        // This event uses status "error" and carries the package id, unlike the processing errors,
        // which post status "failed" with a msg field.
        val errorJsonObject = JSONObject()
        errorJsonObject.put("package_id", uploadId)
        errorJsonObject.put("status", "error")
        errorJsonObject.put("error", "storage_permission_missing")

        EventBus.getDefault().post(LensWombatErrorEvent(errorJsonObject))
    }

}
