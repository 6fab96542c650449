/*
 * Draws a balance history line chart from a list of ChartPoint values and reports long-press
 * scrubbing to the caller. The caller owns the scrub state: gestures only call onScrubIndexChange,
 * and the Canvas draws the crosshair from the scrubIndex passed back in. Balances and
 * contributions share one y-scale, and points are spaced evenly across the width. An invisible
 * overlay the same size as the chart gives a spoken summary built from the same points.
 */
package com.telmedor.retirement.view.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.telmedor.compose.foundations.asString
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.retirement.R
import com.telmedor.retirement.view.model.ChartPoint

/**
 * Balance history chart: a subtle vertical-gradient area fill under
 * [ChartPoint.balance], a solid line on [WorkbenchTheme.colors.primary] tracing the
 * balance, and a dashed line in [WorkbenchTheme.colors.onSurfaceVariant] showing
 * cumulative contributions. Y-axis range is padded using [Y_RANGE_PADDING] of the
 * data spread; single-point and identical-value series use a compact fallback.
 *
 * Long-press (`detectDragGesturesAfterLongPress`) enables scrubbing across X
 * positions, drawing a crosshair line and markers at the nearest data point,
 * with segment-tick haptic feedback on relocation.
 */
@Composable
public fun RetirementBalanceHistoryChart(
  points: List<ChartPoint>,
  scrubIndex: Int?,
  onScrubIndexChange: (Int?) -> Unit,
  modifier: Modifier = Modifier,
) {
  val balanceStrokeWidth = dimensionResource(R.dimen.retirement_balance_chart_balance_stroke_width)
  val contributionsStrokeWidth =
    dimensionResource(R.dimen.retirement_balance_chart_contributions_stroke_width)
  val dashLength = dimensionResource(R.dimen.retirement_balance_chart_dash_length)
  val dashGap = dimensionResource(R.dimen.retirement_balance_chart_dash_gap)
  val scrubberLineWidth = dimensionResource(R.dimen.retirement_balance_chart_scrubber_line_width)
  val scrubberDotSize = dimensionResource(R.dimen.retirement_balance_chart_scrubber_dot_size)

  val colorPrimary = WorkbenchTheme.colors.primary
  val colorContributions = WorkbenchTheme.colors.onSurfaceVariant
  val colorCrosshair = WorkbenchTheme.colors.outline
  // Screen lightens and Multiply darkens what lies under the area fill, so the tint suits the
  // theme's background.
  val areaBlendMode = if (WorkbenchTheme.isDarkMode) BlendMode.Screen else BlendMode.Multiply
  val haptic = LocalHapticFeedback.current

  // pointerInput is keyed on points, so a new list restarts the gesture block and resets
  // lastIndex.
  Box(
    modifier = modifier.fillMaxWidth().pointerInput(points) {
      // A chart with fewer than two points never starts gesture detection, so no scrubbing
      // happens.
      if (points.size < 2) return@pointerInput
      // onDrag checks lastIndex so the callback and haptic tick fire only when the nearest index
      // changes, not on every move event.
      var lastIndex = -1
      detectDragGesturesAfterLongPress(
        onDragStart = { offset ->
          val index = nearestChartIndex(offset.x, size.width.toFloat(), points.size)
          lastIndex = index
          onScrubIndexChange(index)
          haptic.performHapticFeedback(HapticFeedbackType.SegmentTick)
        },
        onDragEnd = { onScrubIndexChange(null) },
        onDragCancel = { onScrubIndexChange(null) },
        onDrag = { change, _ ->
          change.consume()
          val index = nearestChartIndex(change.position.x, size.width.toFloat(), points.size)
          if (index != lastIndex) {
            lastIndex = index
            onScrubIndexChange(index)
            haptic.performHapticFeedback(HapticFeedbackType.SegmentTick)
          }
        },
      )
    },
    contentAlignment = Alignment.TopStart,
  ) {
    Canvas(modifier = Modifier.fillMaxSize()) {
      // An empty list draws nothing; min() and max() below would throw on an empty list.
      if (points.isEmpty()) return@Canvas

      val balances = points.map { it.balance }
      val contributions = points.map { it.contributions }
      // Both series feed the range, so neither line is drawn outside the canvas.
      val allValues = balances + contributions
      val dataMin = allValues.min()
      val dataMax = allValues.max()
      val spread = dataMax - dataMin
      // With min 100 and max 300, the spread of 200 gives padding 10 and a range of 90 to 310. A
      // flat series at 500 becomes 499 to 501, which keeps yRange above zero.
      val (yMin, yMax) =
        if (spread == 0.0) {
          (dataMin - FLAT_RANGE_HALF_SPAN) to (dataMax + FLAT_RANGE_HALF_SPAN)
        } else {
          val padding = spread * Y_RANGE_PADDING
          (dataMin - padding) to (dataMax + padding)
        }
      val yRange = yMax - yMin

      val width = size.width
      val height = size.height

      // This maps yMax to the top (0) and yMin to the bottom (height). With height 220 and range
      // 90 to 310, a value of 200 lands at 220 * 110 / 220 = 110.
      fun yOf(v: Double) = (height * ((yMax - v) / yRange)).toFloat()

      val count = balances.size
      // Five points on a 400 px width give a step of 100, so x runs from 0 to 400. A single point
      // gets a step of 0.
      val xStep = if (count > 1) width / (count - 1) else 0f

      // Contributions
      val contributionsPath =
        Path().apply {
          contributions.forEachIndexed { i, v ->
            val x = i * xStep
            val y = yOf(v)
            if (i == 0) moveTo(x, y) else lineTo(x, y)
          }
        }
      // The dashed contributions line is drawn first, so the fill and the balance line paint over
      // it.
      drawPath(
        contributionsPath,
        colorContributions,
        style =
          Stroke(
            width = contributionsStrokeWidth.toPx(),
            cap = StrokeCap.Round,
            join = StrokeJoin.Round,
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashLength.toPx(), dashGap.toPx())),
          ),
      )

      // A single point has no line to draw, so the balance appears as a dot at mid-width, with a
      // radius 1.5 times the balance stroke width.
      if (count < 2) {
        drawCircle(
          colorPrimary,
          radius = SINGLE_POINT_RADIUS_MULTIPLIER * balanceStrokeWidth.toPx(),
          center = Offset(width / 2f, yOf(balances.first())),
        )
        return@Canvas
      }

      // Gradient fill
      val fillPath =
        Path().apply {
          // The outline starts at the bottom-left, follows the balances, drops to the bottom-right
          // and closes. This fills the area between the line and the bottom edge.
          moveTo(0f, height)
          balances.forEachIndexed { i, v -> lineTo(i * xStep, yOf(v)) }
          lineTo((count - 1) * xStep, height)
          close()
        }
      // The fill fades from 30% alpha at the top to fully transparent at the bottom.
      drawPath(
        fillPath,
        Brush.verticalGradient(
          listOf(
            colorPrimary.copy(alpha = AREA_FILL_ALPHA_TOP),
            colorPrimary.copy(alpha = AREA_FILL_ALPHA_BOTTOM),
          )
        ),
        blendMode = areaBlendMode,
      )

      // Balance line
      val balancePath =
        Path().apply {
          balances.forEachIndexed { i, v ->
            val x = i * xStep
            val y = yOf(v)
            if (i == 0) moveTo(x, y) else lineTo(x, y)
          }
        }
      drawPath(
        balancePath,
        colorPrimary,
        style = Stroke(width = balanceStrokeWidth.toPx(), cap = StrokeCap.Round, join = StrokeJoin.Round),
      )

      // Scrubber crosshair
      if (scrubIndex != null && scrubIndex in balances.indices) {
        // The indices check ignores a scrubIndex that no longer fits the current list. The
        // crosshair sits at the same x as the data point.
        val sx = scrubIndex * xStep
        val dotRadius = scrubberDotSize.toPx() / 2f

        drawLine(
          colorCrosshair,
          start = Offset(sx, 0f),
          end = Offset(sx, height),
          strokeWidth = scrubberLineWidth.toPx(),
        )

        // The contributions dot is drawn first, so the balance dot stays on top where the two
        // values coincide.
        drawCircle(
          colorContributions,
          radius = dotRadius,
          center = Offset(sx, yOf(contributions[scrubIndex])),
        )
        drawCircle(colorPrimary, radius = dotRadius, center = Offset(sx, yOf(balances[scrubIndex])))
      }
    }

    // The overlay matches the Box size and only carries the merged content description.
    ChartA11yOverlay(points = points, modifier = Modifier.matchParentSize())
  }
}

