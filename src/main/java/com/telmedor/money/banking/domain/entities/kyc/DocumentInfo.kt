/*
 * Turns a content URI into an in-memory upload part holding a part name, the display file name,
 * its media type and every byte of the file. fromUri asks the ContentResolver for the row's
 * display name and MIME type, then reads the whole stream into memory.
 */
package com.telmedor.money.banking.domain.entities.kyc

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import java.io.InvalidObjectException
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/**
 * The constructor is private, so fromUri builds every instance, and a built instance always has a
 * media type and content.
 */
class DocumentInfo private constructor(
    val partName: String,
    val fileName: String,
    val type: MediaType,
    val content: ByteArray
) {

    companion object {
        fun fromUri(
            partName: String,
            uri: Uri,
            contentResolver: ContentResolver
        ): DocumentInfo? {
            // If the query gives no cursor, fromUri returns null. If the MIME type or the input
            // stream is missing, it throws InvalidObjectException instead.
            contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                cursor.moveToFirst()

                val fileName = cursor.getString(
                    cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                )

                val type = contentResolver.getType(uri)?.toMediaType()

                if (type == null) {
                    throw InvalidObjectException("The file is not valid or has no information.")
                } else {
                    return DocumentInfo(
                        partName = partName,
                        fileName = fileName,
                        type = type,
                        content = contentResolver
                            .openInputStream(uri)
                            ?.use { it.readBytes() }
                            ?: throw InvalidObjectException(
                                "The file is not valid or has no information."
                            )
                    )
                }
            } ?: return null
        }
    }
}
