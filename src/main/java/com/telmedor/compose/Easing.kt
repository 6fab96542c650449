package com.telmedor.compose

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing

/**
 * Point-mirrors FastOutSlowIn (0.4, 0, 0.2, 1): it starts slowly and ends fast.
 */
public val FastOutSlowInReversedEasing: Easing = CubicBezierEasing(0.8f, 0f, 0.6f, 1f)

/** The same curve under the lower-case name some callers use. */
@get:JvmName("getFastOutSlowInReversedEasingLowerCase")
public val fastOutSlowInReversedEasing: Easing get() = FastOutSlowInReversedEasing
