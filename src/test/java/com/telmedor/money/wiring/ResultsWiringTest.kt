package com.telmedor.money.wiring

import android.app.DownloadManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.telmedor.foundation.webview.view.DownloadCompletionListener
import com.tortavik.lens.helpers.NotificationHelper
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDownloadManager

/**
 * Results and broadcasts handed between components: each case runs the sending side's real
 * message into the receiving side's real code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ResultsWiringTest.MimeTypeDownloadManager::class])
class ResultsWiringTest {
    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    /** Robolectric's download manager without the media-type column: answers it from the request. */
    @Implements(DownloadManager::class)
    class MimeTypeDownloadManager : ShadowDownloadManager() {
        @Implementation
        protected fun getMimeTypeForDownloadedFile(id: Long): String? =
            getRequest(id)?.let { shadowOf(it).mimeType?.toString() }
    }

    @Test
    fun theWebViewScaffoldHearsTheDownloadManagersCompletionBroadcast() {
        val completed = mutableListOf<Triple<Long, Uri, String>>()
        composeRule.setContent {
            DownloadCompletionListener { id, uri, mimeType -> completed += Triple(id, uri, mimeType) }
        }
        composeRule.waitForIdle()

        val activity = composeRule.activity
        val downloadManager = activity.getSystemService(DownloadManager::class.java)
        val request = DownloadManager.Request(Uri.parse("https://example.test/paystub.pdf"))
            .setMimeType("application/pdf")
        val id = downloadManager.enqueue(request)
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL)

        // The system's download provider sends the id under EXTRA_DOWNLOAD_ID.
        activity.sendBroadcast(
            Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id)
        )
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(Triple(id, downloadManager.getUriForDownloadedFile(id), "application/pdf")), completed)
    }

    /** Stands for the upload service that shows the notification. */
    class UploadHostService : Service() {
        override fun onBind(intent: Intent?) = null
    }

    @Test
    fun theUploadNotificationsCancelActionReachesTheStopReceiver() {
        val service = Robolectric.setupService(UploadHostService::class.java)
        var stops = 0
        val stopReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                stops++
            }
        }
        NotificationHelper.buildNotification(service, stopReceiver)

        // The receiver only takes STOP broadcasts from holders of the app's ANALYTICS_EVENT
        // permission; the notification's Cancel action sends as the app.
        shadowOf(service).lastForegroundNotification.actions.single().actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, stops)
    }
}
