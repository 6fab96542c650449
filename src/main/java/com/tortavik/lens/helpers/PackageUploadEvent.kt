package com.tortavik.lens.helpers

import android.content.Context
import java.io.File

/**
 * Posted on the EventBus for every step of a package's upload; [eventType] says which.
 */
class PackageUploadEvent(var uploadId: String?) {
    enum class UploadEventType { NEW, PROGRESS, UPDATE, RETRY, SUCCESS, FINISHED, REMOVED, ERROR, EXCEPTION }

    var eventType = UploadEventType.NEW
    var files: ArrayList<String>? = null
    var filePath: String? = null
    var documentType: String? = null
    var isPDF = false
    var progress: Float? = null
    var responseId: Int? = null
    var response: String? = null
    var error: String? = null
    var exception: Exception? = null

    /** An [UploadEventType.ERROR] or other typed event carrying [error]. */
    constructor(uploadId: String?, eventType: UploadEventType, error: String?) : this(uploadId) {
        this.eventType = eventType
        this.error = error
    }

    /** The package left the queue. */
    constructor(uploadId: String?, removed: Boolean) : this(uploadId) {
        if (removed) eventType = UploadEventType.REMOVED
    }

    /** The server accepted the package as [responseId]. */
    constructor(uploadId: String?, responseId: Int) : this(uploadId) {
        eventType = UploadEventType.SUCCESS
        this.responseId = responseId
    }

    /** The server accepted the package [zipName] as [responseId] and answered [json]. */
    constructor(zipName: String?, responseId: Int, json: String?) : this(zipName) {
        eventType = UploadEventType.SUCCESS
        this.responseId = responseId
        this.response = json
    }

    /** The upload threw [exception]. */
    constructor(exception: Exception, uploadId: String?) : this(uploadId) {
        eventType = UploadEventType.EXCEPTION
        this.exception = exception
    }

    fun updateProgress(progress: Float): PackageUploadEvent {
        eventType = UploadEventType.PROGRESS
        this.progress = progress
        return this
    }

    fun makeUpdate(): PackageUploadEvent {
        eventType = UploadEventType.UPDATE
        return this
    }

    fun makeRetry(): PackageUploadEvent {
        eventType = UploadEventType.RETRY
        return this
    }

    /** The full path of the package's first file, or [filePath] ("" when unset) when it has none. */
    fun getFirstFilePath(context: Context): String {
        val first = files?.firstOrNull() ?: return filePath ?: ""
        return if (File(first).isAbsolute) first else FilesHelper.getFileByName(context, first).absolutePath
    }
}
