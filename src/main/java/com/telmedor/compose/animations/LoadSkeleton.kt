/*
 * Shows a shimmering placeholder and crossfades it with real content. LoadSkeleton records its own
 * pixel size after layout into state, and that size sets the end points of two infinite animations
 * that move a diagonal gradient band across it. SkeletonCrossfade keeps the content laid out but
 * invisible while loading, records the content's measured size and draws a LoadSkeleton of that
 * size over it. Sizes reach state only through layout callbacks, so the first frame uses zero
 * sizes and a recomposition follows once they are measured.
 */
package com.telmedor.compose.animations

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral400

/**
 * gradientWidth is in pixels and is the band's extent on both axes, because the gradient runs from
 * (x - gradientWidth, y - gradientWidth) to (x, y).
 */
@Composable
fun LoadSkeleton(
    modifier: Modifier = Modifier,
    color: Color = neutral400,
    gradientWidth: Float = 200f,
) {
    // Both sizes stay 0 until onGloballyPositioned runs, so at first the shimmer only runs from
    // -gradientWidth to +gradientWidth.
    var width by remember { mutableStateOf(0f) }
    var height by remember { mutableStateOf(0f) }

    // The base color at 0.9 alpha on both ends with neutral0 in the middle gives a light stripe on
    // a darker fill.
    val transitionColors = listOf(
        color.copy(alpha = 0.9f),
        neutral0,
        color.copy(alpha = 0.9f),
    )
    // The shimmer travels diagonally from just outside the top-left corner to just past the bottom-right one.
    val xShimmer = rememberInfiniteTransition().animateFloat(
        initialValue = -gradientWidth,
        targetValue = width + gradientWidth,
        animationSpec = infiniteRepeatable(
            animation = tween(1200, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Restart,
        ),
    ).value
    // This uses the same duration and easing as xShimmer, so both axes move in step along the
    // diagonal. For example, a 300x100 box with gradientWidth 200 moves x from -200 to 500 and y
    // from -200 to 300 over 1200 ms.
    val yShimmer = rememberInfiniteTransition().animateFloat(
        initialValue = -gradientWidth,
        targetValue = height + gradientWidth,
        animationSpec = infiniteRepeatable(
            animation = tween(1200, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Restart,
        ),
    ).value

    // The Column has no children and only carries the gradient. Because the caller's modifier
    // comes first, a fixed width or height given by the caller bounds the fill modifiers.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(
                brush = Brush.linearGradient(
                    colors = transitionColors,
                    start = Offset(xShimmer - gradientWidth, yShimmer - gradientWidth),
                    end = Offset(xShimmer, yShimmer),
                ),
            )
            .onGloballyPositioned { layoutCoordinates ->
                width = layoutCoordinates.size.width.toFloat()
                // A mutableStateOf set to an equal value does not invalidate, so repeated layouts
                // at the same size cause no extra recomposition.
                height = layoutCoordinates.size.height.toFloat()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {}
}

@Composable
fun SkeletonCrossfade(
    modifier: Modifier = Modifier,
    skeletonModifier: Modifier = Modifier,
    durationMillis: Int = 500,
    isLoading: Boolean,
    content: @Composable BoxScope.() -> Unit,
) {
    // While the fade runs, the old and new states are both composed, and each keeps its own
    // remembered size.
    Crossfade(
        targetState = isLoading,
        animationSpec = tween(durationMillis),
    ) { loading ->
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart,
        ) {
            var width by remember { mutableStateOf(0f) }
            var height by remember { mutableStateOf(0f) }

            // The content stays laid out while hidden so the skeleton can take over its measured size.
            Box(
                modifier = Modifier
                    .alpha(
                        if (loading) {
                            // Alpha 0 hides the content but keeps its measured size for the
                            // skeleton.
                            0f
                        } else {
                            1f
                        },
                    )
                    .onGloballyPositioned { layoutCoordinates ->
                        width = layoutCoordinates.size.width.toFloat()
                        height = layoutCoordinates.size.height.toFloat()
                    },
                contentAlignment = Alignment.TopStart,
                content = content,
            )

            // The skeleton is placed after the content in the Box, so it draws on top at TopStart.
            if (loading) {
                LoadSkeleton(
                    modifier = Modifier
                        .width(
                            with(LocalDensity.current) {
                                // This turns the measured pixels into dp. Before the first layout
                                // it is 0, so the skeleton briefly has no size.
                                width.toDp()
                            },
                        )
                        .height(
                            with(LocalDensity.current) {
                                height.toDp()
                            },
                        )
                        .then(skeletonModifier),
                )
            }
        }
    }
}
