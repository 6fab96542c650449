/*
 * A single shared receiver registers itself, not exported, for the broadcaster's action when it is
 * first built, and passes each event it reads to callbacks keyed by tag. instance() builds it once
 * on the application context using double-checked locking. subscribe replaces any callback already
 * stored under the same tag.
 */
package com.telmedor.money.timetracking.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/**
 * The one receiver of [TimeTrackingEventBroadcaster]'s events in the process; it hands each event
 * to the listeners subscribed under their tags.
 */
class TimeTrackingEventReceiver private constructor(context: Context) : BroadcastReceiver() {

    private val subscribers = LinkedHashMap<String, (TimeTrackingBroadcastEvent) -> Unit>()

    init {
        ContextCompat.registerReceiver(
            context,
            this,
            IntentFilter(TimeTrackingEventBroadcaster.ACTION),
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )
    }

    fun subscribe(tag: String, onEvent: (TimeTrackingBroadcastEvent) -> Unit) {
        subscribers[tag] = onEvent
    }

    fun unsubscribe(tag: String) {
        subscribers.remove(tag)
    }

    override fun onReceive(context: Context, intent: Intent) {
        @Suppress("DEPRECATION")
        val event = intent.getSerializableExtra(TimeTrackingEventBroadcaster.EXTRA_EVENT)
            // Intents without the extra, or with a value of another type, are ignored.
            as? TimeTrackingBroadcastEvent ?: return
        // Dispatch iterates over a copy, so a callback that subscribes or unsubscribes during
        // dispatch does not disturb the iteration. Callbacks run in insertion order.
        subscribers.values.toList().forEach { it(event) }
    }

    companion object {
        @Volatile
        private var receiver: TimeTrackingEventReceiver? = null

        fun instance(context: Context): TimeTrackingEventReceiver =
            receiver ?: synchronized(this) {
                receiver ?: TimeTrackingEventReceiver(context.applicationContext).also { receiver = it }
            }
    }
}
