package com.tortavik.lens.helpers.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.tortavik.lens.helpers.models.DocumentInformation
import org.json.JSONArray

/** A package waiting for upload, kept so that it survives a restart. [files] is a JSON array. */
@Entity(tableName = "uploads")
class DatabaseUploadEntity(
    @PrimaryKey val uploadId: String,
    val fileName: String,
    val documentInformation: DocumentInformation,
    val files: String
) {
    companion object {
        /** The row for [processData], or null while it has no request data. */
        @JvmStatic
        fun create(processData: ProcessData): DatabaseUploadEntity? {
            val data = processData.data ?: return null
            val files = processData.files ?: return null
            return DatabaseUploadEntity(processData.uploadId, processData.fileName ?: "", data, JSONArray(files).toString())
        }

        @JvmStatic
        fun filesFromJson(files: String): List<String> {
            if (files.isEmpty()) return emptyList()
            val array = JSONArray(files)
            return (0 until array.length()).map { array.getString(it) }
        }
    }
}
