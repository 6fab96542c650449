package com.telmedor.guschat.view

/**
 * Centralized constants for animation durations used throughout the chat module.
 *
 * This ensures consistent timing across all animated UI elements and makes it easy to
 * adjust animation speeds from a single location.
 */
object AnimationConstants {
    /** Standard duration for fade-in animations */
    internal const val FADE_IN_ANIMATION_DURATION = 250

    /** Standard duration for fade-out animations */
    internal const val FADE_OUT_ANIMATION_DURATION = 250
}
