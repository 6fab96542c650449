package com.telmedor.guschat.view

/**
 * How long a notification stays shown. NotifyUiState defaults to LONG.
 */
enum class NotifyUiDuration {
    SHORT,
    LONG,
    INDEFINITE,
}
