/*
 * Declares uploading a receipt file by nullable Uri, returning a nullable String Result.
 */
package com.telmedor.expenses.domain

import android.net.Uri

interface UploadReceiptUseCase {
    suspend operator fun invoke(fileUri: Uri?): Result<String?>
}
