package com.telmedor.guschat.view

/**
 * How long a notification stays before it is dismissed on its own: 4 s for SHORT, 10 s for LONG,
 * and no timer (null) for INDEFINITE.
 */
val NotifyUiDuration.durationMillis: Long?
    get() = when (this) {
        NotifyUiDuration.SHORT -> 4000L
        NotifyUiDuration.LONG -> 10000L
        NotifyUiDuration.INDEFINITE -> null
    }
