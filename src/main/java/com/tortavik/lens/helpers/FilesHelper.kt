package com.tortavik.lens.helpers

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.pdf.PdfRenderer
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.os.StatFs
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import com.tortavik.lens.helpers.models.DocumentSource
import com.tortavik.lens.helpers.preferences.Preferences
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.RandomAccessFile
import kotlin.jvm.JvmStatic

/**
 * Expose util functions to handle files for the Lens SDK
 * This methods shouldn't be used by any integration that uses this SDK
 */
object FilesHelper {

    private const val SIZE_KB = 1024L
    /**
     * 1,048,576 bytes; getAvailableSpaceInMB divides by this.
     */
    private const val SIZE_MB = SIZE_KB * SIZE_KB

    private const val GALLERY = "_gallery.jpg"

    private const val IMAGE_JPEG_TYPE = "image/jpeg"
    private const val JPEG_EXTENSION = ".jpeg"

    const val TAG = "FilesHelper"

    private const val LOG_EXCEPTION = "Exception:"
    private const val LOG_IMAGE_SCAN_COMPLETED = "Image scan completed"

    /**
     * Pattern to validate file names against path traversal attacks.
     * Allows only alphanumeric characters, dots, underscores, and hyphens.
     */
    private val SAFE_FILENAME_PATTERN = Regex("^[a-zA-Z0-9._-]+\$")

    /**
     * Checks if a filename is safe for use in file paths.
     * Returns false if the filename contains path traversal sequences or
     * doesn't match the safe filename pattern.
     */
    @JvmStatic
    fun isSafeFileNameForPath(fileName: String?): Boolean {
        // The pattern alone would accept "..", "a..b" or ".", so the explicit checks below are
        // what reject traversal sequences.
        if (fileName.isNullOrBlank()) return false
        // Check for common path traversal patterns
        if (fileName.contains("..") || fileName.contains("/") || fileName.contains("\\")) {
            return false
        }
        // Check for null bytes which can be used to bypass checks
        if (fileName.contains("\u0000")) {
            return false
        }
        // Validate against safe filename pattern
        return SAFE_FILENAME_PATTERN.matches(fileName)
    }

    /**
     * Sanitizes a filename for safe use in file paths.
     * Removes path traversal sequences and other dangerous characters.
     */
    @JvmStatic
    fun sanitizeFileNameForPath(fileName: String?): String {
        // Null or blank gives "", so getFileByName then resolves to the pictures directory itself.
        if (fileName.isNullOrBlank()) return ""
        var sanitized: String = fileName
        // Repeatedly strip patterns that could combine to form traversal sequences
        // (e.g., "./." -> after one pass -> ".." -> after second pass -> "")
        var previous: String
        // Each pass that changes the string shortens it, so the loop always ends at a string with
        // none of these sequences left.
        do {
            previous = sanitized
            sanitized = sanitized
                .replace("..", "")
                .replace("/", "")
                .replace("\\", "")
                .replace("\u0000", "")
        } while (sanitized != previous)
        return sanitized
    }

    private const val ALCATEL_3V = "Alcatel 3V"

    // Documents header check constants
    private const val MIN_IMAGE_DIMENSION_PX = 100

