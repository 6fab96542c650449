package com.telmedor.foundation.inappmessenger

import android.app.Activity
import android.app.PendingIntent
import android.content.Context

/**
 * Launches the WebView Messaging-for-In-App chat as a fallback to the native chat.
 */
interface NativeMiawWebviewFallback {

  /**
   * Returns a [PendingIntent] that opens the WebView MIAW chat, for the notification with
   * [notificationId].
   */
  fun webviewPendingIntent(
    context: Context,
    notificationId: Int,
  ): PendingIntent

  /**
   * Launches the WebView MIAW chat directly from [activity], carrying [gusSessionId] and
   * [customerIntent].
   */
  fun launch(activity: Activity, gusSessionId: String?, customerIntent: String?)
}
