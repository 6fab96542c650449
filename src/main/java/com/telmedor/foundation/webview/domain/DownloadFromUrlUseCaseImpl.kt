/*
 * Starts a system DownloadManager download of a URL into the public Downloads directory. invoke
 * passes straight to downloadFile, which resolves a file name and makes it unique via
 * getUniqueFileName before building the request, so the title and destination use the same name.
 * The returned id comes from enqueue, and the download continues after the call returns.
 */
package com.telmedor.foundation.webview.domain

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject

class DownloadFromUrlUseCaseImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : DownloadFromUrlUseCase {

    override fun invoke(
        url: String,
        mimeType: String,
        fileName: String?,
    ): DownloadFromUrlUseCase.HttpDownloadResult {
        return downloadFile(url, mimeType, fileName)
    }

    private fun downloadFile(
        url: String,
        mimeType: String,
        fileName: String?,
    ): DownloadFromUrlUseCase.HttpDownloadResult {
        // Priority: custom fileName > URL path
        val finalFileName =
            fileName ?: url.substringAfterLast("/").substringBefore("?") // Remove query params

        val downloadsDir =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

        // Ensure unique filename by adding suffix if file already exists
        val uniqueFileName = getUniqueFileName(downloadsDir, finalFileName)

        val request = DownloadManager.Request(Uri.parse(url)).apply {
            setTitle(uniqueFileName)
            setMimeType(mimeType)
            // Shows the notification while downloading and after completion, and allows both
            // metered and roaming networks.
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uniqueFileName)
            setAllowedOverMetered(true)
            setAllowedOverRoaming(true)
        }

        // Uses the injected application context to get the service; the id from enqueue identifies
        // this download.
        val downloadManager =
            context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val downloadId = downloadManager.enqueue(request)

        return DownloadFromUrlUseCase.HttpDownloadResult(
            id = downloadId,
            fileName = uniqueFileName,
        )
    }

    /**
     * Generates a unique filename by adding a numeric suffix if the file already exists.
     * Example: "document.pdf" -> "document(1).pdf" -> "document(2).pdf"
     */
    private fun getUniqueFileName(
        baseDir: File,
        baseName: String,
    ): String {
        // A name without a dot keeps its full text and gets an empty extension, so "report"
        // becomes "report(1)", while "archive.tar.gz" treats only "gz" as the extension and
        // becomes "archive.tar(1).gz".
        val nameWithoutExt = baseName.substringBeforeLast(".")
        val extension = baseName.substringAfterLast(".", "")

        var file = File(baseDir, baseName)
        var counter = 1

        while (file.exists()) {
            val newName =
                if (extension.isNotEmpty()) {
                    "$nameWithoutExt($counter).$extension"
                } else {
                    "$nameWithoutExt($counter)"
                }
            file = File(baseDir, newName)
            counter++
        }

        // Returns only the name, because the destination is set relative to DIRECTORY_DOWNLOADS.
        return file.name
    }
}
