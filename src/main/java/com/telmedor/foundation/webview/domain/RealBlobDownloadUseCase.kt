/*
 * Decodes a base64 payload, either bare or as the data part of a data URL, and writes it into the
 * public Downloads folder. It returns Success with a content Uri and file name, or Failure with a
 * message. invoke takes the file name from the content-disposition text through extractFileName,
 * or builds a timestamped fallback, then saveFile picks the MediaStore path on Android Q and later
 * or a direct file write with a FileProvider Uri on older versions. Every failure path goes
 * through logError, so it is both logged and returned.
 */
package com.telmedor.foundation.webview.domain

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import androidx.annotation.VisibleForTesting
import androidx.core.content.FileProvider
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.webview.domain.BlobDownloadUseCase.BlobDownloadResult
import com.telmedor.foundation.webview.model.toWebViewMime
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject

@Suppress("SwallowedException", "TooGenericExceptionCaught", "TooGenericExceptionThrown")
class RealBlobDownloadUseCase
@Inject
constructor(@ApplicationContext private val context: Context) : BlobDownloadUseCase {

  override fun invoke(
    base64: String?,
    mimeType: String,
    contentDescriptor: String,
  ): BlobDownloadResult {
    // A null payload fails at once, before any name work or decoding.
    if (base64 == null) return logError("No data to download")

    return try {
      // A descriptor without "filename=", such as "attachment", gives null here, so the
      // timestamped fallback name below is used.
      val filename = extractFileName(contentDescriptor) ?: ""
      val resolvedFilename =
        filename.ifBlank { "download_${System.currentTimeMillis()}${mimeType.toWebViewMime().getExtension()}" }
      // substringAfter returns the whole string when there is no comma, so both "XXXX" and
      // "data:...;base64,XXXX" decode; malformed base64 throws and is caught below.
      val bytes = Base64.decode(base64.substringAfter(','), Base64.DEFAULT)
      saveFile(resolvedFilename, bytes, mimeType)
    } catch (e: Exception) {
      // A null exception message becomes the text "null" rather than an empty Failure.
      logError(e.message.toString())
    }
  }

  private fun saveFile(
    filename: String,
    bytes: ByteArray,
    mimeType: String?,
  ): BlobDownloadResult {
    // MediaStore.Downloads exists only from API 29 (Q), so older devices need the file-system
    // path.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      saveQAndAbove(filename, bytes, mimeType)
    } else {
      saveLegacyFormat(filename, bytes, mimeType)
    }
  }

  private fun saveQAndAbove(
    filename: String,
    bytes: ByteArray,
    mimeType: String?,
  ): BlobDownloadResult {
    val values =
      ContentValues().apply {
        put(MediaStore.Downloads.DISPLAY_NAME, filename)
        // A null mime type is stored as generic binary so the MediaStore row always has a type.
        put(MediaStore.Downloads.MIME_TYPE, mimeType ?: "application/octet-stream")
        put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
      }
    val resolver = context.contentResolver
    // insert returns null when the row cannot be created, which turns into a Failure without
    // writing anything.
    val uri =
      resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
        ?: return logError("Failed to create file")

    val outputStream =
      resolver.openOutputStream(uri)
        ?: return logError("Failed to open output stream for file")

    return try {
      // use closes the stream even when write throws.
      outputStream.use { stream -> stream.write(bytes) }
      logSuccess(uri, filename)
    } catch (e: Exception) {
      logError("Failed to write file: ${e.message}")
    }
  }

  @Suppress("ReturnCount")
  private fun saveLegacyFormat(
    filename: String,
    bytes: ByteArray,
    mimeType: String?,
  ): BlobDownloadResult {
    val downloadsDir =
      Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
    // Guards direct callers, since invoke always passes a non-blank name.
    if (filename.isBlank())
      return logError("Invalid filename: filename cannot be empty")
    if (!downloadsDir.exists() && !downloadsDir.mkdirs()) {
      return logError("Failed to create Downloads directory: ${downloadsDir.absolutePath}")
    }
    val file = File(downloadsDir, filename)
    // Resolving canonical paths rejects names such as "../x.pdf" that escape Downloads; the
    // appended separator stops a sibling such as "Downloads2/x" from passing the prefix test.
    if (!file.canonicalPath.startsWith(downloadsDir.canonicalPath + File.separator)) {
      return logError("Invalid filename: $filename")
    }
    return try {
      java.io.FileOutputStream(file).use { stream -> stream.write(bytes) }
      // The authority must match a provider declared as packageName + ".provider"; an uncovered
      // path throws and is reported by the catch.
      val uri =
        FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
      logSuccess(uri, filename)
    } catch (e: Exception) {
      logError("Failed to save file: ${e.message}")
    }
  }

  private fun logSuccess(uri: Uri, fileName: String): BlobDownloadResult.Success {
    Log.d(TAG, "[BlobDownloadSuccess] File downloaded: $fileName")
    return BlobDownloadResult.Success(uri = uri, fileName = fileName)
  }

  private fun logError(errorMessage: String): BlobDownloadResult.Failure {
    Log.e(TAG, "[BlobDownloadError] $errorMessage")
    return BlobDownloadResult.Failure(errorMessage)
  }

  @VisibleForTesting
  internal companion object {
    const val TAG = "RealBlobDownloadUseCase"
    /**
     * Returns the text after the first "filename=", up to the next ";", with quotes removed, e.g. `attachment;
     * filename="pay.pdf"` gives "pay.pdf"; null when the key is absent or the value is blank.
     */
    internal fun extractFileName(contentDisposition: String?): String? {
      if (contentDisposition == null || !contentDisposition.contains("filename=")) return null
      val raw =
        contentDisposition.substringAfter("filename=").substringBefore(';').replace("\"", "").trim()
      return raw.ifBlank { null }
    }
  }
}
