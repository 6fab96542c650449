package com.telmedor.guschat.view.util

import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * Haptic cues of the chat: a tap when a message is submitted, a light tick when Gus starts and
 * stops thinking, and a double tick when the answer is done.
 */
interface GusChatHaptics {
    fun submit()

    fun thinkStart()

    fun thinkEnd()

    fun done()
}

/** [GusChatHaptics] on the device vibrator; with no vibrator every cue does nothing. */
class DefaultGusChatHaptics(private val vibrator: Vibrator?) : GusChatHaptics {
    override fun submit() = pulse(SUBMIT_MS)

    override fun thinkStart() = pulse(TICK_MS)

    override fun thinkEnd() = pulse(TICK_MS)

    override fun done() {
        val device = vibrator?.takeIf { it.hasVibrator() } ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            device.vibrate(VibrationEffect.createWaveform(longArrayOf(0, TICK_MS, GAP_MS, TICK_MS), -1))
        } else {
            @Suppress("DEPRECATION")
            device.vibrate(longArrayOf(0, TICK_MS, GAP_MS, TICK_MS), -1)
        }
    }

    private fun pulse(millis: Long) {
        val device = vibrator?.takeIf { it.hasVibrator() } ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            device.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            device.vibrate(millis)
        }
    }

    private companion object {
        const val SUBMIT_MS = 20L
        const val TICK_MS = 10L
        const val GAP_MS = 60L
    }
}
