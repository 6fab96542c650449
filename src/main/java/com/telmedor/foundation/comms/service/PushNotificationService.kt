package com.telmedor.foundation.comms.service

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.RemoteMessage
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.comms.PushNotification
import com.telmedor.foundation.comms.PushNotificationPath
import com.telmedor.foundation.comms.R
import com.telmedor.foundation.comms.catalog.PushNotificationsCatalog
import com.telmedor.foundation.comms.domain.EnablePushNotificationUseCase
import com.telmedor.foundation.comms.getGustoPushNotificationData
import com.telmedor.foundation.comms.listener.RiskPushNotificationListener
import com.telmedor.foundation.comms.model.trackableData
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.inappmessenger.InAppMessenger
import com.telmedor.foundation.observability.logging.Log
import com.iterable.iterableapi.IterableFirebaseMessagingService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Handles display of push notifications with Firebase Cloud Messaging.
 * @see com.google.firebase.messaging.FirebaseMessagingService
 */
@AndroidEntryPoint
class PushNotificationService : Hilt_PushNotificationService() {
    /**
     * [CompletableJob] for the [bgScope]. This allows us to clean up the coroutines and ensures
     * we don't leak resources.
     */
    private val enrollingJob: CompletableJob by lazy { SupervisorJob() }

    /**
     * [CoroutineScope] which creates coroutines on the IO dispatcher. This allows us to ensure the
     * coroutine is always executed on the same dispatcher.
     */
    private val bgScope: CoroutineScope by lazy { CoroutineScope(DefaultDispatcherProvider.io() + enrollingJob) }

    @Inject
    lateinit var inAppMessenger: InAppMessenger

    @Inject
    lateinit var pushNotificationUseCase: EnablePushNotificationUseCase

    @Inject
    lateinit var pushNotificationDismisser: PushNotificationDismisser

