/*
 * Holds one instruction text and the inclusive frame range in which AnimatedInstructionView shows
 * it.
 */
package com.tortavik.lens.customviews

data class AnimatedInstructionEntry(
    val startFrame: Int,
    val endFrame: Int,
    val text: CharSequence,
)
