/*
 * Builds an unstarted ValueAnimator that interpolates between two ARGB colors over the given
 * duration; the caller must start it.
 */
package com.telmedor.ui.animations

import android.animation.ValueAnimator

object ColorChangeAnimation {
    fun build(from: Int, to: Int, animDuration : Long = AnimationConstants.DURATION_FAST, updateListener : ((Int) -> Unit)?) =
         ValueAnimator.ofArgb(from, to).apply {
            duration = animDuration
            addUpdateListener {
                // Each frame's color arrives as an Int, and a null listener ignores it.
                updateListener?.invoke(it.animatedValue as Int)
            }
        }
}
