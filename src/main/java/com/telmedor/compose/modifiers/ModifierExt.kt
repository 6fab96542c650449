package com.telmedor.compose.modifiers

import android.graphics.BlurMaskFilter
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import com.telmedor.compose.R
import com.telmedor.compose.defaultElevation
import com.telmedor.compose.hairlineWidth
import com.telmedor.compose.theme.Brand200
import com.telmedor.compose.theme.Neutral1900
import com.telmedor.compose.theme.Warning100
import com.telmedor.compose.theme.Warning200

/**
 * Conditionally apply rotation to the receiver [Modifier], when [condition] evaluates to `true`,
 * while setting the center of rotation to be the center of the Composable.
 *
 * @param condition If `true`, rotate clockwise by [angle], else no rotation will be applied.
 * @param angle The number of degrees to rotate the Composable by.
 */
@Stable
fun Modifier.rotateIf(condition: Boolean, angle: Float): Modifier = if (condition) {
  this.rotate(angle)
} else {
  this
}

/**
 * Conditionally apply click handler to the receiver [Modifier].
 *
 * @param condition If `true`, apply [onClick] handler to receiver [Modifier].
 * @param onClick will be called when user clicks on the element.
 */
@Stable
fun Modifier.clickableIf(
  condition: Boolean,
  interactionSource: MutableInteractionSource,
  indication: Indication? = null,
  enabled: Boolean = true,
  onClickLabel: String? = null,
  role: Role? = null,
  onClick: () -> Unit
): Modifier = if (condition) {
  // When the condition is false, no click handling or click semantics are added, not even a
  // disabled click.
  this.clickable(
    interactionSource = interactionSource,
    indication = indication,
    enabled = enabled,
    onClickLabel = onClickLabel,
    role = role,
    onClick = onClick
  )
} else {
  this
}

/**
 * Disable content scrolling conditionally
 * @param enabled  if `true`, all pre-scroll deltas are consumed so the content does not scroll
 * */
fun Modifier.enableScroll(enabled: Boolean): Modifier = this.nestedScroll(object : NestedScrollConnection {
  override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
    // Returning Offset.Zero consumes nothing, so with enabled true the child scrolls normally;
    // with false the whole drag delta is consumed here and the content stays put.
    return if (enabled) Offset.Zero else available
  }

  // Only drag deltas are intercepted; the default fling handlers consume no velocity.
  override suspend fun onPreFling(available: Velocity): Velocity {
    return super.onPreFling(available)
  }

  override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
    return super.onPostScroll(consumed, available, source)
  }

  override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
    return super.onPostFling(consumed, available)
  }
})

/**
 * Set content alpha in accordance to enabled state
 * @param enabled  state of content to update alpha
 * */
@Composable
fun Modifier.updateAlpha(enabled: Boolean): Modifier {
  val contentAlpha = if (enabled) {
    ContentAlpha.high
  } else {
    ContentAlpha.disabled
  }
  return alpha(contentAlpha)
}

/**
 * Clip shape and add border to the composable
 *
 * @param shape shape used to clip composable
 * @param color color of the composable's border
 * @param strokeWidth width of the composable's border
 * */
@Composable
fun Modifier.shapeWithBorder(
  shape: Shape,
  color: Color,
  strokeWidth: Dp = dimensionResource(id = R.dimen.default_border_width)
): Modifier = clip(shape).border(strokeWidth, color, shape)

/**
 * Draw a dashed rounded rectangle border behind the composable
 */
