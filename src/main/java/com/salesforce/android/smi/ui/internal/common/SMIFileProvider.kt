package com.salesforce.android.smi.ui.internal.common

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * Hands the chat's own files (transcripts, attachments, camera pictures under the cache's `smi`
 * folder) to other apps as content URIs.
 */
internal class SMIFileProvider : FileProvider() {
    companion object {
        /** The folder the provider serves. */
        fun directory(context: Context): File = File(context.cacheDir, "smi").apply { mkdirs() }

        fun uriFor(context: Context, file: File): Uri =
            getUriForFile(context, "${context.packageName}.smi.fileprovider", file)
    }
}
