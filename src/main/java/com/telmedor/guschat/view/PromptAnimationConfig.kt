package com.telmedor.guschat.view

/**
 * Configuration for staggered prompt animations
 */
private object PromptAnimationConfig {
    /**
     * STAGGER_DELAY_MS is a Long and DURATION_MS an Int; the 500 ms stagger is 100 ms longer than
     * the 400 ms duration.
     */
    const val STAGGER_DELAY_MS = 500L
    const val DURATION_MS = 400
    const val OFFSET_Y = 20f
}
