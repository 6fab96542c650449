package com.telmedor.foundation.comms.view

/** Top-level loading phase of the notifications screen. */
internal enum class NotificationsPhase { Loading, Success, Error }
