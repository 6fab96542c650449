package com.telmedor.foundation.pulse

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/**
 * Configuration for session pulse behavior.
 */
data class SessionPulseConfig(
    val pulseCheckThreshold: Duration = 60.seconds,
    val keepAliveFrequency: Duration = 5.minutes,
    val sessionMaxDuration: Duration = 45.minutes,
)
