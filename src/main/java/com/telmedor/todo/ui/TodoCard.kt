package com.telmedor.todo.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.telmedor.compose.GustoText
import com.telmedor.compose.foundations.Icon
import com.telmedor.compose.foundations.IconButton
import com.telmedor.compose.foundations.Icons
import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.foundations.RoundedCornerShape
import com.telmedor.compose.styles.surface.SurfaceCardStyle
import com.telmedor.compose.styles.surface.SurfaceCardStyleDefaults
import com.telmedor.compose.theme.Brand800
import com.telmedor.compose.theme.Error100
import com.telmedor.compose.theme.Error800
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Medium
import com.telmedor.compose.theme.Neutral1400
import com.telmedor.compose.theme.Neutral1900
import com.telmedor.compose.theme.Neutral200
import com.telmedor.compose.theme.Neutral600
import com.telmedor.compose.theme.ShadowToken
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.padding
import com.telmedor.compose.theme.spacedBy
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.robots.testTag
import com.telmedor.todo.R

/**
 * onCallToActionTap has no default, so every caller must pass it, even as null. Passing null hides
 * the call-to-action in both layouts, and a null onDismissTap hides the dismiss button.
 */
@Composable
fun TodoCard(
  state: TodoCardUiState,
  modifier: Modifier = Modifier,
  eventCallback: TodoEventCallbacks =
    object : TodoEventCallbacks {
      // Each override only calls super, so this default object runs the interface's own default
      // bodies.
      override fun onAppear() {
        super.onAppear()
      }

      override fun onCallToActionTap() {
        super.onCallToActionTap()
      }

      override fun onDismissTap() {
        super.onDismissTap()
      }
    },
  surfaceCardStyle: SurfaceCardStyle =
    SurfaceCardStyleDefaults(
      shape = RoundedCornerShape(RadiusToken.Base.R400),
      border = null,
      elevation = ShadowToken.Base.S300.elevation,
    ),
  useNewStyle: Boolean = false,
  onDismissTap: (() -> Unit)? = null,
  onCallToActionTap: (() -> Unit)?,
) {
  // Reports the appearance once per analytics id.
  LaunchedEffect(state.analyticsId) { eventCallback.onAppear() }

  // Taps notify the event callbacks before being forwarded.
  val onCallToAction =
    onCallToActionTap?.let { remember(eventCallback, it) { { eventCallback.onCallToActionTap(); it() } } }
  // Each handler stays null when the caller passes null, which the layouts use to hide the
  // matching control. The remember keys give back the same wrapped lambda across recompositions
  // until either the callbacks object or the handler changes.
  val onDismiss =
    onDismissTap?.let { remember(eventCallback, it) { { eventCallback.onDismissTap(); it() } } }

  Surface(
    shape = surfaceCardStyle.shape,
    color = surfaceCardStyle.color,
    shadowElevation = surfaceCardStyle.elevation,
    border = surfaceCardStyle.border,
    modifier = modifier.testTag(TodoCardTestTags.TodoCard),
  ) {
    // Only the new layout receives onDismiss, so the older layout never shows a dismiss button
    // even when onDismissTap is given.
    if (useNewStyle) {
      NewStyleTodoContent(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        state = state,
        onCallToActionTap = onCallToAction,
        onDismissTap = onDismiss,
      )
    } else {
      // The older layout gets its S400 padding from this outer modifier, while the new layout pads
      // its inner row and call-to-action separately.
      TodoContent(
        modifier = Modifier.wrapContentHeight().fillMaxWidth().padding(SpacingToken.Base.S400),
        state = state,
        onCallToActionTap = onCallToAction,
      )
    }
  }
}

@Composable
private fun NewStyleTodoContent(
  modifier: Modifier = Modifier,
  state: TodoCardUiState,
  onCallToActionTap: (() -> Unit)?,
  onDismissTap: (() -> Unit)?,
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Row(
      modifier = Modifier.fillMaxWidth().padding(SpacingToken.Base.S400),
      horizontalArrangement = spacedBy(SpacingToken.Base.S200),
      verticalAlignment = Alignment.Top,
    ) {
      // weight(1f) gives the text column all the width left after the dismiss button, so long text
      // wraps instead of pushing the button off the row.
      Column(
        verticalArrangement = spacedBy(SpacingToken.Base.S300),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.weight(1f),
      ) {
        // dueDateLabel is a nullable function that is called for its text, and a null value leaves
        // out the whole pill.
        state.dueDateLabel?.let { NewStyleDueDateLabel(label = it(), isDueNow = state.isDueNow) }

        GustoText(
          text = state.title(),
          style = workmateTypography.headline.withColor(Neutral1900),
          modifier = Modifier.testTag(TodoCardTestTags.Title),
        )
        GustoText(
          text = state.message(),
          style = workmateTypography.body.withColor(Neutral1400),
          modifier = Modifier.testTag(TodoCardTestTags.Message),
        )
      }

      // The button needs both a handler from the caller and isDismissible on the state, so either
      // one alone keeps it hidden.
      if (onDismissTap != null && state.isDismissible) {
        Icons.CLOSE.IconButton(
          contentDescription = stringResource(R.string.todo_dismiss_content_description),
          onClick = onDismissTap,
          modifier = Modifier.testTag(TodoCardTestTags.DismissButton),
        )
      }
    }

    // The divider and call-to-action appear together, and ctaLabel is read only when a tap handler
    // exists.
    onCallToActionTap?.let {
      HorizontalDivider(modifier = Modifier.padding(horizontal = SpacingToken.Base.S400))
      TodoCallToAction(
        label = state.ctaLabel(),
        modifier = Modifier.padding(horizontal = SpacingToken.Base.S400),
        onClick = it,
      )
    }
  }
}

