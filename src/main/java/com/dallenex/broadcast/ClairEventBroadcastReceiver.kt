/*
 * Receives this app's own CLAIR_EVENT broadcasts and reads the "event" extra as JSON with an event
 * name and a payload object. It passes the resulting ClairEvent to the callback given at
 * registration. register is the only way to create an instance: it registers the receiver as not
 * exported and returns it to the caller. Any parse failure is logged and still reported, as
 * Unknown with the error message and raw text.
 */
package com.dallenex.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.core.content.ContextCompat

import com.fullstory.FS

import org.json.JSONObject

class ClairEventBroadcastReceiver private constructor(
    private val onEvent: (ClairEvent) -> Unit
) : BroadcastReceiver() {
    companion object {
        private const val TAG = "ClairEventBroadcastReceiver"

        private const val EXTRA_EVENT = "event"
        private const val RESPONSE_EVENT_NAME = "event"
        private const val RESPONSE_PAYLOAD = "payload"

        fun register(
            context: Context,
            onEvent: (ClairEvent) -> Unit
        ): ClairEventBroadcastReceiver {
            val receiver = ClairEventBroadcastReceiver(onEvent)

            // The action must match the one ClairWebViewActivity broadcasts, and
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
            ContextCompat.registerReceiver(
                context,
                receiver,
                IntentFilter("com.dallenex.clairwebview.CLAIR_EVENT"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )

            return receiver
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // A missing extra becomes the text "null", which JSONObject rejects, so that case goes
        // through the catch below.
        val data = intent.getStringExtra(EXTRA_EVENT).toString()

        try {
            val dataJson = JSONObject(data)
            val eventName = dataJson.getString(RESPONSE_EVENT_NAME)
            val payload = dataJson.getJSONObject(RESPONSE_PAYLOAD)

            onEvent(ClairEvent.from(eventName, payload))
        } catch (e: Exception) {
            val errorPayload = JSONObject(
                mapOf(
                    "error" to e.message,
                    "data" to data
                )
            )

            FS.log_e(TAG, "Unable to parse event data", e)
            // The null event name marks a parse failure, as opposed to a well-formed event with an
            // unrecognised name.
            onEvent(ClairEvent.Unknown(payload = errorPayload))
        }
    }
}
