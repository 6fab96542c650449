/*
 * Holds shared animation settings for custom views: a short duration constant, three
 * AnimationTransition sets built from slide and fade resources, and a fade-out helper.
 * startFadeOutAnimation animates a view's alpha from 1 to 0, then hides the view and can restore
 * its alpha.
 */
package com.tortavik.lens.customviews.helpers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View

import com.tortavik.lens.R
import com.tortavik.lens.helpers.AnimationTransition

internal object AnimationsHelper {

    const val ANIMATION_DURATION_SHORT = 150L

    val APPEAR_FROM_BOTTOM = AnimationTransition(
        R.anim.tortavik_lens_show_detail,
        android.R.anim.fade_out,
        android.R.anim.fade_in,
        R.anim.tortavik_lens_hide_detail
    )

    val APPEAR_FROM_RIGHT = AnimationTransition(
        R.anim.tortavik_lens_slide_from_right,
        R.anim.tortavik_lens_slide_to_left,
        R.anim.tortavik_lens_slide_from_left,
        R.anim.tortavik_lens_slide_to_right
    )

    val APPEAR_FROM_LEFT = AnimationTransition(
        R.anim.tortavik_lens_slide_from_left,
        R.anim.tortavik_lens_slide_to_right,
        R.anim.tortavik_lens_slide_from_right,
        R.anim.tortavik_lens_slide_to_left
    )

    fun startFadeOutAnimation(view: View, duration: Long, resetAfter: Boolean) {
        ObjectAnimator.ofFloat(view, "alpha", 1f, 0f).apply {
            this.duration = duration
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // GONE makes the view stop taking layout space; with resetAfter false its
                    // alpha stays 0, so making it VISIBLE later still shows nothing until alpha is
                    // set again.
                    view.visibility = View.GONE
                    if (resetAfter) {
                        view.alpha = 1f
                    }
                }
            })
        }.also { animation ->
            animation.start()
        }
    }
}
