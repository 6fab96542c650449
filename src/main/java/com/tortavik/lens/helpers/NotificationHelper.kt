/*
 * Runs a service as a foreground service with an ongoing upload notification that has a cancel
 * button, and wires that button back to a receiver the caller supplies. Both buildNotification
 * overloads follow the same order. They create the channel, register the receiver for the STOP
 * action, build a broadcast PendingIntent for the action, then call startForeground. The uploadId
 * overload also changes its wording in credit-card mode, and it reports a startForeground failure
 * as an ERROR PackageUploadEvent on the EventBus instead of throwing.
 */
package com.tortavik.lens.helpers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import org.greenrobot.eventbus.EventBus

object NotificationHelper {

    /**
     * A fixed id, so every call posts to and replaces the same notification.
     */
    private const val NOTIFICATION_ID = 31383932
    private const val CHANNEL_ID = "tortavik_channel_id"
    private const val CHANNEL_DESCRIPTION = "tortavik_channel_description"
    /**
     * The cancel PendingIntent and the receiver's IntentFilter share this action string, and the
     * two must match for the cancel button to reach the receiver.
     */
    private const val STOP = "stop"
    const val TAG = "NotificationHelper"

    /**
     * Any exception from startForeground propagates to the caller here, unlike in the uploadId
     * overload.
     */
    fun buildNotification(service: Service, localBroadcastReceiver: BroadcastReceiver) {
        // The channel must exist before a notification is posted on CHANNEL_ID.
        createNotificationChannel(service)
        registerReceiver(service, localBroadcastReceiver)

        val stopIntent = Intent(STOP)
        // Request code 0 with the same intent means both overloads share one PendingIntent.
        // FLAG_UPDATE_CURRENT refreshes it, and FLAG_IMMUTABLE is required on Android 12 and up.
        val pendingStop = PendingIntent.getBroadcast(
            service,
            0,
            stopIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val action = NotificationCompat.Action(
            R.drawable.ic_tortavik_lens_close_black,
            service.getString(R.string_2.tortavik_lens_cancel),
            pendingStop
        )

        val title: String = service.getString(R.string_2.tortavik_lens_upload)
        val subtitle: String = service.getString(R.string_2.tortavik_lens_uploading_document_in_process)

        val builder = NotificationCompat.Builder(service, CHANNEL_ID).apply {
            setContentTitle(title)
            setContentText(subtitle)
            // An ongoing notification can't be swiped away, so the cancel action is the user's way
            // to stop.
            setOngoing(true)
            setSmallIcon(R.drawable.ic_tortavik_lens_file_upload)
            addAction(action)
        }

        // The startForeground overload that takes a service type exists from Android 10 (API 29).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            service.startForeground(
                NOTIFICATION_ID,
                builder.build(),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            service.startForeground(NOTIFICATION_ID, builder.build())
        }
    }

    /**
     * uploadId is used only to tag the error event and the log line.
     */
    fun buildNotification(uploadId: String, service: Service, localBroadcastReceiver: BroadcastReceiver) {
        createNotificationChannel(service)
        registerReceiver(service, localBroadcastReceiver)

        val stopIntent = Intent(STOP)
        val pendingStop = PendingIntent.getBroadcast(
            service,
            0,
            stopIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val action = NotificationCompat.Action(
            R.drawable.ic_tortavik_lens_close_black,
            service.getString(R.string_2.tortavik_lens_cancel),
            pendingStop
        )

        var title: String = service.getString(R.string_2.tortavik_lens_upload)
        var subtitle: String = service.getString(R.string_2.tortavik_lens_uploading_document_in_process)

        // Credit-card mode swaps in the extract wording, and the same layout and action are kept.
        if (TortavikLensHelper.isLensCreditCards) {
            title = service.getString(R.string_2.tortavik_lens_extract)
            subtitle = service.getString(R.string_2.tortavik_lens_extract_in_process)
        }

        val builder = NotificationCompat.Builder(service, CHANNEL_ID).apply {
            setContentTitle(title)
            setContentText(subtitle)
            setOngoing(true)
            setSmallIcon(R.drawable.ic_tortavik_lens_file_upload)
            addAction(action)
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                service.startForeground(
                    NOTIFICATION_ID,
                    builder.build(),
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
                )
            } else {
                service.startForeground(NOTIFICATION_ID, builder.build())
            }
        } catch (ex: Exception) {
            // The failure is posted with the exception message, or an empty string when there is
            // none, and the log line below still runs.
            ex.printStackTrace()
            val event = PackageUploadEvent(
                uploadId,
                PackageUploadEvent.UploadEventType.ERROR,
                ex.localizedMessage ?: ""
            )
            EventBus.getDefault().post(event)
        }
        LogHelper.d(TAG, "Notify : $uploadId")
    }

    /**
     * The channel is registered only when no channel with CHANNEL_ID exists, so an existing
     * channel keeps its first name and importance even if the name in settings changes.
     */
    private fun createNotificationChannel(service: Service) {
        val name: CharSequence = TortavikLensHelper.settings.notificationChannelName
        val description = CHANNEL_DESCRIPTION
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel = NotificationChannel(CHANNEL_ID, name, importance)
        channel.description = description
        val notificationManager: NotificationManager = service.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager

        val existingChannel: NotificationChannel? = notificationManager.getNotificationChannel(CHANNEL_ID)
        if (existingChannel == null) {
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * The permission argument means this receiver only gets STOP broadcasts from senders holding
     * the package's ANALYTICS_EVENT permission.
     */
    private fun registerReceiver(service: Service, localBroadcastReceiver: BroadcastReceiver) {
        val filter = IntentFilter()
        val permission = service.packageName + ".permission.ANALYTICS_EVENT"
        filter.addAction(STOP)

        // Newer SDKs get an explicit export flag, and older ones use the four-argument overload.
        if (isAndroid34OrHigher) {
            service.registerReceiver(
                localBroadcastReceiver,
                filter,
                permission,
                null,
                Context.RECEIVER_EXPORTED
            )
        } else {
            service.registerReceiver(
                localBroadcastReceiver,
                filter,
                permission,
                null
            )
        }
    }

    private val isAndroid34OrHigher: Boolean
        get() = Build.VERSION.SDK_INT >= 33
}
