package com.tortavik.lens.camera.capture

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** Ends a height animation of [view] at exactly [newHeight], whatever frame it stopped on. */
class AnimateHeightViewListener(private val view: View, private val newHeight: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        val layoutParams = view.layoutParams
        layoutParams.height = newHeight
        view.layoutParams = layoutParams
    }
}
