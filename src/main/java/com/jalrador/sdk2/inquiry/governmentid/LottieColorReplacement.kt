package com.jalrador.sdk2.inquiry.governmentid

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.utils.GammaEvaluator
import com.airbnb.lottie.value.LottieFrameInfo
import com.airbnb.lottie.value.SimpleLottieValueCallback

/**
 * Draws every part of the animation coloured [from] in [to] instead. Replacements add up: each
 * call keeps those made before it.
 */
internal fun LottieAnimationView.addColorReplacement(from: Int, to: Int) {
    @Suppress("UNCHECKED_CAST")
    val replacements = (getTag(R.id.pending_animation) as? MutableMap<Int, Int>) ?: mutableMapOf<Int, Int>().also {
        setTag(R.id.pending_animation, it)
        val callback = SimpleLottieValueCallback<Int> { frameInfo: LottieFrameInfo<Int> ->
            val start = frameInfo.startValue
            val end = frameInfo.endValue ?: start
            GammaEvaluator.evaluate(frameInfo.interpolatedKeyframeProgress, it[start] ?: start, it[end] ?: end)
        }
        addValueCallback(KeyPath("**"), LottieProperty.COLOR, callback)
    }
    replacements[from] = to
}
