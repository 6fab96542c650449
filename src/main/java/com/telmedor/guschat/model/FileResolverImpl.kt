package com.telmedor.guschat.model

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import javax.inject.Inject

/**
 * Android implementation of [FileResolver] supporting `content://` and `file://` URIs.
 */
internal class FileResolverImpl @Inject constructor(
    @param:ApplicationContext private val context: Context,
) : FileResolver {

    /** @see FileResolver.resolveFile */
    override fun resolveFile(uri: Uri): Result<FileData> = runCatching {
        // A null scheme or any value other than the two constants reaches the else branch and
        // fails with UnsupportedScheme.
        when (uri.scheme) {
            SCHEME_CONTENT -> resolveContentUri(uri)
            SCHEME_FILE -> resolveFileUri(uri)
            else -> throw FileAccessException.UnsupportedScheme(uri)
        }
    }

    private fun resolveFileUri(uri: Uri): FileData {
        val path = uri.path
        // With no path there is no file name to report, so the error carries the placeholder name.
        if (path == null) {
            throw FileAccessException.Unknown(
                UNKNOWN_FILE_NAME,
                IllegalArgumentException("Invalid file:// URI: $uri"),
            )
        }

        val file = File(path)
        val fileName = file.name

        // Only existence is checked here; whether the file can be read is found out only when the
        // stream lambda runs.
        if (!file.exists()) {
            throw FileAccessException.NotFound(
                fileName,
                FileNotFoundException("File does not exist: $path"),
            )
        }

        // Lowercasing lets an extension such as JPG map like jpg; an empty or unknown extension
        // gets the octet-stream fallback.
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(file.extension.lowercase())
            ?: FALLBACK_MIME_TYPE

        return FileData(
            openInputStream = {
                try {
                    // The File is captured, so each call to the lambda opens a new stream on the
                    // same path.
                    FileInputStream(file)
                } catch (e: SecurityException) {
                    throw FileAccessException.PermissionDenied(fileName, e)
                }
            },
            contentLength = file.length(),
            fileName = fileName,
            mimeType = mimeType,
        )
    }

    private fun resolveContentUri(uri: Uri): FileData {
        return try {
            // A provider that reports no type gets the octet-stream fallback.
            val mimeType = context.contentResolver.getType(uri) ?: FALLBACK_MIME_TYPE

            // These defaults remain when the query returns no cursor or no row, or lacks the
            // column; -1 marks an unknown size.
            var fileName = UNKNOWN_FILE_NAME
            var contentLength = -1L

            context.contentResolver.query(
                /* uri = */ uri,
                /* projection = */ arrayOf(
                    OpenableColumns.DISPLAY_NAME,
                    OpenableColumns.SIZE,
                ),
                /* selection = */ null,
                /* selectionArgs = */ null,
                /* sortOrder = */ null,
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // getColumnIndex returns -1 for an absent column, and a null name keeps the
                    // default.
                    cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        .takeIf { it != -1 }
                        ?.let { cursor.getString(it)?.let { name -> fileName = name } }

                    // A null SIZE value is skipped, so the length stays -1 instead of being read
                    // as a number.
                    cursor.getColumnIndex(OpenableColumns.SIZE)
                        .takeIf { it != -1 && !cursor.isNull(it) }
                        ?.let { contentLength = cursor.getLong(it) }
                }
            }

            FileData(
                openInputStream = {
                    try {
                        // A null stream from the resolver is reported as Unknown with the resolved
                        // name.
                        context.contentResolver.openInputStream(uri)
                            ?: throw FileAccessException.Unknown(
                                fileName,
                                IOException("Cannot open content:// URI: $uri"),
                            )
                    } catch (e: SecurityException) {
                        throw FileAccessException.PermissionDenied(fileName, e)
                    }
                },
                contentLength = contentLength,
                fileName = fileName,
                mimeType = mimeType,
            )
        } catch (e: SecurityException) {
            // Best-effort lookup of the display name for the error report.
            val attemptedName = (
                try {
                    // A SecurityException from getType or the first query lands here; this retry
                    // asks only for the display name so the error can name the file.
                    context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                        ?.use { cursor ->
                            if (cursor.moveToFirst()) {
                                cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                                    .takeIf { it != -1 }
                                    ?.let(cursor::getString)
                            } else null
                        }
                } catch (ignored: Exception) {
                    // Any failure of the retry, including a second SecurityException, falls back
                    // to "unknown".
                    null
                }
                ) ?: "unknown"

            // Thrown inside runCatching, so resolveFile returns it as a failed Result.
            throw FileAccessException.PermissionDenied(attemptedName, e)
        }
    }

    companion object {
        private const val FALLBACK_MIME_TYPE = "application/octet-stream"
        private const val SCHEME_CONTENT = "content"
        private const val SCHEME_FILE = "file"
        private const val UNKNOWN_FILE_NAME = "unknown_file"
    }
}
