/*
 * Recognises dismiss pushes and removes matching notifications from the tray. handleIfDismiss
 * returns false only when the data's action is not dismiss; every dismiss push returns true. For
 * those, it cancels each active notification whose tag equals the notification_id value and logs
 * how many were removed.
 */
package com.telmedor.foundation.comms.service

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.telmedor.foundation.observability.logging.Log
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PushNotificationDismisser @Inject constructor() {

  fun handleIfDismiss(context: Context, data: Map<String, String>): Boolean {
    val action = data["action"]
    if (action != VALUE_DISMISS) return false

    // An empty notification_id counts as missing: the push is still reported as handled, but
    // nothing is cancelled.
    val notificationId = data["notification_id"]?.takeIf { it.isNotEmpty() }
    if (notificationId == null) {
      Log.ddInfoLog(
        tag = LOG_TAG,
        name = "Dismiss push missing notification_id"
      )
      return true
    }

    val manager = NotificationManagerCompat.from(context)
    val active = manager.activeNotifications
      .filter { notification -> notification.tag == notificationId }
    active.forEach { notification ->
      @Suppress("MissingPermission")
      manager.cancel(notification.tag, notification.id)
    }

    Log.ddInfoLog(
      tag = LOG_TAG,
      name = "Dismiss push handled. notification_id=$notificationId removed_count=${active.size}"
    )
    return true
  }

  companion object {
    private const val TAG = "PushNotificationDismisser"
    private const val LOG_TAG = "push_notification_dismiss"
    private const val KEY_ACTION = "action"
    private const val VALUE_DISMISS = "dismiss"
  }
}
