/*
 * Builds three per-account lists of float animations and launches every one in the given scope as
 * soon as the object is created. For account i, the path runs from 0 to 1 over 1200 ms after a
 * delay of i × 1000 ms, while the label's rotation (90 to 0) and opacity (0 to 1) start 900 ms
 * later than that. Readers of each Animatable's value see it change as it animates.
 */
package com.telmedor.money.banking.directDeposit.view.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.mutableStateListOf
import com.telmedor.foundation.util.extensions.append
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AnimationStates(
    numberOfAccountsReceivingPay: Int,
    animationScope: CoroutineScope,
) {

    /**
     * One entry per account; a count of zero or below gives an empty range, so nothing is created
     * or launched.
     */
    private val items = (0 until numberOfAccountsReceivingPay)
    val pathAnimations = mutableStateListOf<Animatable<Float, AnimationVector1D>>()
        .append(items.map { Animatable(PATH_DRAW_START) })
        .onEachIndexed { index, pathAnimation ->
            animationScope.launch {
                // Example: index 2 waits 2000 ms and finishes at 3200 ms.
                pathAnimation.animateTo(
                    targetValue = PATH_DRAW_END,
                    animationSpec = tween(
                        durationMillis = PATH_DRAW_DURATION_MILLIS,
                        delayMillis = index * INDEXED_DELAY_MILLIS,
                        easing = FastOutSlowInEasing,
                    ),
                )
            }
        }

    val labelRotationAnimations = mutableStateListOf<Animatable<Float, AnimationVector1D>>()
        .append(items.map { Animatable(ROTATION_X_START) })
        .onEachIndexed { index, labelRotationAnimations ->
            animationScope.launch {
                // No duration is set, so the tween default of 300 ms applies, and index 2 runs
                // from 2900 to 3200 ms, ending together with its path.
                labelRotationAnimations.animateTo(
                    targetValue = ROTATION_X_END,
                    animationSpec = tween(
                        delayMillis = ACCOUNT_INFO_DELAY_MILLIS + (index * INDEXED_DELAY_MILLIS),
                        easing = LinearEasing,
                    ),
                )
            }
        }

    val labelOpacityAnimations = mutableStateListOf<Animatable<Float, AnimationVector1D>>()
        .append(items.map { Animatable(ALPHA_NONE) })
        .onEachIndexed { index, labelOpacityAnimations ->
            animationScope.launch {
                // Timed exactly like the rotation, so each label fades in while it turns.
                labelOpacityAnimations.animateTo(
                    targetValue = ALPHA_FULL,
                    animationSpec = tween(
                        delayMillis = ACCOUNT_INFO_DELAY_MILLIS + (index * INDEXED_DELAY_MILLIS),
                        easing = LinearEasing,
                    ),
                )
            }
        }

    companion object {
        const val PATH_DRAW_START = 0f
        const val PATH_DRAW_END = 1f
        const val PATH_DRAW_DURATION_MILLIS = 1200
        const val ALPHA_FULL = 1f
        const val ALPHA_NONE = 0f
        const val ROTATION_X_START = 90f
        const val ROTATION_X_END = 0f
        const val INDEXED_DELAY_MILLIS = 1000
        const val ACCOUNT_INFO_DELAY_MILLIS = 900
    }
}
