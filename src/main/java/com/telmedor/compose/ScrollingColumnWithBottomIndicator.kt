/*
 * Lays out a vertically scrolling column with a pinned area below it, and fades gradient bands in
 * and out at the scroll area's edges to hint at more content. On each recomposition, scrollYInfo
 * reduces the ScrollState to one of four positions, and two visibility flags derived from that
 * position drive the AnimatedVisibility fades. The pinned area's measured size is kept in state.
 * With a TransparentFade style, that size lets a block of the fade color be drawn behind the
 * pinned content. UnderscrollIndicatorGradient draws each band, and its direction flag chooses
 * which end is opaque.
 */
package com.telmedor.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import com.telmedor.compose.theme.neutral0

/**
 * Classifies the scroll position from the current value and maxValue. For example, value 120 with
 * maxValue 400 gives IN_MIDDLE, and value 400 with maxValue 400 gives AT_BOTTOM.
 */
@Composable
private fun scrollYInfo(
    scrollState: ScrollState,
): ScrollInfoYPosition {
    return when {
            // This check must come first, because non-scrollable content also has value 0 and
            // would otherwise be reported as AT_TOP. With CONTENT_IN_BOUNDS, neither gradient is
            // shown.
            scrollState.maxValue == 0 -> ScrollInfoYPosition.CONTENT_IN_BOUNDS
            scrollState.value == 0 -> ScrollInfoYPosition.AT_TOP
            scrollState.value == scrollState.maxValue -> ScrollInfoYPosition.AT_BOTTOM
            else -> ScrollInfoYPosition.IN_MIDDLE
        }
}

@Composable
fun ScrollingColumnWithBottomIndicator(
    modifier: Modifier = Modifier,
    bottomIndicatorStyle: ScrollingColumnVerticalIndicatorStyle = ScrollingColumnVerticalIndicatorStyle.Shelf(),
    centerContentIfSpaceAllows: Boolean = false,
    scrollState: ScrollState = rememberScrollState(),
    scrollContent: @Composable ColumnScope.() -> Unit,
    pinnedContent: @Composable () -> Unit = {},
) {
    Column(modifier = modifier) {
        // These hold the pinned area's size in pixels and start at 0 until the first layout pass
        // reports it. Each update is a state write, so the fade block below recomposes to match.
        var pinnedContentWidth by remember { mutableFloatStateOf(0f) }
        var pinnedContentHeight by remember { mutableFloatStateOf(0f) }
        val positionY: ScrollInfoYPosition = scrollYInfo(scrollState)
        // The top gradient always uses the default Shelf style; the bottomIndicatorStyle parameter
        // affects only the bottom edge.
        val topIndicatorStyle = ScrollingColumnVerticalIndicatorStyle.Shelf()
        // Despite the names, this flag drives the top gradient (not at the top) and
        // showTopIndicator drives the bottom one (not at the bottom).
        val showBottomIndicator: Boolean = positionY == ScrollInfoYPosition.AT_BOTTOM || positionY == ScrollInfoYPosition.IN_MIDDLE
        val showTopIndicator: Boolean = positionY == ScrollInfoYPosition.AT_TOP || positionY == ScrollInfoYPosition.IN_MIDDLE

        // The weight makes the scroll area take the height left over after the pinned Box below is
        // measured.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.BottomCenter,
        ) {
            Box(
                contentAlignment = Alignment.TopCenter,
            ) {
                Column {
                    // Top edge indicator, shown once content has scrolled past the top
                    AnimatedVisibility(
                        visible = showBottomIndicator,
                        enter = fadeIn(),
                        exit = fadeOut(),
                    ) {
                        UnderscrollIndicatorGradient(
                            color = topIndicatorStyle.gradientColor,
                            height = topIndicatorStyle.indicatorHeight,
                            maxAlpha = topIndicatorStyle.maxAlpha,
                            itBottomIndicator = false,
                        )
                    }
                }

                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .semantics { isTraversalGroup = true }
                        .verticalScroll(scrollState),
                ) {
                    // Both spacers have equal weight, so any height they receive is shared equally
                    // above and below the content.
                    if (centerContentIfSpaceAllows) {
                        Spacer(modifier = Modifier.weight(1f))
                    }
                    scrollContent()
                    if (centerContentIfSpaceAllows) {
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }

            // Bottom edge indicator, shown while more content lies below
            Column {
                // This Column is declared after the scrolling Box, so the bottom gradient is drawn
                // over the content, aligned to the bottom by the enclosing Box.
                AnimatedVisibility(
                    visible = showTopIndicator,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    UnderscrollIndicatorGradient(
                        color = bottomIndicatorStyle.gradientColor,
                        height = bottomIndicatorStyle.indicatorHeight,
                        maxAlpha = bottomIndicatorStyle.maxAlpha,
                        itBottomIndicator = true,
                    )
                }
            }
        }

        Box (
            contentAlignment = Alignment.BottomCenter
        ) {
            // The smart cast lets gradientColor be read from the TransparentFade style. Other
            // styles draw nothing behind the pinned content.
            if (bottomIndicatorStyle is ScrollingColumnVerticalIndicatorStyle.TransparentFade) {
                Column(){
                    // Fills the pinned content area with the fade color
                    AnimatedVisibility(
                        visible = showTopIndicator,
                        enter = fadeIn(),
                        exit = fadeOut(),
                    ) {
                        // The stored sizes are pixels, so they are converted to dp before being
                        // used for the spacer size.
                        val density = LocalDensity.current
                        Spacer(
                            Modifier
                                .width(width = with(density) { pinnedContentWidth.toDp() })
                                .height(height = with(density) { pinnedContentHeight.toDp() })
                                .background(color = bottomIndicatorStyle.gradientColor)
                        )
                    }
                }
            }

            // Declared after the fade spacer, so the pinned content is drawn on top of it. Every
            // layout of this Box reports its size back into the shared state.
            Box(
                modifier = Modifier.
                    onGloballyPositioned { layoutCoordinates ->
                    pinnedContentWidth = layoutCoordinates.size.width.toFloat()
                    pinnedContentHeight = layoutCoordinates.size.height.toFloat()
                },
                contentAlignment = Alignment.TopStart,
            ) {
                pinnedContent()
            }
        }
    }
}

// Vertical gradient fading from transparent to maxAlpha (or the reverse)
@Composable
private fun UnderscrollIndicatorGradient(
    color: Color,
    height: Dp,
    maxAlpha: Float,
    itBottomIndicator: Boolean,
){
    // When the flag is true, the band goes from transparent at the top to maxAlpha at the bottom;
    // when false, the order is reversed. For example, maxAlpha 0.8 on the bottom band fades from 0
    // down to 0.8.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .background(
                brush = Brush.verticalGradient(colors = if(itBottomIndicator)
                    listOf(color.copy(alpha = 0f), color.copy(alpha = maxAlpha))
                else listOf(color.copy(alpha = maxAlpha), color.copy(alpha = 0f))
                ),
            ),
    )
}


@PreviewLightDark
@Composable
private fun ScrollingColumnWithBottomIndicatorPreview() {
    // With empty scroll and pinned content there is nothing to scroll, so the preview shows
    // neither gradient.
    ScrollingColumnWithBottomIndicator(
        modifier = Modifier
            .fillMaxSize()
            .background(color = neutral0),
        scrollContent = { },
        pinnedContent = { }
    )

}
