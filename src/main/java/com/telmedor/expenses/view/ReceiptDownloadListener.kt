package com.telmedor.expenses.view

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

/**
 * While in composition, reports each finished DownloadManager download (receipts are downloaded
 * through it) with its id, the downloaded file's URI and whether it failed. A failed download, or
 * one whose file cannot be resolved, comes with a null URI and isError true.
 */
@Composable
fun ReceiptDownloadListener(onDownloadEvent: (downloadId: Long, uri: String?, isError: Boolean) -> Unit) {
    val context = LocalContext.current
    val currentOnDownloadEvent by rememberUpdatedState(onDownloadEvent)
    DisposableEffect(context) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action != DownloadManager.ACTION_DOWNLOAD_COMPLETE) return
                val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                if (downloadId == -1L) return
                val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
                val isSuccessful = downloadManager
                    ?.query(DownloadManager.Query().setFilterById(downloadId))
                    ?.use { cursor ->
                        cursor.moveToFirst() &&
                            cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) ==
                            DownloadManager.STATUS_SUCCESSFUL
                    } ?: false
                val uri = if (isSuccessful) downloadManager?.getUriForDownloadedFile(downloadId)?.toString() else null
                currentOnDownloadEvent(downloadId, uri, uri == null)
            }
        }
        // Exported, because the completion broadcast comes from the system download provider.
        ContextCompat.registerReceiver(
            context,
            receiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            ContextCompat.RECEIVER_EXPORTED,
        )
        onDispose { context.unregisterReceiver(receiver) }
    }
}