@Composable
private fun ChartA11yOverlay(points: List<ChartPoint>, modifier: Modifier = Modifier) {
  // An empty list adds no overlay, so the chart has no spoken description.
  if (points.isEmpty()) return
  val description =
    if (points.size == 1) {
      // A single point is read out as its label, balance and contributions.
      val p = points.first()
      stringResource(
        R.string.retirement_balance_chart_a11y_point,
        p.label.asString(),
        p.balanceFormatted.asString(),
        p.contributionsFormatted.asString(),
      )
    } else {
      val first = points.first()
      val last = points.last()
      // minBy and maxBy return the first point with the extreme balance when several tie.
      val lowest = points.minBy { it.balance }
      val highest = points.maxBy { it.balance }
      // The trend compares only the first and last balances. For example, 100 then 500 then 100 is
      // read as unchanged.
      val trendRes =
        when {
          last.balance > first.balance -> R.string.retirement_balance_chart_a11y_trend_increased
          last.balance < first.balance -> R.string.retirement_balance_chart_a11y_trend_decreased
          else -> R.string.retirement_balance_chart_a11y_trend_unchanged
        }
      stringResource(
        R.string.retirement_balance_chart_a11y_summary,
        first.label.asString(),
        last.label.asString(),
        stringResource(trendRes),
        first.balanceFormatted.asString(),
        last.balanceFormatted.asString(),
        lowest.balanceFormatted.asString(),
        highest.balanceFormatted.asString(),
        first.contributionsFormatted.asString(),
        last.contributionsFormatted.asString(),
      )
    }
  // mergeDescendants makes accessibility services treat this Box as one node carrying the
  // description.
  Box(modifier = modifier.semantics(mergeDescendants = true) { contentDescription = description })
}

/**
 * This fraction of the data spread is added both below the minimum and above the maximum.
 */
private const val Y_RANGE_PADDING = 0.05

/**
 * This value is in data units and applies only when every balance and contribution is equal.
 */
private const val FLAT_RANGE_HALF_SPAN = 1.0

/**
 * This multiplies the balance stroke width to give the radius of the single-point dot.
 */
private const val SINGLE_POINT_RADIUS_MULTIPLIER = 1.5f

/**
 * The area fill's alpha at the top edge; AREA_FILL_ALPHA_BOTTOM is its alpha at the bottom edge.
 */
private const val AREA_FILL_ALPHA_TOP = 0.30f

private const val AREA_FILL_ALPHA_BOTTOM = 0f
