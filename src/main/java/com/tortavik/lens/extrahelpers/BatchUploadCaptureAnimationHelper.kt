package com.tortavik.lens.extrahelpers

import android.graphics.Bitmap
import android.graphics.PointF
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.animation.doOnEnd
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import com.tortavik.lens.databinding.FragmentCaptureLensBinding

/**
 * The batch-capture animation: the captured document (the part of [bitmap] inside the quad
 * [corners], in view space) appears over the preview and flies, shrinking, into the gallery
 * button; [onEnd] runs when it has landed and the copy is removed.
 */
object BatchUploadCaptureAnimationHelper {
    private const val DURATION_MS = 450L

    fun run(binding: FragmentCaptureLensBinding, corners: Array<PointF>, bitmap: Bitmap, onEnd: () -> Unit) {
        val container = binding.batchUploadAnimation
        val left = corners.minOf { it.x }.coerceAtLeast(0f)
        val top = corners.minOf { it.y }.coerceAtLeast(0f)
        val right = corners.maxOf { it.x }.coerceAtMost(bitmap.width.toFloat())
        val bottom = corners.maxOf { it.y }.coerceAtMost(bitmap.height.toFloat())
        val width = (right - left).toInt()
        val height = (bottom - top).toInt()
        if (width <= 0 || height <= 0) {
            onEnd()
            return
        }
        val copy = ImageView(container.context).apply {
            setImageBitmap(Bitmap.createBitmap(bitmap, left.toInt(), top.toInt(), width, height))
            layoutParams = FrameLayout.LayoutParams(width, height)
            x = left
            y = top
            pivotX = 0f
            pivotY = 0f
        }
        container.visibility = View.VISIBLE
        container.addView(copy)

        val target = binding.btnCircleGallery
        val targetX = target.x + (target.parent as? View)?.x.orZero()
        val targetY = target.y + (target.parent as? View)?.y.orZero()
        val scale = if (target.width > 0) target.width.toFloat() / width else 0.1f
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(copy, View.X, left, targetX),
                ObjectAnimator.ofFloat(copy, View.Y, top, targetY),
                ObjectAnimator.ofFloat(copy, View.SCALE_X, 1f, scale),
                ObjectAnimator.ofFloat(copy, View.SCALE_Y, 1f, scale),
            )
            duration = DURATION_MS
            doOnEnd {
                container.removeView(copy)
                onEnd()
            }
            start()
        }
    }

    private fun Float?.orZero() = this ?: 0f
}
