package com.telmedor.guschat.view

/** Animation tunables for message bubble loading indicator transitions. */
internal object MessageBubbleAnimationConfig {
    /** Duration (ms) for the loading-indicator fade transition. */
    const val LOADING_INDICATOR_FADE_DURATION_MS = 200
}
