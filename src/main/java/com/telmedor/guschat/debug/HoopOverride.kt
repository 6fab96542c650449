package com.telmedor.guschat.debug

/**
 * Support hours the developer menu can force on the contact-support sheet: a synthesized set of
 * channel hours, a failed lookup (HTTP 500 or no network), or [None] for the real hours.
 */
enum class HoopOverride {
    None,
    AllOpen,
    PrioritySupport,
    ChatClosingSoon,
    ChatClosedPhoneOpen,
    AllClosed,
    Failure500,
    NetworkError,
}
