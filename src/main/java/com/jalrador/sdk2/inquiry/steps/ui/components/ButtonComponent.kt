package com.jalrador.sdk2.inquiry.steps.ui.components

/**
 * A button on a UI step. With [autoSubmitIntervalSeconds] it presses itself after that many seconds,
 * showing [autoSubmitCountdownText] ("{time}" stands for the seconds left) meanwhile.
 */
data class ButtonComponent(
    val name: String,
    val autoSubmitIntervalSeconds: Int? = null,
    val autoSubmitCountdownText: String? = null,
)
