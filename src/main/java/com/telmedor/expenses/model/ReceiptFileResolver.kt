package com.telmedor.expenses.model

import android.net.Uri

import kotlin.Result

/**
 * Interface for resolving receipt file URIs to file data.
 * Supports file:// and content:// URIs.
 */
interface ReceiptFileResolver {
    /**
     * Resolves a URI to ReceiptFileData.
     *
     * @param uri The file URI (file:// or content://)
     * @return ReceiptFileData if successful, wrapped in Result; a failed Result holds the
     * ReceiptFileException for permission issues or file access errors
     */
    suspend fun resolveFile(uri: Uri): Result<ReceiptFileData>
}