@Composable
fun TodoContent(
  modifier: Modifier = Modifier,
  state: TodoCardUiState,
  onCallToActionTap: (() -> Unit)?,
) {
  // IntrinsicSize.Min sizes the row to its tallest child's minimum height, so the status bar's
  // fillMaxHeight stretches to match the text column instead of the incoming constraints.
  Row(
    modifier = modifier.height(IntrinsicSize.Min),
    horizontalArrangement = spacedBy(SpacingToken.Base.S400),
    verticalAlignment = Alignment.Top,
  ) {
    TodoStatusBar(
      isDueNow = state.isDueNow,
      modifier =
        Modifier.width(dimensionResource(R.dimen.todo_status_bar_thickness))
          .fillMaxHeight()
          .testTag(TodoCardTestTags.StatusBar),
    )

    Column(
      modifier = Modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // Gaps come from explicit spacers rather than spacedBy, so only due date to title and title
      // to message get S300, and the call-to-action sits directly under the message.
      val spacing = SpacingToken.Base.S300

      state.dueDateLabel?.let {
        DueDateLabel(label = it(), isDueNow = state.isDueNow)
        // This spacer sits inside the let, so the gap disappears together with the label when
        // dueDateLabel is null.
        Spacer(Modifier.height(spacing.value))
      }

      GustoText(
        text = state.title(),
        style = workmateTypography.headline.withColor(Neutral1900),
        modifier = Modifier.testTag(TodoCardTestTags.Title),
      )
      Spacer(Modifier.height(spacing.value))
      GustoText(
        text = state.message(),
        style = workmateTypography.body.withColor(Neutral1400),
        modifier = Modifier.testTag(TodoCardTestTags.Message),
      )

      onCallToActionTap?.let { TodoCallToAction(label = state.ctaLabel(), onClick = it) }
    }
  }
}

@Composable
fun DueDateLabel(modifier: Modifier = Modifier, label: String, isDueNow: Boolean) {
  Row(
    modifier = modifier.padding(bottom = SpacingToken.Base.S100).testTag(TodoCardTestTags.DueDateLabel),
    horizontalArrangement = spacedBy(SpacingToken.Base.S200),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // One colour drives both the calendar icon and the text, so the two always switch together on
    // isDueNow.
    val color = if (isDueNow) Error800 else Neutral1400

    Icon(
      Icons.CALENDAR,
      modifier = Modifier.size(dimensionResource(R.dimen.todo_calendar_icon_size)).testTag(TodoCardTestTags.DueDateIcon),
      color = color,
    )

    GustoText(
      text = label,
      style = workmateTypography.subhead.Medium().withColor(color).withFontPadding(),
    )
  }
}

@Composable
private fun NewStyleDueDateLabel(modifier: Modifier = Modifier, label: String, isDueNow: Boolean) {
  // The full R9999 radius makes a pill shape, and its border uses the same foreground colour as
  // the icon and text.
  val color = if (isDueNow) Error800 else Neutral1400
  // The background tone is picked by the same isDueNow flag as the foreground, so a due-now label
  // changes all three colours at once.
  val backgroundColor = if (isDueNow) Error100 else Neutral200

  Surface(
    shape = RoundedCornerShape(RadiusToken.Base.R9999),
    color = backgroundColor,
    border = BorderStroke(1.dp, color),
    modifier = modifier.testTag(TodoCardTestTags.DueDateLabel)
  ) {
    Row(
      modifier = Modifier.padding(horizontal = SpacingToken.Base.S200, vertical = SpacingToken.Base.S100),
      horizontalArrangement = spacedBy(SpacingToken.Base.S100),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Icon(
        Icons.CALENDAR,
        modifier = Modifier.size(dimensionResource(R.dimen.todo_calendar_icon_size)).testTag(TodoCardTestTags.DueDateIcon),
        color = color,
      )

      GustoText(
        text = label,
        style = workmateTypography.subhead.Medium().withColor(color).withFontPadding(),
      )
    }
  }
}

