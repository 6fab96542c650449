/*
 * Turns a list of captured image files into upload pairs: one JSON file of document information
 * and one copied image per frame, both written to the pictures directory. For each frame it first
 * rewrites the image's EXIF maker note and user comment with the same information. It then updates
 * the shared DocumentInformation, serialises it to JSON and copies the image. The name list comes
 * back only if every frame succeeds; any exception reports analytics and returns an empty list.
 */
package com.tortavik.lens.helpers

import android.content.Context

import androidx.exifinterface.media.ExifInterface

import com.tortavik.lens.helpers.models.DocumentInformation
import com.tortavik.lens.helpers.models.EventDurationTracker
import com.tortavik.lens.helpers.models.TimedEvent

import java.io.File
import java.io.FileWriter
import java.util.ArrayList

import org.json.JSONObject

internal object JsonFilesHelper {

    private const val LOG_JSON_FILE_HELPER = "JsonFilesHelper:"

    const val TAG = "JsonFilesHelper"
    private const val ORIGINAL_MAKER_NOTE = "original_maker_note"
    private const val ORIGINAL_USER_COMMENT = "original_user_comment"

    private const val LOG_SESSION = "Session:"
    private const val LOG_FILE = "File:"
    private const val LOG_UPLOAD_ID = "UploadID:"
    private const val EXCEPTION_UNIT_TEST = "Unit test"

    /**
     * When true, createJsonFiles throws at once, so the whole failure path runs: error log,
     * analytics with code "500", and an empty result.
     */
    var testEnabled: Boolean = false

    fun createJsonFiles(
        context: Context,
        files: List<String>,
        uploadId: String,
        documentInformation: DocumentInformation,
        isOcrOk: List<Boolean>,
        meta: List<JSONObject>? = null
    ): List<String> {
        val sendFiles = ArrayList<String>()
        try {


            if (testEnabled) {
                throw Exception(EXCEPTION_UNIT_TEST)
            }

            // Each index is used in several lists, so isOcrOk must hold at least files.size
            // entries; a shorter list throws inside the try and empties the result.
            for (file in files.indices) {
                val currentFile = files[file]

                val imageFile = FilesHelper.getFileByName(context, currentFile)
                // The size is set before the EXIF step so the EXIF JSON can carry it. It is read
                // again below because saveAttributes rewrites the file and may change its length.
                documentInformation.imageBytes = imageFile.length().toInt()
                checkExifInformation(imageFile, documentInformation)

                // The middle number counts down: with uploadId "U" and 3 files, index 0 gets
                // "U-2-3" and index 2 gets "U-0-3".
                val newSessionId = "$uploadId-${files.size - file - 1}-${files.size}"
                val message =
                    "$LOG_UPLOAD_ID $uploadId $LOG_SESSION $newSessionId $LOG_FILE $currentFile"
                LogHelper.d(TAG, message)

                documentInformation.sessionId = newSessionId
                documentInformation.imageBytes = imageFile.length().toInt()
                documentInformation.framesCount = files.size
                documentInformation.ocrOk = isOcrOk[file]
                // A null meta list makes error() throw, and a list shorter than files throws on
                // get; both fall back to the empty meta instead of failing the frame.
                val fileMetaHint = try       { meta?.get(file) ?: error("no hint") }
                                   catch (e: Exception)  { DocumentHelper.getEmptyMeta() }
                documentInformation.meta = fileMetaHint
                documentInformation.lensSessionTime = EventDurationTracker.lapTimeFor(TimedEvent.lensSessionTime)
                // documentInformation is one object changed on every pass, so each JSON is built
                // from the values set just above for this frame.
                val jsonObject = JsonObjectHelper.getJsonObject(documentInformation, file)

                val jsonName = "server$file.json"
                val jsonFilePath = "${FilesHelper.getDirectoryPictures(context)}/$jsonName"
                val jsonFile = File(jsonFilePath)
                // Names depend only on the index, so a later run overwrites server0.json and the
                // rest. FileWriter truncates an existing file, and copyTo below replaces it
                // because overwrite is true.
                jsonFile.createNewFile()

                val fileWriter = FileWriter(jsonFilePath)
                fileWriter.use { it.write(jsonObject.toString()) }

                val imageFilePath = "${FilesHelper.getDirectoryPictures(context)}/image$file.${imageFile.extension}"
                val imageCopiedFile = File(imageFilePath)
                imageCopiedFile.createNewFile()

                imageFile.copyTo(imageCopiedFile, true)

                // Names only, not paths, in pairs per frame: server0.json, image0.<ext>,
                // server1.json, and so on.
                sendFiles.add(jsonName)
                sendFiles.add(imageCopiedFile.name)
            }
        } catch (e: Exception) {
            LogHelper.e(TAG, "$LOG_JSON_FILE_HELPER $e")
            AnalyticsTortavikHelper.sendAnalytics(
                context,
                AnalyticsData(
                    "",
                    e.message ?: "",
                    AnalyticsTortavikHelper.getAndroidInfo(),
                    TAG,
                    "500",
                    uploadId
                )
            ) { }
            // The result is all or nothing, even if some frames were already written.
            sendFiles.clear()
        }

        return sendFiles
    }

