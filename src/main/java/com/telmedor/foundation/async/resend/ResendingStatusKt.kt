@file:JvmName("ResendingStatusKt")

package com.telmedor.foundation.async.resend

import kotlinx.coroutines.delay

const val RESEND_COOLDOWN_DELAY_MS = 8_000L

/**
 * Counts down [totalMs] (default [RESEND_COOLDOWN_DELAY_MS]) and emits [ResendingStatus.Cooldown]
 * for each remaining second, then [ResendingStatus.None].
 */
suspend fun tickResendCooldown(
    totalMs: Long = RESEND_COOLDOWN_DELAY_MS,
    onTick: (ResendingStatus) -> Unit
) {
    // Integer division drops any partial second: 8_500 ms gives 8 ticks, and under 1_000 ms only
    // None is emitted.
    val totalSeconds = (totalMs / 1_000).toInt()
    for (secondsRemaining in totalSeconds downTo 1) {
        onTick(ResendingStatus.Cooldown(secondsRemaining))
        delay(1_000)
    }
    onTick(ResendingStatus.None)
}
