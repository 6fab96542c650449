/*
 * Extensions that drive a Float MutableState from a coroutine started in composition, writing each
 * animation frame back into the state and returning that same state so it can be chained. One
 * variant uses a spring, the other a linear tween that can loop; both share the tween builder at
 * the end.
 */
package com.telmedor.compose.runtime

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

const val FULL_ROTATION = 360f
const val ROTATION_DURATION = 1_000

/**
 * A flag object kept across recompositions and across the activity being recreated, for state
 * that a launcher's result callback and the content share.
 */
@Composable
fun rememberSaveableBooleanRef(): Ref.BooleanRef = rememberSaveable(
    saver = Saver<Ref.BooleanRef, Boolean>(
        save = { it.element },
        restore = { Ref.BooleanRef().apply { element = it } }
    )
) { Ref.BooleanRef() }

/**
 * The animation starts on first composition and restarts only when key changes. initialValue
 * defaults to the state's value at that moment. With isBouncy the damping ratio is 0.75, so the
 * value overshoots the target before settling; otherwise it approaches without overshoot.
 */
@Composable
fun MutableState<Float>.animateValueAtLaunch(
    key: Any? = null,
    initialValue: Float = this.value,
    targetValue: Float,
    isBouncy: Boolean = false,
): MutableState<Float> {
    LaunchedEffect(
        key,
        remember<suspend CoroutineScope.() -> Unit>(initialValue, targetValue, isBouncy, this) {
            {
                animate(
                    initialValue = initialValue,
                    targetValue = targetValue,
                    initialVelocity = 0f,
                    animationSpec =
                        spring(
                            dampingRatio = if (isBouncy) 0.75f else Spring.DampingRatioNoBouncy,
                            stiffness = Spring.StiffnessMediumLow,
                        ),
                ) { value, _ ->
                    this@animateValueAtLaunch.value = value
                }
            }
        },
    )

    return this
}

/**
 * With restart set, the linear tween loops forever and jumps back to initialValue each cycle. The
 * delay sits inside the repeated tween, so it is paid every cycle: a duration of 1000 with a delay
 * of 200 gives one cycle every 1200. Without restart it runs once. Only a change of key restarts
 * it.
 */
@Composable
fun MutableState<Float>.updateValueAtLaunch(
    key: Any? = null,
    initialValue: Float = this.value,
    targetValue: Float,
    duration: Int,
    restart: Boolean,
    delayMillis: Int? = null,
): MutableState<Float> {
    LaunchedEffect(
        key,
        remember<suspend CoroutineScope.() -> Unit>(initialValue, targetValue, restart, duration, delayMillis, this) {
            {
                animate(
                    initialValue = initialValue,
                    targetValue = targetValue,
                    initialVelocity = 0f,
                    animationSpec =
                        if (restart) {
                            infiniteRepeatable(
                                animation = animationFor(duration, delayMillis),
                                repeatMode = RepeatMode.Restart,
                            )
                        } else {
                            animationFor(duration, delayMillis)
                        },
                ) { value, _ ->
                    this@updateValueAtLaunch.value = value
                }
            }
        },
    )

    return this
}

/**
 * Builds a linear tween in which a null delay counts as zero.
 */
private fun animationFor(
    duration: Int,
    delayMillis: Int?,
) = tween<Float>(
    durationMillis = duration,
    delayMillis = delayMillis ?: 0,
    easing = LinearEasing,
)