    /**
     * Longest signature is 8 bytes, within the 12 bytes detectFileType reads.
     */
    private val PDF_HEADER = byteArrayOf(0x25, 0x50, 0x44, 0x46) // %PDF
    private val JPEG_HEADER = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte())
    private val PNG_HEADER = byteArrayOf(
        0x89.toByte(), 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A
    )

    private enum class FileType { IMAGE, PDF, UNKNOWN }

    /**
     * testCaseEnabled forces one path each: 1 throws after the gallery copy, 2 treats the device
     * as pre-Q, 3 nulls the directory, 4 throws after the MediaStore update. testException forces
     * the directory fallback.
     */
    var testCaseEnabled = 0  // Use internally for testing
    var testException = false // Use internally for testing

    /**
     * Get file folder directory
     *
     * @param context context to get directory
     * @return {@link File} with folder
     */
    fun getFileDirectoryPictures(context: Context, fileType: String? = Environment.DIRECTORY_PICTURES): File {
        var directory = getFilesDir(
            context,
            fileType
        )
        if (testCaseEnabled == 3) {
            directory = null
        }
        //Some function on Android can return null
        directory?.let {
            // Callers always get a non-null File. The last resort is a relative path named after
            // DIRECTORY_PICTURES.
            return directory
        } ?: run{
            return try {
                var file = File("${getFilesDir(context)}/${fileType?.let { "$fileType/" } ?: ""}")
                if (!file.exists()) {
                    file.mkdirs()
                }
                if (testException) { throw IOException() }
                file
            } catch (e: Exception) {
                File("${ Environment.DIRECTORY_PICTURES }")
            }
        }
    }

    /**
     * Get folder directory path
     * @param context context to get directory
     * @return Path to folder
     */
    fun getDirectoryPictures(context: Context): String {
        return getFileDirectoryPictures(context).absolutePath
    }

    /**
     * Get file full path
     *
     * @param context context to get directory
     * @param fileName file name to get path
     * @return {@link File} with file full path
     */
    fun getFileByName(context: Context, fileName: String): File {
        val baseDir = getFileDirectoryPictures(context)
        // Sanitizing keeps the result inside baseDir even when fileName carries separators or
        // "..".
        val safeFileName = sanitizeFileNameForPath(fileName)
        val fullPath = "$baseDir/$safeFileName"
        return File(fullPath)
    }

    /**
     * Add image to gallery
     *
     * @param file file image to add to gallery
     * @param context context for get directory and save image
     */
    fun addImageToGallery(file: File, context: Context) {
        val preferences = Preferences(context)
        // Backup runs only when the flag matching the current source is on. SCAN uses the stored
        // preference, GALLERY and FILE use the settings, and any other source never backs up.
        if (!(preferences.source == DocumentSource.SCAN.toString() && preferences.backUpImageInGallery ||
            preferences.source == DocumentSource.GALLERY.toString() && TortavikLensHelper.settings.backupDocsToGallery ||
            preferences.source == DocumentSource.FILE.toString() && TortavikLensHelper.settings.backupDocsToGallery)
        ) {
            return
        }
        // Devices whose name contains this model never get gallery copies.
        if (DeviceHelper().deviceName.contains(ALCATEL_3V)) {
            return
        }
        saveImageOnDevice(file, context)
    }

    /**
     * Add all images to gallery
     *
     * @param context context for get directory and save image
     * @param files list of files names
     *
     */
    fun backUpImagesOnGallery(context: Context, files: Array<String>) {
        val preferences = Preferences(context)
        if (preferences.source == DocumentSource.SCAN.toString() && preferences.backUpImageInGallery ||
            preferences.source == DocumentSource.GALLERY.toString() && TortavikLensHelper.settings.backupDocsToGallery ||
            preferences.source == DocumentSource.FILE.toString() && TortavikLensHelper.settings.backupDocsToGallery
        ) {
            if (DeviceHelper().deviceName.contains(ALCATEL_3V)) {
                return
            }
            // Names with no existing file are skipped silently.
            files.forEach { fileName ->
                getFileByName(context, fileName).run {
                    if (exists()) {
                        saveImageOnDevice(this, context)
                    }
                }
            }
        }
    }

    private fun saveImageOnDevice(file: File, context: Context) {
        // The copy is named by swapping ".jpeg" for "_gallery.jpg", e.g. "doc.jpeg" becomes
        // "doc_gallery.jpg".
        val galleryName = if (file.name.contains(JPEG_EXTENSION)) {
            file.name.replace(JPEG_EXTENSION, GALLERY)
        } else {
            file.nameWithoutExtension + GALLERY
        }
        val directory = File(getDirectoryPictures(context), galleryName)
        try {
            directory.createNewFile()
            // Overwrite must be true: createNewFile has just made the target exist, and copyTo
            // without overwrite would throw.
            file.copyTo(
                directory,
                true,
            )
            if (testCaseEnabled == 1) { throw IOException() }
            val values = ContentValues()
            // The direct SDK_INT check guards the Q-only call. testCaseEnabled 2 can only send Q+
            // devices down the older path, never the reverse.
            if (checkAndroidVersionQ()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    updateContentValues(values, directory, context)
                }
            } else {
                updateContentValuesOldVersion(values, directory, context)
            }
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
    }

    /**
     * Get available space in MB on device
     *
     * @return Available space in MB
     */
    fun getAvailableSpaceInMB(context: Context): Long {
        val file = getFilesDir(
            context
        )
        file?.let {
            val stat = StatFs(file.path)
            // E.g. 10,000 blocks × 4,096 bytes = 40,960,000 bytes, and integer division by
            // 1,048,576 gives 39 MB.
            val availableSize = stat.availableBlocksLong * stat.blockSizeLong
            return availableSize / SIZE_MB
        }
        // 0 when no files directory is available.
        return 0
    }

    private fun updateContentValues(values: ContentValues, galleryFile: File, context: Context) {
        var uri: Uri? = null
        try {
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, galleryFile.name)
            values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis())
            // The row stays pending, hidden from other apps, until the bytes are written and the
            // flag is cleared below.
            values.put(MediaStore.Images.ImageColumns.IS_PENDING, true)
            uri = context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values,
            )
            val outputStream = context.contentResolver?.openOutputStream(uri!!)
            outputStream!!.use { output ->
                FileInputStream(galleryFile).use { inputImage ->
                    inputImage.copyTo(output)
                }
            }
            values.put(MediaStore.Images.ImageColumns.IS_PENDING, false)
            context.contentResolver.update(uri!!, values, null, null)
            if (testCaseEnabled == 4) { throw IOException() }
        } catch (e: Exception) {
            // Any failure removes the inserted row so no empty pending entry is left in the
            // gallery.
            LogHelper.e(TAG, LOG_EXCEPTION, e)
            uri?.run {
                context.contentResolver.delete(uri, null, null)
            }
        }
    }

    private fun updateContentValuesOldVersion(values: ContentValues, galleryFile: File, context: Context) {
        var uri: Uri? = null
        try {
            // Normally only pre-Q devices reach here; Q+ arrives only with testCaseEnabled 2.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis())
            }
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, IMAGE_JPEG_TYPE)
            values.put(MediaStore.Images.ImageColumns.DATA, galleryFile.path)
            uri = context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values,
            )
            // The scan callback only logs; the method returns before the scan finishes.
            MediaScannerConnection.scanFile(
                context,
                arrayOf(galleryFile.absolutePath),
                arrayOf(IMAGE_JPEG_TYPE),
            ) { _, _ ->
                LogHelper.d(TAG, LOG_IMAGE_SCAN_COMPLETED)
            }
        } catch (e: Exception) {
            LogHelper.e(TAG, LOG_EXCEPTION, e)
            uri?.run {
                context.contentResolver.delete(uri, null, null)
            }
        }
    }

    private fun checkAndroidVersionQ(): Boolean {
        if (testCaseEnabled == 2) {
            return false
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }

    fun getFilesDir(context: Context, fileType: String? = null): File? {
        // If the WRITE_EXTERNAL_STORAGE permission is not granted, return the app-private directory.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return context.filesDir
        }
        // Null when shared storage is unavailable; callers must handle it.
        return context.getExternalFilesDir(fileType)
    }

    /**
     * Validate if the file is a valid image or PDF
     *
     * @param context context to get directory
     * @param fileName file name to validate
     * @return String with error message or empty string if the file is valid
     */
    @Throws(IOException::class)
    fun validateFile(context: Context, fileName: String): String {
        // Returns an error key, or "" when valid. Type is decided by content, not extension.
        if (fileName.isEmpty()) return "invalid_file"

        val file = getFileByName(context, fileName)
        if (!file.exists()) return "invalid_file"
        if (file.length() == 0L) return "empty_file"

        return when (detectFileType(file)) {
            FileType.IMAGE -> validateImageDimensions(file) ?: ""
            FileType.PDF -> validatePdfNotEncrypted(file) ?: ""
            FileType.UNKNOWN -> "invalid_file"
        }
    }

    /**
     * Reads the first [maxBytes] bytes of the file as header.
     */
    private fun readFileHeader(file: File, maxBytes: Int): ByteArray {
        RandomAccessFile(file, "r").use { raf ->
            val size = minOf(maxBytes, raf.length().toInt())
            // Zero-length input gives an empty header, which detectFileType reports as UNKNOWN.
            if (size <= 0) return ByteArray(0)
            val buffer = ByteArray(size)
            raf.read(buffer)
            return buffer
        }
    }

    private fun startsWith(bytes: ByteArray, prefix: ByteArray): Boolean {
        // A header shorter than the signature never matches.
        if (prefix.size > bytes.size) return false
        for (i in prefix.indices) {
            if (bytes[i] != prefix[i]) return false
        }
        return true
    }

    /**
     * Detects the file type by reading its header bytes.
     */
    private fun detectFileType(file: File): FileType {
        // PDF is tested first. Anything not PDF, JPEG or PNG is UNKNOWN.
        val header = readFileHeader(file, 12)
        if (header.size >= PDF_HEADER.size && startsWith(header, PDF_HEADER)) {
            return FileType.PDF
        }
        if (header.size >= JPEG_HEADER.size && startsWith(header, JPEG_HEADER)) {
            return FileType.IMAGE
        }
        if (header.size >= PNG_HEADER.size && startsWith(header, PNG_HEADER)) {
            return FileType.IMAGE
        }
        return FileType.UNKNOWN
    }

    /**
     * Validate image dimensions using lightweight bounds decoding.
     * @return Error string or null if valid.
     */
    private fun validateImageDimensions(file: File): String? {
        // With inJustDecodeBounds only outWidth and outHeight are filled; they stay negative when
        // the image can't be decoded.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        return try {
            BitmapFactory.decodeFile(file.absolutePath, options)
            // E.g. 100×99 gives "image_too_small", while 100×100 passes.
            if (options.outWidth < 0 || options.outHeight < 0) {
                "invalid_file"
            } else if (options.outWidth < MIN_IMAGE_DIMENSION_PX || options.outHeight < MIN_IMAGE_DIMENSION_PX) {
                "image_too_small"
            } else {
                null
            }
        } catch (e: Exception) {
            "invalid_file"
        }
    }

    /**
     * Validate that the PDF is not encrypted or corrupt.
     * @return Error string or null if valid.
     */
    private fun validatePdfNotEncrypted(file: File): String? {
        val pfd = try {
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        } catch (e: Exception) {
            // Returning here keeps the finally block below from closing a descriptor that was
            // never opened.
            return "invalid_pdf_file"
        }
        return try {
            // PdfRenderer throws when the PDF is password-protected or corrupt; opening and
            // closing it is the whole check.
            PdfRenderer(pfd).use { /* success — not encrypted */ }
            null
        } catch (e: Exception) {
            "invalid_pdf_file"
        } finally {
            // Close errors are ignored so they never change the validation result.
            try {
                pfd.close()
            } catch (_: IOException) {}
        }
    }

}
