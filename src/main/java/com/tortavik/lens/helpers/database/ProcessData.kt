package com.tortavik.lens.helpers.database

import com.tortavik.lens.helpers.models.DocumentInformation

/** The state of one package in the upload queue. */
class ProcessData(val uploadId: String) {
    var fileName: String? = null
    var started = false
    var failed = false
    var progress: Float = 0f
    var data: DocumentInformation? = null
    var files: List<String>? = null

    val isFailed: Boolean
        get() = failed

    fun setData(documentInformation: DocumentInformation, files: List<String>) {
        this.data = documentInformation
        this.files = files
    }

    companion object {
        /** A queue entry for a package stored by an earlier run. */
        @JvmStatic
        fun create(entity: DatabaseUploadEntity): ProcessData {
            val processData = ProcessData(entity.uploadId)
            processData.fileName = entity.fileName
            processData.setData(entity.documentInformation, DatabaseUploadEntity.filesFromJson(entity.files))
            return processData
        }
    }
}
