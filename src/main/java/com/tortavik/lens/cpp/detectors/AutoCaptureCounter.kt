package com.tortavik.lens.cpp.detectors

/**
 * Counts the frames in a row in which a document was found; automatic capture is complete once
 * [framesNeeded] (at least 1) are reached. A frame without a document starts the count again.
 */
internal class AutoCaptureCounter(framesNeeded: Int) {
    private val needed = framesNeeded.coerceAtLeast(1)
    private var frames = 0

    val progress: Float
        get() = (frames.toFloat() / needed).coerceAtMost(1f)

    /** Returns [found]. */
    fun update(found: Boolean): Boolean {
        frames = if (found) frames + 1 else 0
        return found
    }

    fun reset() {
        frames = 0
    }
}
