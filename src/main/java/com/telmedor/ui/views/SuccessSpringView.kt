/*
 * Plays a success animation each time the view attaches to a window. The center circle animates to
 * full scale and opacity over 200 ms. After that same delay, the inner and outer circles fade in
 * over 400 ms while springs scale them to natural size. The inner circle starts at 0.8 scale with
 * a stiffer, less bouncy spring. The outer circle grows from 0 with a softer, bouncier spring
 * whose scale is capped at 1.2.
 */
package com.telmedor.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import com.telmedor.ui.R
import com.telmedor.ui.databinding.ViewSuccessSpringBinding

class SuccessSpringView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  init {
    LayoutInflater.from(context).inflate(R.layout.view_success_spring, this, true)
  }

  private val viewBinding = ViewSuccessSpringBinding.bind(this)

  private val centerIconAnimationDuration = 200L
  private val springAlphaDuration = 400L

  private val innerCircleStartScale = 0.8f
  private var outerCircleStartScale = 0f
  private val outerCircleMaxScale = 1.2f
  private val innerSpringDampingRatio = 0.3f
  private val outerSpringDampingRatio = 0.25f
  val innerSpringStiffness = 350f
  val outerSpringStiffness = 250f
  private val opaque = 1f
  private val scaleOriginal = 1f

  /**
   * Final position 1 is natural size. Damping ratios below 1 let the spring overshoot and
   * oscillate before settling, and the outer spring's 0.25 bounces more than the inner 0.3.
   */
  private val innerSpring = SpringForce(1f)
    .setDampingRatio(innerSpringDampingRatio)
    .setStiffness(innerSpringStiffness)
  private val outerSpring = SpringForce(1f)
    .setDampingRatio(outerSpringDampingRatio)
    .setStiffness(outerSpringStiffness)

  private fun animateCenterIconScaleDown() = with(viewBinding) {
    centerCircle.also {
      it.animate()
        .scaleX(scaleOriginal)
        .scaleY(scaleOriginal)
        .alpha(opaque)
        .setDuration(centerIconAnimationDuration)
      // The delay equals the center animation duration, so both springs begin once the center
      // circle has finished.
      it.postDelayed({
        animateInnerCircleSpringOut()
        animateOuterCircleSpringOut()
      }, centerIconAnimationDuration)
    }
  }

  private fun animateInnerCircleSpringOut() = with(viewBinding) {
    innerCircle.also {
      it.animate().alpha(opaque).setDuration(springAlphaDuration)
      // Separate animations for X and Y share one SpringForce, so both axes move in step.
      val scaleX = SpringAnimation(it, SpringAnimation.SCALE_X)
      scaleX.setStartValue(innerCircleStartScale)
      scaleX.spring = innerSpring
      val scaleY = SpringAnimation(it, SpringAnimation.SCALE_Y)
      scaleY.setStartValue(innerCircleStartScale)
      scaleY.spring = innerSpring
      scaleX.start()
      scaleY.start()
    }
  }

  private fun animateOuterCircleSpringOut() = with(viewBinding) {
    outerCircle.also {
      it.animate().alpha(opaque).setDuration(springAlphaDuration)
      it.animate().alpha(opaque).setDuration(springAlphaDuration)
      val scaleX = SpringAnimation(it, SpringAnimation.SCALE_X)
      scaleX.setStartValue(outerCircleStartScale)
      // The cap clips the outer circle's overshoot: without it, the bouncy spring could push scale
      // past 1.2.
      scaleX.setMaxValue(outerCircleMaxScale)
      scaleX.spring = outerSpring
      val scaleY = SpringAnimation(it, SpringAnimation.SCALE_Y)
      scaleY.setStartValue(outerCircleStartScale)
      scaleY.setMaxValue(outerCircleMaxScale)
      scaleY.spring = outerSpring
      scaleX.start()
      scaleY.start()
    }
  }

  /**
   * Each attach replays the whole sequence.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    animateCenterIconScaleDown()
  }
}
