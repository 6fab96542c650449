package com.telmedor.guschat.model

import android.net.Uri

/**
 * Resolves a [Uri] into [FileData] containing metadata and a deferred input stream.
 */
interface FileResolver {
    /**
     * Resolves the given URI.
     *
     * @return [Result.success] with [FileData], or [Result.failure] with
     *   a [FileAccessException] subtype.
     */
    fun resolveFile(uri: Uri): Result<FileData>
}