/**
 * The default onClick is a remembered no-op, so the row stays clickable with a stable lambda when
 * no handler is passed.
 */
@Composable
fun TodoCallToAction(
  modifier: Modifier = Modifier,
  label: String,
  onClick: () -> Unit = remember { {} },
) {
  // This local shadows the modifier parameter. clickable comes after fillMaxWidth and heightIn, so
  // the touch target and ripple cover the whole full-width row at its minimum height.
  val modifier =
    modifier
      .fillMaxWidth()
      .heightIn(min = dimensionResource(R.dimen.todo_cta_min_height))
      .clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = ripple(),
        onClick = onClick
      )
      .testTag(TodoCardTestTags.CallToAction)

  Row(
    modifier = modifier,
    horizontalArrangement = spacedBy(SpacingToken.Base.S50, Alignment.Start),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    GustoText(
      text = label,
      modifier = Modifier.testTag(TodoCardTestTags.CallToActionLabel),
      style = workmateTypography.bodyMedium.withFontPadding().withColor(Brand800)
    )

    Icon(
      Icons.CHEVRON_RIGHT,
      modifier = Modifier.testTag(TodoCardTestTags.CallToActionIcon),
      color = Brand800,
    )
  }
}

/**
 * The Surface has no content, so its size comes entirely from the modifier, and the caller must
 * give it a width and height to make it visible.
 */
@Composable
fun TodoStatusBar(isDueNow: Boolean, modifier: Modifier = Modifier) {
  Surface(
    modifier = modifier,
    shape = RoundedCornerShape(RadiusToken.Base.R9999),
    color = if (isDueNow) Error800 else Neutral600,
  ) {}
}

/**
 * copy replaces the whole platformStyle, so any other platform setting already on the style is
 * dropped.
 */
private fun TextStyle.withFontPadding(includeFontPadding: Boolean = true) =
  copy(platformStyle = PlatformTextStyle(includeFontPadding = includeFontPadding))

@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun TodoCardPreview(
  state: TodoCardUiState,
  onCallToActionTap: (() -> Unit)? = remember { {} },
  onDismissTap: (() -> Unit)? = null,
  useNewStyle: Boolean = false,
) {
  GustoTheme {
    Box(modifier = Modifier.background(Color.White).padding(SpacingToken.Base.S400)) {
      TodoCard(
        state = state,
        useNewStyle = useNewStyle,
        onDismissTap = onDismissTap,
        onCallToActionTap = onCallToActionTap,
      )
    }
  }
}

@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun TodoCardPreview_Overdue() {
  TodoCardPreview(state = TodoCardUiStateFakes.TODO_OVERDUE)
}

@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun TodoCardPreview_DueToday() {
  TodoCardPreview(state = TodoCardUiStateFakes.TODO_DUE_TODAY)
}

@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun TodoCardPreview_DueLater() {
  TodoCardPreview(state = TodoCardUiStateFakes.TODO_DUE_LATER)
}

/**
 * Passing null for the tap handler hides the call-to-action row, leaving the due-date label, title
 * and message.
 */
@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun TodoCardPreview_NoCta() {
  TodoCardPreview(state = TodoCardUiStateFakes.TODO_DUE_TODAY, onCallToActionTap = null)
}

@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun TodoCardPreview_NoDueDate() {
  TodoCardPreview(state = TodoCardUiStateFakes.TODO_NO_DUE_DATE)
}

@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun TodoCardPreview_NewStyle_DueToday() {
  TodoCardPreview(state = TodoCardUiStateFakes.TODO_DUE_TODAY, useNewStyle = true)
}

@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun TodoCardPreview_NewStyle_NoCta() {
  TodoCardPreview(state = TodoCardUiStateFakes.TODO_DUE_TODAY, onCallToActionTap = null, useNewStyle = true)
}

@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun TodoCardPreview_NewStyle_NoDueDate() {
  TodoCardPreview(state = TodoCardUiStateFakes.TODO_NO_DUE_DATE, useNewStyle = true)
}

/**
 * Dismiss handling exists only in the new layout, so this preview must set both onDismissTap and
 * useNewStyle.
 */
@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun TodoCardPreview_NewStyle_Dismissible() {
  val state = TodoCardUiStateFakes.TODO_DISMISSIBLE
  val onDismiss = remember { {} }
  TodoCardPreview(state = state, onDismissTap = onDismiss, useNewStyle = true)
}
