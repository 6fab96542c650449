/*
 * Shows a tool call as one row: a status icon followed by the call's message. ToolCallIndicator
 * builds the row and hands the call's state to ToolCallIcon. ToolCallIcon picks a spinner, a check
 * or a cross for that state. ToolCallSpinner draws the loading arc and turns it with an infinite
 * transition, except in inspection mode. The preview functions render each state alone and then
 * all three stacked.
 */
package com.telmedor.guschat.view

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.getValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmedor.compose.foundations.Icon
import com.telmedor.compose.foundations.Icons
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.theme.HorizontalSpacer
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.intelligence800
import com.telmedor.compose.theme.error800
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.padding
import com.telmedor.guschat.R
import com.telmedor.robots.gustoTestTag

/**
 * Both test tags come from the call's toolCallId, so tests can find the icon and message of a
 * specific call.
 */
@Composable
fun ToolCallIndicator(modifier: Modifier = Modifier, toolCall: DisplayContent.ToolCall) {
  Row(
    modifier = modifier.padding(vertical = SpacingToken.Base.S200),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The 16 size set here bounds every icon variant, because each child of ToolCallIcon fills its
    // box with fillMaxSize.
    ToolCallIcon(
      state = toolCall.state,
      modifier =
        Modifier.size(dimensionResource(R.dimen.size_16))
          .gustoTestTag(ChatTestTags.toolCallIcon(toolCall.toolCallId)),
    )
    HorizontalSpacer(SpacingToken.Base.S200)
    // The message is shown as a raw string rather than a resource, so it appears exactly as
    // supplied in the ToolCall.
    WorkbenchText(
      text = StringData.RawValue(toolCall.message),
      typeface = TypefaceToken.Label,
      modifier =
        Modifier.gustoTestTag(ChatTestTags.toolCallMessage(toolCall.toolCallId))
          .padding(top = SpacingToken.Base.S100),
      color = neutral1200,
    )
  }
}

/**
 * Each branch fills the box the caller sized. Only LOADING animates; SUCCESS and ERROR are static
 * icons in theme colors.
 */
@Composable
private fun ToolCallIcon(
  state: DisplayToolCallState,
  modifier: Modifier = Modifier,
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        when (state) {
          DisplayToolCallState.LOADING -> {
            // The 1dp padding insets the canvas, so a 16dp box gives the arc a 14dp drawing area.
            ToolCallSpinner(
              modifier = Modifier.fillMaxSize().padding(SpacingToken.Custom(1.dp)),
            )
          }

          DisplayToolCallState.SUCCESS -> {
            // The content description comes from string resources, so the success state still has
            // an accessible label when the message is not read.
            Icon(
              icon = Icons.CHECK,
              modifier = Modifier.fillMaxSize(),
              contentDescription = stringResource(R.string.tool_call_success),
              color = intelligence800,
            )
          }

          DisplayToolCallState.ERROR -> {
            Icon(
              icon = Icons.CLOSE,
              modifier = Modifier.fillMaxSize(),
              contentDescription = stringResource(R.string.tool_call_error),
              color = error800,
            )
          }
        }
    }
}

@Composable
private fun ToolCallSpinner(modifier: Modifier = Modifier) {
  // The arc stays still in inspection mode so previews render a stable frame.
  val rotation =
    if (LocalInspectionMode.current) {
      0f
    } else {
      // This composable call sits inside a branch, which works because LocalInspectionMode does
      // not change for a given composition. The branch taken stays the same across recompositions.
      val transition = rememberInfiniteTransition(label = "ToolCallSpinner")
      // The angle runs linearly from 0 to 360 over 900 ms and then restarts. Since 360 and 0 are
      // the same angle, the arc turns once per cycle at a steady speed with no visible jump.
      val rotation by
        transition.animateFloat(
          initialValue = 0f,
          targetValue = 360f,
          animationSpec = infiniteRepeatable(animation = tween(900, easing = LinearEasing)),
          label = "ToolCallSpinnerRotation",
        )
      rotation
    }
  val strokeWidth = 1.5.dp
  // The stroke width is converted to pixels with the current density, because drawArc and Stroke
  // take pixel values.
  val strokePx = with(LocalDensity.current) { strokeWidth.toPx() }
  Canvas(modifier = modifier) {
    // Shrink the arc by the stroke width and center it so the stroke is not clipped.
    val diameter = size.minDimension - strokePx
    val offset = Offset(x = (size.width - diameter) / 2f, y = (size.height - diameter) / 2f)

    // A 270-degree sweep leaves a 90-degree gap, which is what makes the rotation visible. Only
    // startAngle changes from frame to frame.
    drawArc(
      color = intelligence800,
      startAngle = rotation,
      sweepAngle = 270f,
      useCenter = false,
      topLeft = offset,
      size = Size(diameter, diameter),
      style = Stroke(width = strokePx, cap = StrokeCap.Round),
    )
  }
}

/**
 * Each single-state preview wraps the indicator in GusTheme and uses its own sample id and
 * message.
 */
@GusPreview
@Composable
fun PreviewToolCallLoading() {
  GusTheme {
    ToolCallIndicator(
      toolCall =
        DisplayContent.ToolCall(
          toolCallId = "1",
          message = "Fetching flights to New York...",
          state = DisplayToolCallState.LOADING,
        )
    )
  }
}

@GusPreview
@Composable
fun PreviewToolCallSuccess() {
  GusTheme {
    ToolCallIndicator(
      toolCall =
        DisplayContent.ToolCall(
          toolCallId = "2",
          message = "Found 8 flights to New York",
          state = DisplayToolCallState.SUCCESS,
        )
    )
  }
}

@GusPreview
@Composable
fun PreviewToolCallError() {
  GusTheme {
    ToolCallIndicator(
      toolCall =
        DisplayContent.ToolCall(
          toolCallId = "3",
          message = "Flight search unavailable",
          state = DisplayToolCallState.ERROR,
        )
    )
  }
}

@GusPreview
@Composable
fun PreviewToolCallAllStates() {
  GusTheme {
    // The Column stacks the three states so their icons and text alignment can be compared in one
    // preview.
    Column {
      ToolCallIndicator(
        toolCall =
          DisplayContent.ToolCall(
            toolCallId = "1",
            message = "Fetching flights to New York...",
            state = DisplayToolCallState.LOADING,
          )
      )
      ToolCallIndicator(
        toolCall =
          DisplayContent.ToolCall(
            toolCallId = "2",
            message = "Found 8 flights to New York",
            state = DisplayToolCallState.SUCCESS,
          )
      )
      ToolCallIndicator(
        toolCall =
          DisplayContent.ToolCall(
            toolCallId = "3",
            message = "Flight search unavailable",
            state = DisplayToolCallState.ERROR,
          )
      )
    }
  }
}
