/*
 * Shared animation durations in milliseconds, from instant to long.
 */
package com.telmedor.ui.animations

object AnimationConstants {
    const val DURATION_INSTANT = 0L
    const val DURATION_FAST = 250L
    const val DURATION_MEDIUM = 300L
    const val DURATION_LONG = 500L
}
