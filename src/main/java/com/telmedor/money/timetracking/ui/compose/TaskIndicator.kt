/*
 * Renders a tinted suggestion card with a title, an optional subtitle, a dismiss icon and an
 * accept button, all driven by a single TaskIndicatorState value. The public composable returns
 * early for Hidden. Otherwise it lays out the text beside the icon, with the accept button
 * underneath. The same state value is passed down to the private AcceptButton, so the icon and the
 * button enable and disable together. The preview functions render the Idle, Loading,
 * attached-top-shape and no-subtitle cases from sample strings kept in this file.
 */
package com.telmedor.money.timetracking.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.components.button.ButtonVariant
import com.telmedor.compose.components.button.SecondaryButton
import com.telmedor.compose.foundations.IconButton
import com.telmedor.compose.foundations.IconSize
import com.telmedor.compose.foundations.Icons
import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.foundations.asString
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.Medium
import com.telmedor.compose.theme.intelligence200
import com.telmedor.compose.theme.withColor
import com.telmedor.money.timetracking.R

/**
 * These sample texts are private and are used only by the previews below. They are raw strings
 * rather than string resources.
 */
private val MissingShiftTitle = StringData.RawValue("Add a 9am - 5:30pm shift?")
private val MissingShiftSubtitle = StringData.RawValue("You usually work 8 paid hours on Mondays.")
private val WrongClockOutTitle = StringData.RawValue("Change clock-out to 5:30pm?")
private val WrongClockOutSubtitle = StringData.RawValue("You usually end at this time on Tuesdays.")

// Rounded top corners and square bottom corners, for a card attached to content below it.
private val AttachedTopShape = RoundedCornerShape(
    topStart = RadiusToken.Base.R200.value,
    topEnd = RadiusToken.Base.R200.value,
    bottomStart = 0.dp,
    bottomEnd = 0.dp,
)

/**
 * Inline indicator for a suggested task, showing a [title], an optional [subtitle], a dismiss
 * icon and an accept button.
 *
 * Behavior is dictated by [state]:
 *  - [TaskIndicatorState.Idle] — accept button and dismiss icon are both enabled.
 *  - [TaskIndicatorState.Loading] — accept button shows its loading state; the accept button
 *    and the dismiss icon are disabled.
 *  - [TaskIndicatorState.Hidden] — composable emits nothing.
 *
 * The card is clipped to [shape], which defaults to full `R200` rounding.
 */
@Composable
fun TaskIndicator(
    state: TaskIndicatorState,
    title: StringData,
    subtitle: StringData?,
    onAccept: () -> Unit,
    onDismiss: () -> Unit,
    shape: Shape = RoundedCornerShape(RadiusToken.Base.R200.value),
    modifier: Modifier = Modifier,
) {
    // Returning here means Hidden takes up no layout space at all; it does not leave an empty
    // tinted box behind.
    if (state == TaskIndicatorState.Hidden) return

    // Modifier order matters here. The clip comes before the background so the tint follows the
    // shape's corners. The padding comes after the background so the padded area is tinted too.
    // The caller's modifier is applied first, before fillMaxWidth.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(intelligence200)
            .padding(
                start = SpacingToken.Base.S400.value,
                end = SpacingToken.Base.S400.value,
                top = SpacingToken.Base.S300.value,
                bottom = SpacingToken.Base.S300.value,
            ),
    ) {
        // The outer column stacks the text-and-icon row above the accept button, with an S200 gap
        // between them.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S200.value),
        ) {
            // Top alignment keeps the dismiss icon level with the title, even when the subtitle
            // makes the text column taller.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
            ) {
                // The weight makes this column take whatever width is left after the icon. Long
                // titles therefore wrap instead of pushing the icon off the card. The end padding
                // keeps the text from touching the icon.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = SpacingToken.Base.S200.value),
                    verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S100.value),
                ) {
                    Text(
                        text = title.asString(),
                        style = Typeface.size200.Medium()
                            .withColor(WorkbenchTheme.colors.onSurface),
                    )
                    // When the subtitle is null, no Text is emitted. As a result, the S100 spacing
                    // adds no empty gap below the title.
                    if (subtitle != null) {
                        Text(
                            text = subtitle.asString(),
                            style = Typeface.size100
                                .withColor(WorkbenchTheme.colors.onSurfaceVariant),
                        )
                    }
                }

                // Dismiss icon: enabled only while Idle.
                Icons.CLOSE.IconButton(
                    modifier = Modifier.size(SpacingToken.Base.S1000.value),
                    contentDescription = stringResource(R.string.task_indicator_dismiss_content_description),
                    size = IconSize.Custom(R.dimen.task_indicator_dismiss_icon_size),
                    colors = IconButtonDefaults.iconButtonColors(
                        contentColor = WorkbenchTheme.colors.onSurface,
                    ),
                    enabled = state == TaskIndicatorState.Idle,
                    onClick = onDismiss,
                )
            }

            // The button receives the same state as the dismiss icon, so in Loading both are
            // disabled at once.
            AcceptButton(
                state = state,
                onAccept = onAccept,
            )
        }
    }
}

