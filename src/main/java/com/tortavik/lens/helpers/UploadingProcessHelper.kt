/*
 * Tracks the state of each upload in a ConcurrentHashMap of ProcessData keyed by upload id and
 * mirrors request data into a Room database, so unfinished uploads are reloaded on construction.
 * Callers move an upload through uploadStarted, uploadProgress, assignRequestData and then
 * assignResponseId or markDone, while uploadFailed marks it for retry and totalFailForUpload
 * removes its file, map entry and database row. Each state change posts a PackageUploadEvent on
 * the default EventBus. Methods that touch the database call initDatabaseIfNeeded first, because
 * the database may not have been built when the object was created.
 */
package com.tortavik.lens.helpers

import androidx.room.Room
import com.tortavik.lens.helpers.database.AppDatabase
import com.tortavik.lens.helpers.database.DatabaseUploadEntity
import com.tortavik.lens.helpers.database.ProcessData
import com.tortavik.lens.helpers.models.DocumentInformation
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.ConcurrentHashMap

class UploadingProcessHelper() {

    companion object {
        const val TAG = "UploadingProcessHelper"
    }

    private var appDatabase: AppDatabase?= null

    val processDataHashMap = ConcurrentHashMap<String, ProcessData>()

    init {
        initDatabaseIfNeeded()
    }

    /**
     * Returns early once the database exists; otherwise the block builds it only when the
     * application is initialized, so later calls try again while appDatabase is still null.
     */
    private fun initDatabaseIfNeeded() {
        if (appDatabase != null) {
            return
        }
        TortavikLensHelper.runIfApplicationIsInitialized {
            // allowMainThreadQueries stops Room from rejecting queries on the main thread, and the
            // calls below run queries synchronously.
            appDatabase = Room.databaseBuilder(
                it,
                AppDatabase::class.java, "lens-database"
            ).allowMainThreadQueries().build()
            appDatabase?.databaseUploadDao()?.apply {
                // Restores each saved upload into the map so its state from an earlier run is
                // visible again.
                getAll()?.forEach { dbEntity ->
                    processDataHashMap[dbEntity.uploadId] = ProcessData.create(dbEntity)
                }
            }
        }
    }

    val processDataList: List<ProcessData>
        get() {
            // Returns a copy, so callers see a snapshot that later map changes do not affect.
            return ArrayList(processDataHashMap.values)
        }

    fun notifyStartUpload(uploadId: String) {
        processDataHashMap[uploadId] = ProcessData(uploadId)
    }