    /**
     * Order matters: dismiss pushes first, then Gusto data, then InAppMessenger, then Iterable.
     * Each handler that claims a push returns, so a push is never shown twice.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Dismiss pushes are handled here and never shown.
        if (pushNotificationDismisser.handleIfDismiss(applicationContext, remoteMessage.data)) {
            return
        }

        // When the user has turned notifications off, the push is dropped entirely, and Iterable
        // never sees it either.
        val areNotificationsEnabled = NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()

        Log.ddInfoLog("PushNotification", "Push Notification received, permissions granted? $areNotificationsEnabled")

        if (areNotificationsEnabled) {
            PushNotificationsCatalog.require().pushNotificationArrivedInForeground()
            val pushNotificationIntent = remoteMessage.toIntent()
            val pushNotificationData =
                pushNotificationIntent?.extras.getGustoPushNotificationData(
                    messageTitle = remoteMessage.notification?.title,
                    messageBody = remoteMessage.notification?.body,
                    trackableData = remoteMessage.trackableData()
                )
            // Non-null means the push was handled: both branches below yield Unit. Null means the
            // bundle held no PushNotification, so routing falls through to InAppMessenger.
            val gustoPushData =
                pushNotificationData
                    ?.let { bundle: Bundle ->
                        @Suppress("DEPRECATION")
                        val serializable =
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU)
                                // The typed overload exists from API 33. Older releases use an
                                // untyped read, and the safe cast turns a wrong type into null.
                                bundle.getSerializable(
                                    "PUSH_NOTIFICATION_DATA",
                                    PushNotification::class.java
                                )
                            else
                                (bundle.getSerializable("PUSH_NOTIFICATION_DATA") as? PushNotification)
                        serializable
                    }?.let { pushNotification ->
                        if (pushNotification.path == PushNotificationPath.EE.MOBILE_PUSH_AUTH_CHALLENGE) {
                            Log.ddInfoLog(
                                "PushNotification",
                                "Push Auth was received while App is at foreground, skipping notification."
                            )
                            // If the application does not implement the listener, the challenge is
                            // dropped, but the push still counts as handled and no notification is
                            // shown.
                            val listener = applicationContext as? RiskPushNotificationListener
                            listener?.onAuthChallengeEvent()
                            // Returning Unit rather than null keeps gustoPushData non-null, so the
                            // auth push does not fall through to Iterable.
                            return@let Unit
                        } else {
                            Log.ddInfoLog(
                                "PushNotification",
                                "(A) Showing Gusto Push Notification (${pushNotification.path.destination})."
                            )
                            // An empty notification_id is treated as absent, so the notification
                            // gets a time-based id instead of a shared hash of "".
                            showNotification(
                                appContext = applicationContext,
                                title = pushNotification.title,
                                message = pushNotification.body,
                                dataBundle = pushNotificationData,
                                notificationTag =
                                    remoteMessage.data["notification_id"]
                                        ?.takeIf { it.isNotEmpty() }
                            )
                        }
                    }
            if (gustoPushData != null) {
                return
            }

            /**
             * Pushes from InAppMessenger are shown here; tapping them opens the related conversation.
             */
            pushNotificationIntent?.extras?.let {
                // Null here means the extras are not an InAppMessenger push, and it goes to
                // Iterable.
                val inAppMessengerPushNotificationData =
                    InAppMessenger.run { it.getInAppMessengerPushNotificationData() }

                if (inAppMessengerPushNotificationData != null) {
                    // With the EE Native Gus rollout on, the push opens the configured activity
                    // with the push data instead of the InApp Messenger conversation.
                    if (WalletFeatureFlags.FLAG_EE_NATIVE_GUS_ROLLOUT.isActive) {
                        Log.ddInfoLog("PushNotification", "(B) InApp Messenger push → NavActivity (EE Native Gus rollout ON).")
                        showNotification(
                            appContext = applicationContext,
                            title = remoteMessage.notification?.title,
                            message = remoteMessage.notification?.body,
                            dataBundle = inAppMessengerPushNotificationData,
                            notificationTag =
                                remoteMessage.data["notification_id"]
                                    ?.takeIf { it.isNotEmpty() }
                        )
                        return
                    }

                    // The same value serves as the notification id and the PendingIntent request
                    // code, so the tap opens this notification's conversation.
                    val notificationId = System.currentTimeMillis().toInt()

                    Log.ddInfoLog("PushNotification", "(B) Showing InApp Messenger Push Notification.")
                    showNotification(
                        appContext = applicationContext,
                        title = remoteMessage.notification?.title,
                        message = remoteMessage.notification?.body,
                        id = notificationId,
                        intent =
                            inAppMessenger.getOpenConversationPendingIntent(
                                notificationId,
                                inAppMessengerPushNotificationData
                            )
                    )
                    return
                }
            }

