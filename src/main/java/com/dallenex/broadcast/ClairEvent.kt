/*
 * Turns an event name and its JSON payload into a typed event. from matches the name against three
 * known strings and reads one payload field for each; any other name becomes Unknown, which
 * carries the name and the payload unchanged. A missing or unreadable field gives a null property
 * rather than an exception, so from never fails on the payload alone.
 */
package com.dallenex.broadcast

import org.json.JSONObject

sealed class ClairEvent {
    data class Close(val didOnboard: Boolean? = null) : ClairEvent()
    data class Navigate(val screen: String?) : ClairEvent()
    data class AdvanceSuccess(val amount: String?) : ClairEvent()

    /**
     * unknownEventName is null when ClairEventBroadcastReceiver could not parse the message at
     * all; payload then holds the error text and the raw data.
     */
    data class Unknown(
        val unknownEventName: String? = null,
        val payload: JSONObject,
    ) : ClairEvent()

    companion object {
        private const val CLOSE = "close"
        private const val EVENT_NAVIGATE = "navigate"
        private const val EVENT_ADVANCE_SUCCESS = "advanceSuccess"

        private const val PAYLOAD_NAVIGATE = "screen"
        private const val PAYLOAD_AMOUNT = "amount"
        private const val PAYLOAD_DID_ONBOARD = "didOnboard"

        fun from(
            eventName: String,
            payload: JSONObject,
        ): ClairEvent {
            // For example, "close" with an empty payload gives Close(didOnboard = null), and
            // "navigate" with {"screen":"home"} gives Navigate("home").
            return when (eventName) {
                CLOSE -> Close(
                    didOnboard = try {
                        payload.getBoolean(PAYLOAD_DID_ONBOARD)
                    } catch (e: Exception) {
                        null
                    },
                )

                EVENT_NAVIGATE -> Navigate(
                    screen = try {
                        payload.getString(PAYLOAD_NAVIGATE)
                    } catch (e: Exception) {
                        null
                    },
                )

                EVENT_ADVANCE_SUCCESS -> AdvanceSuccess(
                    amount = try {
                        payload.getString(PAYLOAD_AMOUNT)
                    } catch (e: Exception) {
                        null
                    },
                )

                else -> Unknown(
                    unknownEventName = eventName,
                    payload = payload
                )
            }
        }
    }
}
