/*
 * Turns upload lifecycle events and document results into JSON payloads and posts them on the
 * default EventBus as update, end or error events. sendBroadcastGeneric switches on the event type
 * and hands NEW to handleNewEvent. handleNewEvent posts a start payload, then thumbnail,
 * thumbnails and original-image payloads, and sometimes a stitched PDF payload, in that order. The
 * document-ready and document-information methods build their payloads from plain arguments rather
 * than a PackageUploadEvent. Each payload carries package_id, and a null upload id from an event
 * is sent as "".
 */
package com.tortavik.lens.helpers

import android.content.Context

import com.tortavik.lens.helpers.events.LensWombatEndEvent
import com.tortavik.lens.helpers.events.LensWombatErrorEvent
import com.tortavik.lens.helpers.events.LensWombatUpdateEvent
import com.tortavik.lens.helpers.models.DocumentInformation

import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject

object BroadcastHelper {

    const val TAG = "BroadcastHelper"

    /**
     * Prefixes for debug log lines only; they never appear in the posted payloads.
     */
    private const val LOG_IMAGE_PATH = "image path "
    private const val LOG_TORTAVIK_WOMBAT_UPDATE = "TORTAVIK_WOMBAT_UPDATE: "
    private const val LOG_TORTAVIK_WOMBAT_END = "TORTAVIK_WOMBAT_END: "
    private const val LOG_TORTAVIK_LENS_ERROR = "TORTAVIK_WOMBAT_ERROR: "

    /**
     * Values written into the "status" field; DOCUMENT_TYPE_RECEIPT is the fallback when an event
     * has no document type.
     */
    private const val STATUS_ERROR = "error"
    private const val STATUS_REMOVED = "removed"
    private const val STATUS_EXCEPTION = "exception"
    private const val DOCUMENT_TYPE_RECEIPT = "receipt"
    private const val MSG_RESULTS = "results"

    /* ------------------- generic updates ------------------- */
    fun sendBroadcastGeneric(event: PackageUploadEvent, applicationContext: Context) {
        // Start, progress and removal payloads go out as LensWombatUpdateEvent, success as
        // LensWombatEndEvent, and UPDATE, EXCEPTION and ERROR as LensWombatErrorEvent. Any other
        // type falls to the empty else branch and posts nothing.
        when (event.eventType) {
            PackageUploadEvent.UploadEventType.NEW -> {
                handleNewEvent(event, applicationContext)
            }
            PackageUploadEvent.UploadEventType.PROGRESS -> {
                /* EVENT PROGRESS */
                val progressObj = JSONObject()
                progressObj.put("package_id", event.uploadId ?: "")
                progressObj.put("status", "inprogress")
                progressObj.put("msg", "progress")
                // The raw progress value is passed through unchanged; no scaling or range check
                // happens here.
                progressObj.put("data", event.progress)

                EventBus.getDefault().post(LensWombatUpdateEvent(progressObj))
                LogHelper.d(TAG, LOG_TORTAVIK_WOMBAT_UPDATE + event.progress)
            }
            PackageUploadEvent.UploadEventType.SUCCESS -> {
                /* EVENT SUCCESS */
                val progressObj = JSONObject()
                progressObj.put("package_id", event.uploadId ?: "")
                progressObj.put("status", "done")
                // The device id is read straight from TortavikLensHelper.preferences, with no
                // initialization guard like the one in sendBroadcastDocumentInformation.
                progressObj.put("device_id", TortavikLensHelper.preferences.uuid)
                // A null response is sent as "", but the log line below prints it as "null".
                progressObj.put("data", event.response ?: "")
                EventBus.getDefault().post(LensWombatEndEvent(progressObj))
                LogHelper.d(TAG, LOG_TORTAVIK_WOMBAT_END + event.response)
            }
            PackageUploadEvent.UploadEventType.REMOVED -> {
                /* EVENT REMOVED */
                val progressObj = JSONObject()
                progressObj.put("package_id", event.uploadId ?: "")
                progressObj.put("status", STATUS_REMOVED)
                progressObj.put("msg", "clear_package")
                EventBus.getDefault().post(LensWombatUpdateEvent(progressObj))
                LogHelper.d(TAG, "${LOG_TORTAVIK_WOMBAT_UPDATE}REMOVED")
            }
            // An UPDATE event is reported to subscribers as a failure with status "failed",
            // through the error event.
            PackageUploadEvent.UploadEventType.UPDATE -> {
                /* EVENT UPDATE FAILURE */
                val progressObj = JSONObject()
                progressObj.put("package_id", event.uploadId ?: "")
                progressObj.put("status", "failed")
                EventBus.getDefault().post(LensWombatErrorEvent(progressObj))
                LogHelper.d(TAG, "${LOG_TORTAVIK_LENS_ERROR}UPDATE")
            }
            PackageUploadEvent.UploadEventType.EXCEPTION -> {
                /* EVENT EXCEPTION FAILURE */
                val progressObj = JSONObject()
                progressObj.put("package_id", event.uploadId ?: "")
                progressObj.put("status", STATUS_EXCEPTION)
                // Connectivity is checked when this payload is built, not when the upload failed.
                progressObj.put("connectivity", if (!ConnectivityHelper.isConnected(applicationContext)) "offline" else "online")
                // With org.json, putting a null value removes the key, so a missing exception
                // leaves the payload without an "exception" field. Unlike the other failure
                // branches, this one writes no log line.
                progressObj.put("exception", event.exception?.stackTraceToString())
                EventBus.getDefault().post(LensWombatErrorEvent(progressObj))
            }
            PackageUploadEvent.UploadEventType.ERROR -> {
                /* EVENT ERROR FAILURE */
                val progressObj = JSONObject()
                progressObj.put("package_id", event.uploadId ?: "")
                progressObj.put("status", STATUS_ERROR)
                progressObj.put("connectivity", if (!ConnectivityHelper.isConnected(applicationContext)) "offline" else "online")
                // A null error becomes "" in the payload while the log line shows "null".
                progressObj.put("error", event.error ?: "")
                EventBus.getDefault().post(LensWombatErrorEvent(progressObj))
                LogHelper.d(TAG, "${LOG_TORTAVIK_LENS_ERROR}${event.error}")
            }
            else -> {}
        }
    }

