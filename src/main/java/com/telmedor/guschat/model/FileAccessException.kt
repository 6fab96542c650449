/*
 * Groups file access failures under one sealed interface, so callers can match the four cases
 * exhaustively with when. NotFound and PermissionDenied extend UserThrowable with a message naming
 * the file. UnsupportedScheme and Unknown extend DeveloperThrowable. Each case keeps the
 * triggering cause except UnsupportedScheme, which passes null and names the URI's scheme instead.
 */
package com.telmedor.guschat.model

import android.net.Uri
import com.telmedor.foundation.observability.logging.DeveloperThrowable
import com.telmedor.foundation.observability.logging.UserThrowable

/**
 * Typed exceptions for file access errors.
 */
sealed interface FileAccessException {

    class NotFound(
        fileName: String,
        cause: Throwable
    ) : UserThrowable(
        message = "File not found: $fileName",
        cause = cause,
        errorResId = null
    ), FileAccessException

    class PermissionDenied(
        fileName: String,
        cause: Throwable
    ) : UserThrowable(
        message = "File access permission denied: $fileName",
        cause = cause,
        errorResId = null
    ), FileAccessException

    class UnsupportedScheme(
        uri: Uri
    ) : DeveloperThrowable(
        message = "Unsupported URI scheme: ${uri.scheme} (expected file:// or content://)",
        cause = null,
        true
    ), FileAccessException

    class Unknown(
        fileName: String,
        cause: Throwable
    ) : DeveloperThrowable(
        message = "Cannot access file: $fileName",
        cause = cause,
        true
    ), FileAccessException
}
