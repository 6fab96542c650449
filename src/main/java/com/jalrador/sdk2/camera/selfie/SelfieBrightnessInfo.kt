package com.jalrador.sdk2.camera.selfie

/** The brightness the selfie camera last measured, and whether it is too dark to capture. */
data class SelfieBrightnessInfo(val brightness: Float, val isTooDark: Boolean)
