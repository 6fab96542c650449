/*
 * Sends the event as a serializable extra on an intent that setPackage limits to this app, using
 * the action and extra key that TimeTrackingEventReceiver reads.
 */
package com.telmedor.money.timetracking.broadcast

import android.content.Context
import android.content.Intent

/**
 * Sends a [TimeTrackingBroadcastEvent] to this app only; [TimeTrackingEventReceiver] hands it on.
 */
object TimeTrackingEventBroadcaster {
    internal const val ACTION = "com.telmedor.money.timetracking.TIME_TRACKING_EVENT"
    internal const val EXTRA_EVENT = "timeTrackingEvent"

    fun broadcast(context: Context, event: TimeTrackingBroadcastEvent) {
        context.sendBroadcast(
            Intent(ACTION).setPackage(context.packageName).putExtra(EXTRA_EVENT, event)
        )
    }
}
