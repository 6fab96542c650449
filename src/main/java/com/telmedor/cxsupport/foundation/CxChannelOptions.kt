/*
 * Holds the channels to offer and an optional phone number. It works out whether chat and phone
 * are both closed, and supplies an email-only fallback.
 */
package com.telmedor.cxsupport.foundation

import com.telmedor.cxsupport.hoop.HoopState

data class CxChannelOptions(
    val channels: List<CxChannel>,
    val phoneNumber: String? = null,
) {
    /** Both Chat and Phone are currently closed. */
    val isOutsideHours: Boolean
        get() {
            val chatClosed = channels.any {
                it.kind == CxChannelKind.CHAT && it.state == HoopState.Closed
            }
            val phoneClosed = channels.any {
                (it.kind == CxChannelKind.PHONE_PRIORITY
                    || it.kind == CxChannelKind.PHONE_CALLBACK)
                    && it.state == HoopState.Closed
            }
            // True only when there is a closed chat entry and a closed phone entry of either phone
            // kind, so an empty channel list yields false.
            return chatClosed && phoneClosed
        }

    companion object {
        /**
         * A single always-available option (Support center / Email).
         */
        val EMAIL_ONLY: CxChannelOptions = CxChannelOptions(
            channels = listOf(CxChannel(CxChannelKind.EMAIL, HoopState.Open)),
        )
    }
}