            // Any other push is handed to Iterable.
            Log.ddInfoLog("PushNotification", "(C) Showing Iterable Push Notification.")
            IterableFirebaseMessagingService.handleMessageReceived(
                applicationContext,
                remoteMessage
            )
        }
    }

    /**
     * Re-enrolment only runs while notifications are enabled. A failure is logged and not retried
     * here.
     */
    override fun onNewToken(token: String) {
        val areNotificationsEnabled = NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()

        if (areNotificationsEnabled) {
            // Runs on bgScope, so onDestroy can cancel an enrolment that is still in flight.
            bgScope.launch {
                Log.ddInfoLog("PushNotification", "New device token, enrolling into push notifications.")
                pushNotificationUseCase(enable = true).onFailure { ex ->
                    Log.notifyException(
                        ex,
                        Log.Severity.ERROR,
                        "An error occurred re-enrolling the device. ${ex.message}$ex"
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancel the JobCoroutine when Service is destroyed
        enrollingJob.cancel()
    }

    /**
     * Display a notification.
     *
     * @param [appContext] A reference to the target's application context.
     * @param [title] The title for the notification as a possibly null [String].
     * @param [message] The message for the notification as a possibly null [String].
     * @param [dataBundle] Information used to know where to route the user when they click on the notification.
     */
    private fun showNotification(
        appContext: Context,
        title: String?,
        message: String?,
        dataBundle: Bundle,
        notificationTag: String? = null
    ) {
        // Pushes sharing a notification_id share the same tag and id, so a later one replaces the
        // earlier one. Without a tag, the low 32 bits of the clock are used. This can be negative,
        // and two pushes in the same millisecond collide.
        val notificationId = notificationTag?.hashCode() ?: System.currentTimeMillis().toInt()
        val intent =
            serviceConfig?.activityClass?.let {
                Intent(appContext, it).apply {
                    // If the activity is already on top, it gets the new extras through
                    // onNewIntent instead of a second instance being started.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    putExtras(dataBundle)
                }
            }

        /**
         * The notification id is used as request code so each notification gets its own
         * PendingIntent and keeps its push data when several notifications are active.
         */
        showNotification(
            appContext,
            title,
            message,
            notificationId,
            intent?.let {
                // FLAG_UPDATE_CURRENT replaces the extras of a PendingIntent with the same request
                // code. FLAG_IMMUTABLE satisfies the mutability flag that API 31+ requires.
                PendingIntent.getActivity(
                    appContext,
                    notificationId,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            },
            notificationTag
        )
    }

    /**
     * Display a notification.
     *
     * @param [appContext] A reference to the target's application context.
     * @param [title] The title for the notification as a possibly null [String].
     * @param [message] The message for the notification as a possibly null [String].
     * @param [id] A unique id for the new notification.
     * @param [intent] The intent containing information about the notification.
     */
    private fun showNotification(
        appContext: Context,
        title: String?,
        message: String?,
        id: Int,
        intent: PendingIntent?,
        notificationTag: String? = null
    ) {
        val notificationManager = NotificationManagerCompat.from(appContext)
        // From API 33 posting needs the runtime POST_NOTIFICATIONS grant. Without it, the
        // notification is skipped silently.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // check for the POST_NOTIFICATIONS permission
            val hasPostNotificationsPermission =
                ContextCompat.checkSelfPermission(
                    appContext,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            if (!hasPostNotificationsPermission) return
        }

        Log.ddInfoLog("PushNotification", "Showing Push notification.")

        // Create the notification channel
        val channelId = appContext.getString(R.string.default_notification_channel_id)
        // Without a content intent, the notification shows only the title: no body, sound,
        // auto-cancel or colour.
        val notificationBuilder =
            if (intent != null) {
                NotificationCompat.Builder(appContext, channelId)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                    .setSmallIcon(R.drawable.ic_push_notification_small)
                    .setColor(ContextCompat.getColor(appContext, R.color.reserved600))
                    .setAutoCancel(true)
                    .setSound(
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                    )
                    .setContentIntent(intent)
                    .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
            } else {
                NotificationCompat.Builder(appContext, channelId)
                    .setContentTitle(title)
                    .setSmallIcon(R.drawable.ic_push_notification_small)
            }

        val channelName = appContext.getString(R.string.default_notification_channel_name)
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        // Re-creating an existing channel id does not change its importance, so the user's channel
        // settings survive repeated calls.
        val notificationChannel =
            @Suppress("Deprecation")
            NotificationChannel(channelId, channelName, importance)

        // The channel must exist before notify on API 26+, or the notification is not shown.
        notificationManager.createNotificationChannel(notificationChannel)

        // Allows us to display multiple notifications
        @Suppress("DEPRECATION")
        notificationManager.notify(
            notificationTag,
            id,
            notificationBuilder.build()
        )
    }

    companion object {
        private const val TAG = "PushNotificationService"
        /**
         * Process-wide and null until setConfig is called. Pushes arriving before then have no tap
         * action.
         */
        private var serviceConfig: PushNotificationServiceConfig? = null

        fun setConfig(config: PushNotificationServiceConfig) {
            serviceConfig = config
        }
    }
}
