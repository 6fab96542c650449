/*
 * Turns design-system radius tokens into Compose shapes: every function reads each token's value
 * in dp and builds a RoundedCornerShape, which the Modifier.clip overloads then clip content to.
 */
@file:JvmName("RadiusKt")

package com.telmedor.compose.foundations

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

/**
 * Corners left unset fall back to R200 (8 dp), so clip(topStart = R400) gives 16 dp at top-start
 * and 8 dp elsewhere.
 */
private val DefaultRadiusToken = RadiusToken.Base.R200

/**
 * One token sets all four corners alike.
 */
fun RoundedCornerShape(
    token: RadiusToken
): RoundedCornerShape = RoundedCornerShape(token.value)

fun RoundedCornerShape(
    topStart: RadiusToken = DefaultRadiusToken,
    topEnd: RadiusToken = DefaultRadiusToken,
    bottomEnd: RadiusToken = DefaultRadiusToken,
    bottomStart: RadiusToken = DefaultRadiusToken,
): RoundedCornerShape = RoundedCornerShape(
    topStart = topStart.value,
    topEnd = topEnd.value,
    bottomEnd = bottomEnd.value,
    bottomStart = bottomStart.value,
)

fun Modifier.clip(
    token: RadiusToken
): Modifier = clip(RoundedCornerShape(token))

fun Modifier.clip(
    topStart: RadiusToken = DefaultRadiusToken,
    topEnd: RadiusToken = DefaultRadiusToken,
    bottomEnd: RadiusToken = DefaultRadiusToken,
    bottomStart: RadiusToken = DefaultRadiusToken,
): Modifier = clip(
    RoundedCornerShape(
        topStart = topStart.value,
        topEnd = topEnd.value,
        bottomEnd = bottomEnd.value,
        bottomStart = bottomStart.value,
    )
)
