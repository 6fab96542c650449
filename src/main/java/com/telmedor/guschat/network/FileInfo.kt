/*
 * Value holder pairing a file's name and type with its content Uri.
 */
package com.telmedor.guschat.network

import android.net.Uri

data class FileInfo(
    val fileName: String,
    val fileType: String,
    val fileUri: Uri
)
