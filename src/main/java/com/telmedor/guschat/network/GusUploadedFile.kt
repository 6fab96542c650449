/*
 * Carries an uploaded file's id, name, media type and optional local Uri.
 */
package com.telmedor.guschat.network

import android.net.Uri

data class GusUploadedFile(
    val fileId: String,
    val fileName: String,
    val mediaType: String,
    val localUri: Uri? = null
)