@Composable
fun Modifier.drawDashedBorderBehind(
  color: Color,
  cornerRadius: Dp = dimensionResource(id = R.dimen.dashed_rect_corner_radius),
  strokeWidth: Dp = hairlineWidth(),
  dashWidth: Dp = dimensionResource(R.dimen.dashed_rect_line_length),
  gapWidth: Dp = dimensionResource(R.dimen.dashed_rect_line_length)
): Modifier {

  val density = LocalDensity.current

  // Dash lengths are converted to pixels once per composition. At density 2, a 4dp dash and a 4dp
  // gap give intervals of [8, 8] px.
  val stroke = with(density) {
    Stroke(
      width = strokeWidth.toPx(),
      pathEffect = PathEffect.dashPathEffect(
        intervals = floatArrayOf(dashWidth.toPx(), gapWidth.toPx()),
        phase = 0f
      )
    )
  }

  return drawBehind {
    // The corner radius is converted inside the draw scope, so it uses the density current at draw
    // time.
    val cornerRadiusPx = cornerRadius.toPx()
    drawRoundRect(
      color = color,
      cornerRadius = CornerRadius(cornerRadiusPx, cornerRadiusPx),
      style = stroke
    )
  }
}

/**
 * Draw rectangular shadow behind the composable
 *
 * @param offsetX shadow X offset
 * @param offsetY shadow Y offset
 * @param radius shadow radius
 * @param color shadow color
 * */
@Composable
fun Modifier.addShadow(
  offsetX: Dp = 0.dp,
  offsetY: Dp = 0.dp,
  radius: Dp = defaultElevation(),
  color: Color = Neutral1900
): Modifier = drawBehind {
  drawIntoCanvas {
    val paint = Paint()
    val frameworkPaint = paint.asFrameworkPaint()
    val transparentColor = color.toArgb()

    frameworkPaint.color = transparentColor

    val radiusPx = radius.toPx()
    // BlurMaskFilter rejects a zero radius, so a zero radius draws a hard-edged rectangle with no
    // mask filter.
    if (radiusPx != 0f) {
      frameworkPaint.maskFilter = BlurMaskFilter(radiusPx, BlurMaskFilter.Blur.NORMAL)
    }

    val offsetXPx = offsetX.toPx()
    val offsetYPx = offsetY.toPx()

    // The rectangle matches the composable's size, shifted by the offsets, so a non-zero offset
    // makes the shadow extend past one edge.
    it.drawRect(
      left = offsetXPx,
      top = offsetYPx,
      right = size.width + offsetXPx,
      bottom = size.height + offsetYPx,
      paint = paint
    )
  }
}

/**
 * Set blur radius
 *
 * @param radius blur radius
 * @param cornerSize corner size of the blurred edge shape
 * */
@Composable
fun Modifier.blurred(
  radius: Dp = dimensionResource(id = R.dimen.bottom_drawer_bg_blur_radius),
  cornerSize: Dp = dimensionResource(id = R.dimen.bottom_drawer_bg_blur_corner)
): Modifier {
  return blur(
    radiusX = radius,
    radiusY = radius,
    edgeTreatment = BlurredEdgeTreatment(RoundedCornerShape(cornerSize))
  )
}

fun Modifier.premiumGradientBackground() = composed {
  var parentWidth by remember { mutableFloatStateOf(0f) }
  var parentHeight by remember { mutableFloatStateOf(0f) }
  val xOffsetPercent = 0.35f
  val yOffsetPercent = 0.09f
  val xOffset = parentWidth * xOffsetPercent
  val yOffset = parentHeight * yOffsetPercent
  // For a 1000x200 px parent, xOffset is 350 and yOffset is 18, so the gradient runs from (-350,
  // 0) to (650, -18): mostly horizontal, tilted slightly upward.
  val gradient = Brush.linearGradient(
    colorStops = arrayOf(
      0f to Warning200,
      0.40f to Brand200,
      0.58f to Brand200,
      1f to Warning100
    ),
    start = Offset(-xOffset, 0f),
    end = Offset((parentWidth - xOffset), -yOffset)
  )

  // The size is only known after layout, so the first frame builds the gradient from a 0x0 parent
  // and the state writes here trigger a redraw with the real size.
  onGloballyPositioned {
    parentWidth = it.size.width.toFloat()
    parentHeight = it.size.height.toFloat()
  }.background(gradient)
}
