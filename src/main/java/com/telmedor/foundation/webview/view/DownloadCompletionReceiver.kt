/*
 * Receives system download-complete broadcasts, looks up the finished download's content URI and
 * MIME type through DownloadManager, and passes both with the download ID to the supplied
 * callback. Broadcasts it cannot resolve are dropped without notice.
 */
package com.telmedor.foundation.webview.view

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri

internal class DownloadCompletionReceiver(
    private val onDownloadComplete: (downloadId: Long, mediaUri: Uri, mimeType: String) -> Unit,
) : BroadcastReceiver() {
    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        if (intent.action != DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
            return
        }

        // -1 is the fallback when the extra is absent, so such a broadcast is ignored.
        val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
        if (downloadId == -1L) {
            return
        }

        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
        val mediaUri = downloadManager?.getUriForDownloadedFile(downloadId)
        val mimeType = downloadManager?.getMimeTypeForDownloadedFile(downloadId)

        // Either lookup can yield null, for example when the download service is unavailable; the
        // callback then never fires.
        if (mediaUri != null && mimeType != null) {
            onDownloadComplete(downloadId, mediaUri, mimeType)
        }
    }
}