    /**
     * Posts up to five payloads in a fixed order, so subscribers see "start" before any image
     * paths. Thumbnail and image creation run synchronously on the caller's thread between posts.
     */
    private fun handleNewEvent(packageUploadEvent: PackageUploadEvent, context: Context) {
        val progressObj = JSONObject()
        progressObj.put("package_id", packageUploadEvent.uploadId ?: "")
        progressObj.put("status", "start")
        EventBus.getDefault().post(LensWombatUpdateEvent(progressObj))

        /* IMG THUMBNAIL */
        val thumbnailObj = JSONObject()
        thumbnailObj.put("status", "inprogress")
        thumbnailObj.put("package_id", packageUploadEvent.uploadId ?: "")
        thumbnailObj.put("msg", "img_thumbnail_path")
        // For a PDF, the PDF's own path is sent as the thumbnail and no image is generated; the
        // two later blocks do the same.
        if (packageUploadEvent.isPDF) {
            thumbnailObj.put("data", packageUploadEvent.filePath)
        } else {
            // For images, only the first file gets a single thumbnail here; its path comes from
            // getFirstFilePath, which resolves it through the context.
            thumbnailObj.put(
                "data",
                ThumbnailHelper.createThumbnail(
                    packageUploadEvent.getFirstFilePath(context),
                    context
                )
            )
        }
        EventBus.getDefault().post(LensWombatUpdateEvent(thumbnailObj))

        /* IMG THUMBNAILS */
        val thumbnailsObj = JSONObject()
        thumbnailsObj.put("status", "inprogress")
        thumbnailsObj.put("package_id", packageUploadEvent.uploadId ?: "")
        thumbnailsObj.put("msg", "img_thumbnail_paths")
        if (packageUploadEvent.isPDF) {
            thumbnailsObj.put("data", packageUploadEvent.filePath)
        } else {
            // Builds one thumbnail per file and wraps the resulting collection in a JSONArray, so
            // "data" is an array here but a plain value in the PDF branch.
            val jsonArray = JSONArray(ThumbnailHelper.createThumbnails(packageUploadEvent.files, context))
            thumbnailsObj.put("data", jsonArray)
        }
        EventBus.getDefault().post(LensWombatUpdateEvent(thumbnailsObj))

        /* IMG ORIGINAL */
        val imgOriginalObj = JSONObject()
        imgOriginalObj.put("status", "inprogress")
        imgOriginalObj.put("package_id", packageUploadEvent.uploadId ?: "")
        // Only this payload carries document_type, defaulting to "receipt" when the event has
        // none.
        imgOriginalObj.put("document_type", packageUploadEvent.documentType ?: DOCUMENT_TYPE_RECEIPT)
        imgOriginalObj.put("msg", "img_original_path")
        if (packageUploadEvent.isPDF) {
            imgOriginalObj.put("data", packageUploadEvent.filePath)
        } else {
            imgOriginalObj.put("data", BitmapHelper.createImage(packageUploadEvent.getFirstFilePath(context), context))
        }
        EventBus.getDefault().post(LensWombatUpdateEvent(imgOriginalObj))
        // Joining the prefix, a space and LOG_IMAGE_PATH puts two spaces after the colon. filePath
        // is logged even when the data sent was a generated image.
        LogHelper.d(TAG, LOG_TORTAVIK_WOMBAT_UPDATE + " " + LOG_IMAGE_PATH + packageUploadEvent.filePath)

        // Stitching needs the setting on and more than one file. Two files produce the payload;
        // one file or a null list does not. isPDF is not checked here.
        if (TortavikLensHelper.settings.returnStitchedPDF && packageUploadEvent.files != null) {
            if (packageUploadEvent.files!!.size > 1) {
                val imgStitchedObj = JSONObject()
                imgStitchedObj.put("status", "inprogress")
                // A null uploadId is sent as "" so package_id stays present in this payload.
                imgStitchedObj.put("package_id", packageUploadEvent.uploadId ?: "")
                imgStitchedObj.put("msg", "img_stitched_pdf_path")
                imgStitchedObj.put(
                    "data",
                    PDFHelper.stitchFiles(
                        packageUploadEvent.files,
                        context
                    )
                )
                // Sends the image paths alongside the stitched PDF; files is non-null here because
                // of the check above.
                imgStitchedObj.put(
                    "img_original_paths",
                    PDFHelper.getJsonImagePaths(
                        packageUploadEvent.files!!,
                        context
                    )
                )
                EventBus.getDefault().post(LensWombatUpdateEvent(imgStitchedObj))
            }
        }
    }

