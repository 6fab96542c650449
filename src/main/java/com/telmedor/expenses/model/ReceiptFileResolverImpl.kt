package com.telmedor.expenses.model

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64
import android.webkit.MimeTypeMap

import com.telmedor.foundation.async.coroutines.DispatcherProvider

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File
import java.io.FileNotFoundException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.withContext

/**
 * Implementation of ReceiptFileResolver for resolving receipt file URIs.
 * Supports file:// and content:// URIs.
 */
class ReceiptFileResolverImpl @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val dispatchers: DispatcherProvider,
) : ReceiptFileResolver {

    /**
     * Any scheme other than the two constants, including a null scheme, throws UnsupportedScheme
     * inside the try and so comes back as a failed Result.
     */
    override suspend fun resolveFile(uri: Uri): Result<ReceiptFileData> = try {
        val data = withContext(dispatchers.io()) {
            when (uri.scheme) {
                SCHEME_CONTENT -> resolveContentUri(uri)
                SCHEME_FILE -> resolveFileUri(uri)
                else -> throw ReceiptFileException.UnsupportedScheme(uri)
            }
        }
        Result.success(data)
    } catch (e: CancellationException) {
        // Rethrown so cancellation keeps propagating, since the Throwable catch below would
        // otherwise turn it into a failed Result.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    @Throws(
        ReceiptFileException.FileTooLarge::class,
        ReceiptFileException.NotFound::class,
        ReceiptFileException.PermissionDenied::class,
        ReceiptFileException.ReadError::class,
        NoSuchAlgorithmException::class,
    )
    private fun resolveFileUri(uri: Uri): ReceiptFileData {
        val path = uri.path

        if (path == null) {
            val error = IllegalArgumentException("Invalid file:// URI: $uri")
            throw ReceiptFileException.ReadError(UNKNOWN_FILE, error)
        }

        val file = File(path)
        val filename = file.name

        // Check if file exists
        if (!file.exists()) {
            val error = FileNotFoundException("File does not exist: $path")
            throw ReceiptFileException.NotFound(filename, error)
        }

        // The type comes only from the extension, so "Scan.PDF" is looked up as "pdf". An unknown
        // or missing extension falls back to octet-stream.
        val mimeType =
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
                ?: OCTET_STREAM_MIME_TYPE

        val bytes = try {
            file.readBytes()
        } catch (e: SecurityException) {
            throw ReceiptFileException.PermissionDenied(filename, e)
        } catch (e: Exception) {
            throw ReceiptFileException.ReadError(filename, e)
        }

        // Check file size
        if (isInvalidFileSize(bytes)) {
            // The size is checked only after the whole file is read, so an oversized file is still
            // loaded into memory first.
            throw ReceiptFileException.FileTooLarge()
        }

        val md5 = bytes.checksum()
        return ReceiptFileData(filename, mimeType, bytes, md5)
    }

    @Throws(
        ReceiptFileException.FileTooLarge::class,
        ReceiptFileException.PermissionDenied::class,
        ReceiptFileException.ReadError::class,
    )
    private fun resolveContentUri(uri: Uri): ReceiptFileData {
        // Declared outside the try so the catch blocks can report whatever name was found before
        // the failure, or else the placeholder.
        var filename = UNKNOWN_FILE
        try {
            val mimeType =
                context.contentResolver.getType(uri) ?: OCTET_STREAM_MIME_TYPE

            // Try to get filename from ContentProvider
            context.contentResolver.query(
                uri,
                arrayOf(OpenableColumns.DISPLAY_NAME),
                null,
                null,
                null,
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // A provider may omit the column (index -1) or return a null name, and either
                    // case keeps the placeholder.
                    val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (nameIndex != -1) {
                        filename = cursor.getString(nameIndex) ?: UNKNOWN_FILE
                    }
                }
            }

            // Read file content
            val bytes = context.contentResolver.openInputStream(uri)?.use { inputStream ->
                inputStream.readBytes()
            } ?: throw ReceiptFileException.ReadError(
                filename,
                IllegalStateException("Cannot open content:// URI: $uri"),
            )

            // Check file size
            if (isInvalidFileSize(bytes)) {
                throw ReceiptFileException.FileTooLarge()
            }

            return ReceiptFileData(filename, mimeType, bytes, bytes.checksum())
        } catch (e: SecurityException) {
            throw ReceiptFileException.PermissionDenied(filename, e)
        } catch (e: ReceiptFileException) {
            // Rethrown unchanged so that ReadError and FileTooLarge raised inside the try are not
            // rewrapped as ReadError by the generic catch.
            throw e
        } catch (e: Exception) {
            throw ReceiptFileException.ReadError(filename, e)
        }
    }

    /**
     * The limit is 15 * 1024 * 1024 = 15,728,640 bytes, and a file of exactly that size passes.
     */
    private fun isInvalidFileSize(bytes: ByteArray): Boolean {
        // 15 MB limit
        return bytes.size > 15 * 1024 * 1024
    }

    @Throws(NoSuchAlgorithmException::class)
    private fun ByteArray.checksum(): String {
        val md = MessageDigest.getInstance(DIGEST_ALGORITHM)
        val digestBytes = md.digest(this)

        // MD5 yields 16 bytes, which NO_WRAP encodes as a 24-character string with no line break.
        return Base64.encodeToString(digestBytes, Base64.NO_WRAP)
    }

    private companion object {
        const val SCHEME_CONTENT = "content"
        const val SCHEME_FILE = "file"
        const val DIGEST_ALGORITHM = "MD5"
        const val UNKNOWN_FILE = "unknown_file"
        const val OCTET_STREAM_MIME_TYPE = "application/octet-stream"
    }
}