    /**
     * Copies the existing maker note and user comment into a JSON object under the original_*
     * keys, adds the device and document fields, and writes that JSON into both tags. Errors, such
     * as a format ExifInterface cannot save, are only logged, so the caller's loop goes on.
     */
    private fun checkExifInformation(imageFile: File, documentInformation: DocumentInformation) {
        try {
            val imageFileName = imageFile.absolutePath
            val imageInput = ExifInterface(imageFileName)

            val originalMakerNote = imageInput.getAttribute(ExifInterface.TAG_MAKER_NOTE)
            val originalUserComment = imageInput.getAttribute(ExifInterface.TAG_USER_COMMENT)

            val exifJsonObject = JSONObject()
            // A missing tag is left out, not stored as null.
            originalMakerNote?.let { exifJsonObject.put(ORIGINAL_MAKER_NOTE, originalMakerNote) }
            originalUserComment?.let {
                exifJsonObject.put(
                    ORIGINAL_USER_COMMENT, originalUserComment
                )
            }
            exifJsonObject.put("package_id", documentInformation.packageId)
            exifJsonObject.put("uuid", documentInformation.uuid)
            exifJsonObject.put("device_oem_id", documentInformation.deviceId)
            exifJsonObject.put("device_host", documentInformation.deviceHost)
            exifJsonObject.put("device_model", documentInformation.devicePlatform)
            exifJsonObject.put("device_model", documentInformation.deviceInformation)
            exifJsonObject.put("app_ver", documentInformation.appVer)
            exifJsonObject.put("system_ver", documentInformation.systemVersion)
            exifJsonObject.put("carrier_name", documentInformation.carrierName)
            exifJsonObject.put("country", documentInformation.country)
            exifJsonObject.put("created", documentInformation.created)
            exifJsonObject.put("document_type", documentInformation.documentType)
            exifJsonObject.put("gps_latitude", documentInformation.gpsLatitude)
            exifJsonObject.put("gps_longitude", documentInformation.gpsLongitude)
            exifJsonObject.put("gps_signal_quality", documentInformation.gpsSignalQuality)
            exifJsonObject.put("gps_accuracy", documentInformation.gpsAccuracy)
            exifJsonObject.put("image_bytes", documentInformation.imageBytes)
            exifJsonObject.put("image_compression", documentInformation.imageCompression)
            exifJsonObject.put("orientation_direction", documentInformation.orientationDirection)
            exifJsonObject.put("source", documentInformation.source)
            exifJsonObject.put("timezone", documentInformation.timezone)
            exifJsonObject.put("timezone_offset", documentInformation.timezoneOffset)
            exifJsonObject.put("torch_mode", documentInformation.torchMode)
            exifJsonObject.put("auto_cropped", documentInformation.autoCropped)
            exifJsonObject.put("blur_detected", documentInformation.blurDetected)
            exifJsonObject.put("document_detected", documentInformation.documentDetected)
            exifJsonObject.put("device_angle", documentInformation.deviceAngle)

            val newExifComment = exifJsonObject.toString()

            // Both tags get the same string, so running this again on the same file stores the
            // earlier JSON as the original_* values.
            imageInput.setAttribute(ExifInterface.TAG_MAKER_NOTE, newExifComment)
            imageInput.setAttribute(ExifInterface.TAG_USER_COMMENT, newExifComment)
            imageInput.saveAttributes()
        } catch (e: Exception) {
            val message = "CheckExifInformation(): ${e.message}"
            LogHelper.e(TAG, message)
        }
    }
}
