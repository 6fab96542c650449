/*
 * Builds reusable Compose enter and exit transitions: slides from or to the right and up from the
 * bottom, fades with set delays, and vertical expand or shrink paired with a fade so that size and
 * alpha animate together.
 */
package com.salesforce.android.smi.ui.internal.animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.ui.Alignment

internal object Animations {
    /**
     * Default length for expandTransition. EXIT_DURATION below is the default for
     * shrinkTransition.
     */
    private val ENTER_DURATION = 1000
    private val EXIT_DURATION = 2000

    fun enterFromRight(duration: Int): EnterTransition {
        // An offset of { it } is the full width, so content starts just past the right edge.
        // exitToRight and enterBottom use the same full-size offset.
        return slideInHorizontally(
            animationSpec = tween(durationMillis = duration, delayMillis = 0),
            initialOffsetX = { it }
        )
    }

    fun exitToRight(duration: Int): ExitTransition {
        return slideOutHorizontally(
            animationSpec = tween(durationMillis = duration, delayMillis = 0),
            targetOffsetX = { it }
        )
    }

    fun enterBottom(duration: Int): EnterTransition {
        return slideInVertically(
            animationSpec = tween(durationMillis = duration, delayMillis = 0),
            initialOffsetY = { it }
        )
    }

    /**
     * The delay defaults to half the duration, so fadeIn() waits 100 ms and then fades over 200
     * ms. The inner call goes to Compose's fadeIn because its named arguments don't match this
     * member.
     */
    fun fadeIn(
        duration: Int = 200,
        delayMillis: Int = duration / 2
    ): EnterTransition {
        return fadeIn(
            initialAlpha = 0f,
            animationSpec = tween(durationMillis = duration, delayMillis = delayMillis)
        )
    }

    fun fadeOut(
        duration: Int = 100,
        delayMillis: Int = 0
    ): ExitTransition {
        return fadeOut(
            targetAlpha = 0f,
            animationSpec = tween(durationMillis = duration, delayMillis = delayMillis)
        )
    }

    fun expandTransition(
        duration: Int = ENTER_DURATION,
        delay: Int = 0
    ): EnterTransition {
        // Only half the given delay is applied, truncated: a delay of 300 gives 150, and 5 gives
        // 2.
        val eighty = (delay * 0.5).toInt()
        return expandVertically(
            animationSpec = tween(duration, eighty),
            expandFrom = Alignment.Top
        ) + fadeIn(
            initialAlpha = 0f,
            animationSpec = tween(duration, eighty)
        )
    }

    fun shrinkTransition(
        duration: Int = EXIT_DURATION,
        delay: Int = 0
    ): ExitTransition {
        // Unlike expandTransition, the delay passes through unhalved. Both parts share one spec,
        // so height and alpha finish together.
        return shrinkVertically(
            animationSpec = tween(duration, delay),
            shrinkTowards = Alignment.Top
        ) + fadeOut(
            targetAlpha = 0f,
            animationSpec = tween(duration, delay)
        )
    }
}
