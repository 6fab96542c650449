package com.tortavik.lens.customviews.lottie

import android.content.Context
import android.util.AttributeSet

/**
 * The lens's animation view: the Lottie player (com.airbnb.lottie), under the name the lens's
 * layouts and bindings use.
 */
class LottieAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : com.airbnb.lottie.LottieAnimationView(context, attrs)