    /**
     * Signals completion with empty data and msg "results", for callers that hold only an upload
     * id.
     */
    fun sendBroadcastDocumentReady(uploadId: String, applicationContext: Context) {
        /* EVENT SUCCESS */
        val progressObj = JSONObject()
        progressObj.put("package_id", uploadId)
        progressObj.put("status", "done")
        progressObj.put("device_id", TortavikLensHelper.preferences.uuid)
        progressObj.put("data", "")
        progressObj.put("msg", MSG_RESULTS)
        EventBus.getDefault().post(LensWombatEndEvent(progressObj))
    }

    fun sendBroadcastDocumentReadyJsonString(uploadId: String, jsonString: String, applicationContext: Context) {
        /* EVENT SUCCESS */
        val progressObj = JSONObject()
        progressObj.put("package_id", uploadId)
        progressObj.put("status", "done")
        progressObj.put("device_id", TortavikLensHelper.preferences.uuid)
        // jsonString is stored as a string value, not parsed, so subscribers must parse "data"
        // themselves.
        progressObj.put("data", jsonString)
        progressObj.put("msg", MSG_RESULTS)
        EventBus.getDefault().post(LensWombatEndEvent(progressObj))
    }

    fun sendBroadcastDocumentInformation(uploadId: String, documentInformation: DocumentInformation, applicationContext: Context) {
        /* DOCUMENT INFORMATION */
        val info = JSONObject()
        info.put("status", "inprogress")
        info.put("msg", "document_information")
        info.put("package_id", uploadId)
        info.put("document_type", documentInformation.documentType)
        info.put("source", documentInformation.source)
        // device_id is added only when preferences are initialized; otherwise the key is simply
        // absent.
        TortavikLensHelper.runIfPreferencesAreInitialized {
            info.put("device_id", TortavikLensHelper.preferences.uuid)
        }
        info.put("device_user_uuid", documentInformation.deviceUserUuid)
        info.put("document_detected", documentInformation.documentDetected)
        info.put("blur_detected", documentInformation.blurDetected)
        info.put("is_emulator", documentInformation.isEmulator)
        info.put("device_angle", documentInformation.deviceAngle)
        // Collections and sizes are sent as their toString text, not as JSON arrays or objects.
        info.put("detected_objects", documentInformation.detectedObjects.toString())
        info.put("lcd_scores", documentInformation.lcdScores.toString())
        info.put("lcd_result", documentInformation.lcdResults.toString())
        info.put("image_size", documentInformation.imageSize.toString())
        info.put("corners", documentInformation.corners.toString())
        EventBus.getDefault().post(LensWombatUpdateEvent(info))
    }

}
