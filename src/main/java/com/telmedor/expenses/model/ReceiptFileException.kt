/*
 * Sealed set of failures for reading a receipt file. Each subclass builds its message from a
 * filename or URI and passes it, with any cause, to DeveloperThrowable along with a false flag.
 */
package com.telmedor.expenses.model

import android.net.Uri

import com.telmedor.foundation.observability.logging.DeveloperThrowable

/**
 * Exceptions for receipt file operations.
 */
sealed class ReceiptFileException(message: String, cause: Throwable? = null) :
    DeveloperThrowable(message, cause, false) {

    class PermissionDenied(filename: String, cause: Throwable) :
        ReceiptFileException("File access permission denied: $filename", cause)

    class NotFound(filename: String, cause: Throwable) :
        ReceiptFileException("File not found: $filename", cause)

    /**
     * Has no cause and no filename, and its 15MB text is written out here rather than read from a
     * size constant.
     */
    class FileTooLarge : ReceiptFileException("File exceeds maximum size of 15MB")

    class UnsupportedScheme(uri: Uri) : ReceiptFileException("Unsupported URI scheme: ${uri.scheme} (expected file:// or content://)")

    class ReadError(filename: String, cause: Throwable) :
        ReceiptFileException("Failed to read file: $filename", cause)
}
