package com.tortavik.lens.helpers

import android.content.Context
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * ZipHelper is a utility class that provides methods for zipping and deleting files.
 */
internal object ZipHelper {
    /**
     * The same 80000-byte size is used for the copy array and the input buffer.
     */
    private const val BUFFER = 80000 // Buffer size
    const val TAG = "ZipHelper"
    private const val EXCEPTION_TEST = "test"
    private const val LOG_FILE_NOT_DELETED = "was not deleted"
    private const val LOG_DELETE_FILES_ERROR = "Error deleting files"
    private const val LOG_DELETE_FILES = "deleteFiles"
    private const val LOG_ZIP_FILE_ERROR = "Error deleting zip file:"
    private const val LOG_ZIP_FILE = "deleteZipFile"
    private const val LOG_ZIP = "zip"
    private const val LOG_ERROR_ZIPPING_FILES = "Error zipping files"
    private const val LOG_FILE = "File"

    var testEnabled: Boolean = false

    /**
     * Creates a zip file with the given [zipFileName] containing the files specified
     * in [files].
     * @param files Array containing the paths of files to be zipped.
     * @param zipFileName Name of the resulting zip file.
     */
    fun zip(files: Array<String>, zipFileName: String, context: Context?) {
        // A null context, or a name that sanitizes to empty, returns silently without creating a
        // zip.
        if (context == null || FilesHelper.sanitizeFileNameForPath(zipFileName).isEmpty()) return
        val finalZipFileName = FilesHelper.sanitizeFileNameForPath(zipFileName)
        val filesCacheDir = FilesHelper.getFilesDir(context, null)
        val zipFilePath: String = filesCacheDir.toString() + "/" + finalZipFileName
        try {
            // FileOutputStream truncates any existing zip of the same name.
            FileOutputStream(zipFilePath).use { fileOutputStream ->
                ZipOutputStream(BufferedOutputStream(fileOutputStream)).use { zipOutputStream ->
                    val data = ByteArray(BUFFER)
                    for (path in files) {
                        // The lookup uses the sanitized path, but the entry name below comes from
                        // the raw path after its last "/", e.g. "a/b.jpg" becomes "b.jpg". Two
                        // paths ending in the same name make putNextEntry throw a duplicate-entry
                        // ZipException.
                        FileInputStream(FilesHelper.getFileByName(context, FilesHelper.sanitizeFileNameForPath(path)).absolutePath).use { fileInputStream ->
                            BufferedInputStream(fileInputStream, BUFFER).use { origin ->
                                val entry = path.substringAfterLast("/")
                                // putNextEntry closes the previous entry, so no closeEntry call is
                                // needed between files.
                                zipOutputStream.putNextEntry(ZipEntry(entry))
                                var count: Int
                                while (origin.read(data).also { count = it } != -1) zipOutputStream.write(data, 0, count)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure is only logged. The caller gets no signal, and a partly written zip
            // stays on disk.
            LogHelper.d(LOG_ZIP, LOG_ERROR_ZIPPING_FILES, e)
        }
    }

    /**
     * Delete the files specified by their names in the provided [files] array from the given [context].
     */
    fun deleteFiles(files: Array<String>, context: Context?) {
        try {
            context?.let {
                // With testEnabled set, this jumps straight to the catch, so nothing is deleted
                // and only the error is logged.
                if (testEnabled) {
                    throw Exception(EXCEPTION_TEST)
                }
                // A false from delete() is logged and the loop goes on. A thrown exception stops
                // the remaining deletes.
                for (file in files) {
                    if (!FilesHelper.getFileByName(context, file).delete()) {
                        logFileNoDeleted(file)
                    }
                }
            }
        } catch (e: Exception) {
            LogHelper.d(LOG_DELETE_FILES, LOG_DELETE_FILES_ERROR, e)
        }
    }

    /**
     * Delete the ZIP file specified by the given [zipFileName] from the specified [context].
     */
    fun deleteZipFile(zipFileName: String, context: Context?) {
        try {
            context?.let {
                if (testEnabled) {
                    throw Exception(EXCEPTION_TEST)
                }
                // zip() stores the file under the sanitized name, so the same sanitized name is
                // used here.
                if (!File(FilesHelper.getFilesDir(context, null).toString() + "/" + FilesHelper.sanitizeFileNameForPath(zipFileName)).delete()) {
                    logFileNoDeleted(zipFileName)
                }
            }
        } catch (e: Exception) {
            LogHelper.d(LOG_ZIP_FILE, LOG_ZIP_FILE_ERROR + " " + zipFileName, e)
        }
    }

    /**
     * Log a message indicating that the file with the given [fileName] was not deleted.
     */
    private fun logFileNoDeleted(fileName: String) {
        LogHelper.d("LogHelper", LOG_FILE + " " + fileName + " " + LOG_FILE_NOT_DELETED)
    }
}
