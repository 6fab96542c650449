package com.telmedor.compose.modifiers

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.workmateTypography

/**
 * brush for an element of the given width and height, with a horizontally and vertically shifting simulated gradient animation
 *
 * should not be used directly - instead, use .textLoading OR .multiLineTextLoading
 */
@Composable
private fun loadIndicatorBrush(
    width: Float,
    height: Float
): Brush {
    val transitionW = rememberInfiniteTransition(label = "widthTransition")
    val animationX by transitionW.animateFloat(
        initialValue = -LoadSkeletonConstant.GRADIENT_WIDTH,
        // gradient is diagonal, so, the layout bounds don't define the end of the gradient
        // 200 is added as a small offset to allow space for the gradient as it ends its drawn offview
        targetValue = width + LoadSkeletonConstant.GRADIENT_WIDTH,
        animationSpec = LoadSkeletonConstant.animationSpec,
        label = "xAnim"
    )

    // Both transitions share one spec, so x and y advance in step and the band sweeps diagonally.
    val transitionH = rememberInfiniteTransition(label = "heightTransition")
    val animationY by transitionH.animateFloat(
        initialValue = -LoadSkeletonConstant.GRADIENT_WIDTH,
        // gradient is diagonal, so, the layout bounds don't define the end of the gradient
        // 200 is added as a small offset to allow space for the gradient as it ends its drawn offview
        targetValue = height + LoadSkeletonConstant.GRADIENT_WIDTH,
        animationSpec = LoadSkeletonConstant.animationSpec,
        label = "yAnim"
    )

    // The gradient covers a 200px diagonal ending at the animated point; for width 300, x runs
    // from -200 to 500, so the start runs from -400 to 300.
    return Brush.linearGradient(
        colors = LoadSkeletonConstant.colors,
        start = Offset(animationX - LoadSkeletonConstant.GRADIENT_WIDTH, animationY - LoadSkeletonConstant.GRADIENT_WIDTH),
        end = Offset(animationX, animationY)
    )
}

/**
 * modifier for rendering a text-based element as an animated loading box, with the height based on the textStyle and the width based on forcedWidth
 *
 * ex.
 * user.firstname (Text(textStyle = title)) -> Modifier.textLoading(condition, textStyle = title)
 * user.aboutMe (Text(textStyle = body)) -> Modifier.textLoading(condition, forcedWidth = 0.5f)
 *
 * NOTE: this doesn't change the actual size/layout of the parents. It should be used either in place of the element, or in a Box
 */
@Composable
fun Modifier.textLoading(
    condition: Boolean,
    textStyle: TextStyle = workmateTypography.body,
    forcedWidth: Float = 1f,
): Modifier {
    // When not loading, the modifier is returned unchanged and no state is kept, so measured sizes
    // restart at 0 each time loading resumes.
    if (!condition) return this

    // A single bar takes its height from fontSize, not lineHeight.
    val textXDp = with(LocalDensity.current) { textStyle.fontSize.toDp() }
    var width by remember { mutableFloatStateOf(0f) }
    var height by remember { mutableFloatStateOf(0f) }
    val brush = loadIndicatorBrush(width, height)

    // The background is applied before alpha(0f), so the gradient box stays visible while the
    // element's own content is drawn fully transparent.
    return this
        .then(
            Modifier
                .fillMaxWidth(forcedWidth)
                .height(textXDp)
        )
        .then(
            Modifier
                .onGloballyPositioned {
                    // The first composition uses width and height of 0, so the brush only spans
                    // the real box after this write triggers recomposition.
                    width = it.size.width.toFloat()
                    height = it.size.height.toFloat()
                }
                .background(brush)
                .alpha(0f)
        )
}

/**
 * modifier for rendering a text-based element as an animated loading box, with the height/width based on the numberOfLines, textStyle and finalLineWidth provided
 *
 * usage is nearly identical to .textLoading, though it is intended to only be used on multiple line text elements.
 * The textStyle and numberOfLines inputs should exactly match the actual element in size and usage to work as intended,
 * and the finalLineWidth should undershoot the longest line that will ever be rendered to avoid confusion with loading states having different heights
 *
 * NOTE: this doesn't change the actual size/layout of the parents. It should be used either in place of the element, or in a Box
 */
@Composable
fun Modifier.multiLineTextLoading(
    condition: Boolean,
    numberOfLines: Int = 3,
    textStyle: TextStyle = workmateTypography.body,
    finalLineWidth: Float = 0.5f,
): Modifier {
    if (!condition) return this

    // Bar height is fontSize while rows are spaced by lineHeight, so bars are separated by gaps;
    // at density 1, 14sp text with 20sp line height gives 14px bars every 20px. Both values must
    // be in sp for these conversions to succeed.
    val textHeight = with(LocalDensity.current) { textStyle.fontSize.toPx() }
    val lineHeight = with(LocalDensity.current) { textStyle.lineHeight.toDp() }
    val lineHeightPx = with(LocalDensity.current) { textStyle.lineHeight.toPx() }

    var width by remember { mutableFloatStateOf(0f) }
    var height by remember { mutableFloatStateOf(0f) }
    val brush = loadIndicatorBrush(width, height)

    // The brush changes as the gradient moves, so this block is rebuilt and redrawn on those
    // frames.
    val drawFunction: (DrawScope.() -> Unit) = remember(textHeight, finalLineWidth, numberOfLines, brush, lineHeightPx) {
        {
            val fullSize = Size(size.width, textHeight)
            // the final line is drawn shorter than the others
            val smallSize = Size(size.width * finalLineWidth, textHeight)
            // With one line, the only bar is the short one; zero or fewer lines draw nothing.
            for (i in 0..<numberOfLines) {
                drawRoundRect(
                    brush = brush,
                    topLeft = Offset(0f, i * lineHeightPx),
                    size = if (i == numberOfLines - 1) smallSize else fullSize
                )
            }
        }
    }

    // The bars are painted by drawBehind ahead of alpha(0f), so only the element's own content is
    // hidden, not the bars.
    return this.then(
        Modifier
            .fillMaxWidth()
            .height(lineHeight * numberOfLines)
            .onGloballyPositioned {
                width = it.size.width.toFloat()
                height = it.size.height.toFloat()
            }
            .drawBehind(drawFunction)
            .alpha(0f)
    )
}

@Preview(name = "Modifiers", showBackground = true)
@Composable
private fun LoadingModifierPreview() {
    GustoTheme {
        Column {
            val options = listOf(false to "Loading: False", true to "Loading: True")

            options.forEach { (isLoading, label) ->
                BasicText(
                    modifier = Modifier.textLoading(isLoading),
                    text = "$label - textLoading"
                )

                BasicText(
                    modifier = Modifier.multiLineTextLoading(isLoading),
                    text = "$label - multiLineTextLoading"
                )
            }
        }
    }
}
