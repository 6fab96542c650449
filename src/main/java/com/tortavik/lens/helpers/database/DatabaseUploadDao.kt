/*
 * Declares the queries on uploads: read every pending row, insert or update one by uploadId, and
 * delete one by uploadId.
 */
package com.tortavik.lens.helpers.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface DatabaseUploadDao {
    @Query("SELECT * FROM uploads")
    fun getAll(): List<DatabaseUploadEntity>?

    @Upsert
    fun upsert(entity: DatabaseUploadEntity)

    @Delete
    fun delete(entity: DatabaseUploadEntity)
}
