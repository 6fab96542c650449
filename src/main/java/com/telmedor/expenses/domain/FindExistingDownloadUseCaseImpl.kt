package com.telmedor.expenses.domain

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject

class FindExistingDownloadUseCaseImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : FindExistingDownloadUseCase {

    /**
     * Computed on every read rather than stored; true from API 29 (Android 10) upward, which sends
     * invoke to the MediaStore lookup.
     */
    internal val useScopedStorage: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    override fun invoke(url: String): String? {
        val fileName = extractFileName(url)
        return if (useScopedStorage) {
            findViaMediaStore(fileName)
        } else {
            findViaFileSystem(fileName)
        }
    }

    private fun findViaFileSystem(fileName: String): String? {
        val downloadsDir = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS
        )
        // The exact name is checked before any numbered copy, so "report.pdf" wins over
        // "report(3).pdf" when both exist.
        val exactFile = File(downloadsDir, fileName)
        if (exactFile.exists()) {
            return "file://${exactFile.absolutePath}"
        }

        // Splits at the last dot, so "a.b.pdf" gives base "a.b" and extension "pdf". A name with
        // no dot gets an empty extension and returns null, so such names never fall back to
        // numbered copies.
        val baseName = fileName.substringBeforeLast(".")
        val extension = fileName.substringAfterLast(".", "")
        if (extension.isEmpty()) return null

        // Matches numbered duplicates such as "name(1).ext"
        val pattern = Regex("^${Regex.escape(baseName)}\\(\\d+\\)\\.${Regex.escape(extension)}$")
        // listFiles returns null when the directory can't be listed, which yields null.
        // "report(1).pdf" and "report(12).pdf" both match, but "report (1).pdf" does not. The
        // newest by lastModified wins, and no match gives null.
        return downloadsDir.listFiles()
            ?.filter { it.name.matches(pattern) }
            ?.maxByOrNull { it.lastModified() }
            ?.let { "file://${it.absolutePath}" }
    }

    private fun findViaMediaStore(fileName: String): String? {
        val resolver = context.contentResolver

        // An exact display-name hit returns at once and skips the numbered-copy search.
        queryDownloadByDisplayName(resolver, fileName)?.let { return it }

        val baseName = fileName.substringBeforeLast(".")
        val extension = fileName.substringAfterLast(".", "")
        if (extension.isEmpty()) return null

        // escape makes dots and parentheses in the base name literal, so "q.1" does not match
        // "qx1(2).pdf".
        val pattern = Regex("^${Regex.escape(baseName)}\\(\\d+\\)\\.${Regex.escape(extension)}$")
        return queryDownloadsByPattern(resolver, baseName, extension, pattern)
    }

    private fun queryDownloadByDisplayName(
        resolver: ContentResolver,
        displayName: String,
    ): String? {
        val projection = arrayOf(MediaStore.Downloads._ID)
        val selection = "${MediaStore.Downloads.DISPLAY_NAME} = ?"
        val selectionArgs = arrayOf(displayName)

        // query may return null, which falls through to null. use closes the cursor on every path,
        // including the early return. Only the first row is used when several share the name.
        resolver.query(
            MediaStore.Downloads.EXTERNAL_CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            null,
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Downloads._ID))
                return ContentUris.withAppendedId(
                    MediaStore.Downloads.EXTERNAL_CONTENT_URI, id
                ).toString()
            }
        }
        return null
    }

    private fun queryDownloadsByPattern(
        resolver: ContentResolver,
        baseName: String,
        extension: String,
        pattern: Regex,
    ): String? {
        val projection = arrayOf(
            MediaStore.Downloads._ID,
            MediaStore.Downloads.DISPLAY_NAME,
            MediaStore.Downloads.DATE_MODIFIED,
        )
        // The LIKE filter only narrows rows in the database. "%" accepts anything, such as
        // "report(draft).pdf", and any "%" or "_" in the base name acts as a wildcard, so each row
        // is checked again against the regex.
        val selection = "${MediaStore.Downloads.DISPLAY_NAME} LIKE ? AND " +
            "${MediaStore.Downloads.DISPLAY_NAME} LIKE ?"
        val selectionArgs = arrayOf("$baseName(%", "%.$extension")
        // Newest rows come first, so the first regex match is the most recent copy, the same
        // choice maxByOrNull makes in the directory lookup.
        val sortOrder = "${MediaStore.Downloads.DATE_MODIFIED} DESC"

        resolver.query(
            MediaStore.Downloads.EXTERNAL_CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            sortOrder,
        )?.use { cursor ->
            val nameCol = cursor.getColumnIndexOrThrow(MediaStore.Downloads.DISPLAY_NAME)
            val idCol = cursor.getColumnIndexOrThrow(MediaStore.Downloads._ID)
            // The cursor starts before the first row, so the first moveToNext reads row one.
            while (cursor.moveToNext()) {
                val name = cursor.getString(nameCol)
                if (name.matches(pattern)) {
                    val id = cursor.getLong(idCol)
                    return ContentUris.withAppendedId(
                        MediaStore.Downloads.EXTERNAL_CONTENT_URI, id
                    ).toString()
                }
            }
        }
        return null
    }
}