/**
 * Neutral secondary accept button; enabled only while Idle and shown in its loading state
 * while Loading.
 */
@Composable
private fun AcceptButton(
    state: TaskIndicatorState,
    onAccept: () -> Unit,
) {
    // Both flags are derived from the state. Idle gives enabled = true and loading = false.
    // Loading gives enabled = false and loading = true. Hidden never reaches this point because of
    // the early return in TaskIndicator.
    SecondaryButton(
        onClick = onAccept,
        text = StringData.Resource(R.string.task_indicator_accept),
        variant = ButtonVariant.Neutral,
        enabled = state == TaskIndicatorState.Idle,
        loading = state == TaskIndicatorState.Loading,
    )
}

/**
 * Idle state with the default, fully rounded shape.
 */
@UIModePreviews
@Composable
public fun TaskIndicatorIdleStandalonePreview() {
    WorkbenchTheme(false) {
        // The callbacks are empty lambdas, so tapping in the preview does nothing. The shape is
        // left at its fully rounded default.
        TaskIndicator(
            state = TaskIndicatorState.Idle,
            title = MissingShiftTitle,
            subtitle = MissingShiftSubtitle,
            onAccept = {},
            onDismiss = {},
        )
    }
}

/**
 * Idle state using [AttachedTopShape]: rounded top and square bottom.
 */
@UIModePreviews
@Composable
public fun TaskIndicatorIdleAttachedTopPreview() {
    WorkbenchTheme(false) {
        // Passing AttachedTopShape replaces the default. This shows the square bottom edge used
        // when the card sits directly above other content.
        TaskIndicator(
            state = TaskIndicatorState.Idle,
            title = MissingShiftTitle,
            subtitle = MissingShiftSubtitle,
            onAccept = {},
            onDismiss = {},
            shape = AttachedTopShape,
        )
    }
}

/**
 * Loading state.
 */
@UIModePreviews
@Composable
public fun TaskIndicatorLoadingPreview() {
    WorkbenchTheme(false) {
        // This preview should show the accept button in its loading state and the dismiss icon
        // disabled.
        TaskIndicator(
            state = TaskIndicatorState.Loading,
            title = WrongClockOutTitle,
            subtitle = WrongClockOutSubtitle,
            onAccept = {},
            onDismiss = {},
        )
    }
}

/**
 * Idle state with no subtitle.
 */
@UIModePreviews
@Composable
public fun TaskIndicatorIdleWithoutSubtitlePreview() {
    WorkbenchTheme(false) {
        // With a null subtitle, only the title appears in the text column. The row height then
        // comes from whichever is taller, the title or the dismiss icon.
        TaskIndicator(
            state = TaskIndicatorState.Idle,
            title = MissingShiftTitle,
            subtitle = null,
            onAccept = {},
            onDismiss = {},
        )
    }
}
