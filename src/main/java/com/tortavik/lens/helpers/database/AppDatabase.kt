/*
 * Declares a Room database at version 1 with the single uploads table of DatabaseUploadEntity
 * rows, reached through databaseUploadDao, plus converters that turn a DocumentInformation into
 * JSON text and back for storage.
 */
package com.tortavik.lens.helpers.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import com.tortavik.lens.helpers.models.DocumentInformation
import org.json.JSONObject

/** The lens's own database: the packages waiting for upload. */
@Database(entities = [DatabaseUploadEntity::class], version = 1, exportSchema = false)
@TypeConverters(AppDatabase.Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun databaseUploadDao(): DatabaseUploadDao

    /** Stores a DocumentInformation as its JSON text. */
    object Converters {
        @TypeConverter
        @JvmStatic
        fun fromDocumentInformation(value: DocumentInformation): String = DocumentInformation.toJson(value).toString()

        @TypeConverter
        @JvmStatic
        fun toDocumentInformation(value: String): DocumentInformation = DocumentInformation.fromJson(JSONObject(value))
    }
}