    fun uploadStarted(uploadId: String,
                      documentType: String,
                      fileName: String,
                      filePath: String,
                      files: ArrayList<String>,
                      isPDF: Boolean = false,
                      )
    {
        try {
            // Creates the entry when notifyStartUpload was not called first.
            if (!processDataHashMap.containsKey(uploadId)) {
                processDataHashMap[uploadId] = ProcessData(uploadId)
            }
            processDataHashMap[uploadId]!!.fileName= fileName
            // Clearing failed lets a retried upload show as running again.
            processDataHashMap[uploadId]!!.failed = false
            processDataHashMap[uploadId]!!.started = true
            val event = PackageUploadEvent(uploadId)
            event.files = files
            event.filePath = filePath
            event.documentType = documentType
            event.isPDF = isPDF
            EventBus.getDefault().post(event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun uploadProgress(uploadId: String, progress: Float?) {
        if (progress != null) {
            try {
                // With no entry for the id, !! throws, the catch swallows it and no progress event
                // is posted.
                processDataHashMap[uploadId]!!.progress = progress
                EventBus.getDefault().post(PackageUploadEvent(uploadId).updateProgress(progress))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun uploadFailed(uploadId: String, error: String) {
        try {
            // The entry stays in the map, so retry can still find it and its files.
            processDataHashMap[uploadId]!!.failed = true
            EventBus.getDefault().post(PackageUploadEvent(uploadId).makeUpdate())
            EventBus.getDefault().post(PackageUploadEvent(uploadId, PackageUploadEvent.UploadEventType.ERROR, error))
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun totalFailForUpload(uploadId: String) {
        initDatabaseIfNeeded()
        // Runs before the map entry is removed, because deleteFile reads the file name from that
        // entry.
        deleteFile(uploadId)
        processDataHashMap.remove(uploadId)
        EventBus.getDefault().post(PackageUploadEvent(uploadId, true))
        appDatabase?.databaseUploadDao()?.apply {
            // Only the uploadId in this entity carries meaning; the other fields are empty.
            delete(DatabaseUploadEntity(uploadId, "", DocumentInformation(), ""))
        }
    }

    private fun deleteFile(uploadId: String) {
        TortavikLensHelper.runIfApplicationIsInitialized() {
            val fileName = processDataHashMap[uploadId]?.fileName

            if (null != fileName) {
                val fileToBeDeleted = FilesHelper.getFileByName(it, fileName)
                // Deletes only an existing regular file and logs when the delete returns false.
                if (fileToBeDeleted.isFile && fileToBeDeleted.exists() && !fileToBeDeleted.delete()) {
                    logFileNoDeleted(fileName)
                }
            }
        }
    }

    private fun logFileNoDeleted(fileName: String?) {
        LogHelper.d("LogHelper", "File $fileName" + " was not deleted")
    }

    fun markDone(uploadId: String) {
        if (processDataHashMap[uploadId] != null) {
            processDataHashMap.remove(uploadId)
            EventBus.getDefault().post(PackageUploadEvent(uploadId, true))

        } else {
            // An unknown id still goes through the full cleanup, which posts the same completion
            // event and clears any database row.
            totalFailForUpload(uploadId)
        }
    }

    fun assignRequestData(uploadId: String, documentInformation: DocumentInformation, files: List<String>) {
        initDatabaseIfNeeded()
        if (processDataHashMap[uploadId] != null) {
            // The request data is stored before it is persisted, so the entity is built from the
            // updated entry.
            processDataHashMap[uploadId]!!.setData(documentInformation, files)
            try {
                processDataHashMap[uploadId]?.let {
                    DatabaseUploadEntity.create(it)?.let { uploadEntity ->
                        appDatabase?.databaseUploadDao()?.upsert(uploadEntity)
                    }?: run {
                        uploadFailed(uploadId, "Error creating DatabaseUploadEntity")
                    }
                }?: run {
                    uploadFailed(uploadId, "Error getting processDataHashMap")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // A null message becomes the text "null" when joined to the empty string.
                uploadFailed(uploadId,""+ e.message)
            }
        } else {
            totalFailForUpload(uploadId)
        }
    }

    fun assignResponseId(uploadId: String, receiptId: Int?) {
        try {
            initDatabaseIfNeeded()
            // A non-null receipt id counts as success; null is treated like a total failure.
            if (receiptId != null) {
                if (TortavikLensHelper.getSettings().autoDeleteLocalResourcesAfterProcessing) {
                    deleteFile(uploadId)
                }
                EventBus.getDefault().post(PackageUploadEvent(uploadId, receiptId))
                appDatabase?.databaseUploadDao()?.apply {
                    // Drops the saved row, but the map entry stays until markDone removes it.
                    delete(DatabaseUploadEntity(uploadId, "", DocumentInformation(), ""))
                }
            } else {
                totalFailForUpload(uploadId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getProcessData(uploadId: String): ProcessData? {
        return processDataHashMap[uploadId]
    }

    fun retry(uploadId: String): List<String>? {
        val processData = getProcessData(uploadId)
        if (processData != null) {
            processData.failed = false
            EventBus.getDefault().post(PackageUploadEvent(uploadId).makeRetry())
            val files = processData.files
            // Null tells the caller there is nothing to upload again, either because the id is
            // unknown or because it has no files.
            if (files == null || files.isEmpty()) {
                return null
            }

            return files
        }
        return null
    }

    fun discard(uploadId: String) {
        totalFailForUpload(uploadId)
    }

    fun discardAll() {
        // Iterators of a ConcurrentHashMap do not throw when totalFailForUpload removes entries
        // during the loop.
        for((key, _) in processDataHashMap) {
            totalFailForUpload(key)
        }
    }

}
