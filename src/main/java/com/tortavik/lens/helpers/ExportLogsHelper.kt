package com.tortavik.lens.helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * The session log: lines appended while the lens runs, kept in a file while the saveLogsIsOn
 * setting is on, uploaded with a package or as OCR feedback, and shared with developers.
 */
object ExportLogsHelper {
    private const val LOGS_DIRECTORY = "tortavik_lens_logs"
    private const val LOG_FILE = "session.log"
    private const val FEEDBACK_PREFIX = "feedback-"
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)

    @JvmStatic
    fun logsDirectory(context: Context): File = File(context.filesDir, LOGS_DIRECTORY).apply { mkdirs() }

    private fun logFile(context: Context) = File(logsDirectory(context), LOG_FILE)

    /** Starts an empty log and drops the pictures kept for the previous session. */
    @JvmStatic
    fun startNewLogSession(context: Context, settings: TortavikLensSettings) {
        logsDirectory(context).listFiles()?.forEach { it.delete() }
        if (settings.saveLogsIsOn) {
            logFile(context).writeText("Tortavik Lens ${TortavikLensHelper.versionName} (${TortavikLensHelper.versionCode})\n")
        }
    }

    /** Adds [message] to the log; without a [context] the configured application's is used. */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun appendLog(message: String, context: Context? = null) {
        LogHelper.d("ExportLogs", message)
        if (!TortavikLensHelper.settings.saveLogsIsOn) return
        val ctx = context ?: if (TortavikLensHelper.isApplicationInitialized) TortavikLensHelper.context else return
        try {
            logFile(ctx).appendText("${timeFormat.format(Date())} $message\n")
        } catch (e: Exception) {
            LogHelper.e("ExportLogs", "appendLog failed", e)
        }
    }

    /**
     * Uploads the log of package [uploadId] (of [documentType]) to the log storage;
     * [callback] gets whether it arrived.
     */
    @JvmStatic
    fun uploadLogs(context: Context, uploadId: String, documentType: String, callback: (Boolean) -> Unit) {
        val log = logFile(context)
        // The log storage serves only the SDK's own backend: with a backend the host names
        // (the settings' overrideBaseUrl) the log stays on the device.
        if (!TortavikLensHelper.settings.saveLogsIsOn || !log.exists() || !TortavikLensHelper.settings.overrideBaseUrl.isNullOrEmpty()) {
            callback(false)
            return
        }
        appendLog("uploadLogs(): $uploadId ($documentType)", context)
        val documentId = uploadId.ifEmpty { UUID.randomUUID().toString() }
        val copy = File(context.cacheDir, "log_$documentId.txt")
        log.copyTo(copy, overwrite = true)
        AWSHelper(context, null).uploadLogFile(copy, documentId, HeaderHelper.getClientId(), HeaderHelper.getUsername(),
            object : UploadDocumentListener {
                override fun onSuccessUploaded(file: File, pathPrefix: String) {
                    copy.delete()
                    callback(true)
                }

                override fun onErrorUploading(error: String) {
                    copy.delete()
                    callback(false)
                }
            })
    }

    /** Sends the current log as OCR feedback. */
    @JvmStatic
    fun uploadOCRFeedback(context: Context) {
        uploadLogs(context, FEEDBACK_PREFIX + UUID.randomUUID(), DocumentType.CODE.value) {}
    }

    /** Lets the developer send the log's text with any app that shares text. */
    @JvmStatic
    fun shareDeveloperMultipleLogs(activity: Activity, context: Context) {
        val log = logFile(context)
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, "Tortavik Lens logs")
            putExtra(Intent.EXTRA_TEXT, if (log.exists()) log.readText() else "")
        }
        activity.startActivity(Intent.createChooser(intent, "Share logs"))
    }

    /** Drops the copy kept of the cropped picture at [position] of the session. */
    @JvmStatic
    fun deleteImage(context: Context, position: Int) {
        SaveLogsHelper.croppedImages(context).getOrNull(position)?.delete()
    }
}
