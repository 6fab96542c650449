package com.telmedor.guschat.vm

/**
 * Sealed type representing what the user picked from the channel sheet.
 */
sealed interface CxChannelSelection {
    /**
     * Each variant maps to a fixed analytics string through analyticsKind(); phone numbers may be
     * null.
     */
    data class Chat(
        val customerIntent: String?,
    ) : CxChannelSelection

    data class PhonePriority(
        val phoneNumber: String?,
    ) : CxChannelSelection

    data class PhoneCallback(
        val phoneNumber: String?,
    ) : CxChannelSelection

    data object Email : CxChannelSelection
}
