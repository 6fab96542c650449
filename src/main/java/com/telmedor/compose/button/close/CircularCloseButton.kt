package com.telmedor.compose.button.close

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.R
import com.telmedor.compose.hairlineWidth
import com.telmedor.compose.theme.brand1100
import com.telmedor.compose.theme.neutral0

/**
 * A circular close button.
 *
 * @param modifier the [Modifier] to be applied to this button
 * @param enabled Controls the enabled state of the button. When `false`, this button will not be
 *   clickable
 * @param onClick callback to invoke when clicked
 * @param interactionSource An [androidx.compose.foundation.interaction.InteractionSource]
 *   representing the stream of [androidx.compose.foundation.interaction.Interaction]s for this
 *   button. You can create and pass in your own `remember`ed instance to observe
 *   [androidx.compose.foundation.interaction.Interaction]s and customize the appearance / behavior
 *   of this button in different states.
 * @param style the [CircularCloseButtonStyle] to apply to the button
 * @param elevation [ButtonElevation] used to resolve the elevation for this button in different
 *   states. This controls the size of the shadow below the button. Pass `null` here to disable
 *   elevation for any [style].
 * @param clickLabel an optional accessibility label describing the click action
 * @param contentDescription an accessibility label describing the icon contents
 */
@Composable
public fun CircularCloseButton(
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: CircularCloseButtonStyle = CircularCloseButtonStyle.WHITE,
  elevation: ButtonElevation? = ButtonDefaults.elevation(),
  clickLabel: String? = stringResource(id = R.string.dismiss_click_label),
  contentDescription: String = stringResource(id = R.string.close_content_description),
  onClick: () -> Unit,
) {
  // These colors are resolved once and shared by the Button background and the icon tint, so the
  // two stay consistent for each style.
  val colors = style.colors()
  val iconSize = dimensionResource(id = R.dimen.circular_close_button_icon_size)
  // The same padding is applied on all four sides, so the diameter is iconSize + 2 ×
  // contentPadding. For example, a 16dp icon with 4dp padding gives a 24dp circle.
  val contentPadding = dimensionResource(id = R.dimen.circular_close_button_content_padding)

  // noMinimumSize() is chained after the caller's modifier, so a size the caller sets is applied
  // before the hairline minimum.
  Button(
    modifier =
      modifier
        .noMinimumSize()
        .semantics(
          mergeDescendants = true,
          properties =
            remember(contentDescription, clickLabel) {
              {
                // Descendants are merged, so this description is announced once for the whole
                // button. This is why the Image below passes a null description.
                this.contentDescription = contentDescription
                // Only the accessibility label is attached here. The action stays null, so
                // activation is still handled by the Button's own onClick.
                this.onClick(label = clickLabel, action = null)
              }
            },
        ),
    enabled = enabled,
    interactionSource = interactionSource,
    elevation = elevation,
    shape = CircleShape,
    colors = colors,
    contentPadding = PaddingValues(contentPadding, contentPadding, contentPadding, contentPadding),
    onClick = onClick,
  ) {
    // Image does not pick up the surrounding content color on its own. The tint is read from the
    // same colors object as the Button, so a disabled button also shows the disabled icon color.
    Image(
      modifier = Modifier.size(iconSize),
      painter = painterResource(id = R.drawable.ic_close_small),
      contentDescription = null,
      colorFilter = ColorFilter.tint(colors.contentColor(enabled).value)
    )
  }
}

/**
 * CircularCloseButtons need special handling when they're smaller than a minimum sized touch target
 * of 48dp - the padding around the button shouldn't count as part of the button area. The default
 * minimum size is reduced to a hairline width instead.
 */
private fun Modifier.noMinimumSize(): Modifier = composed {
  // Material's Button applies its own default minimum width and height internally. That inner
  // default only takes effect when the incoming minimum constraint is zero, so setting a hairline
  // minimum here lets the button size to its icon plus padding instead.
  return@composed defaultMinSize(minWidth = hairlineWidth(), minHeight = hairlineWidth())
}

@Composable
@Preview(
  name = "Close Buttons",
  showBackground = true,
)
/**
 * The preview shows every style enabled and disabled, first on the light neutral0 background and
 * then on the dark brand1100 background.
 */
private fun CircularCloseButtonPreview() {
  Column(
    modifier = Modifier.background(neutral0),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Row(
      verticalAlignment = Alignment.Top,
      horizontalArrangement = Arrangement.Start,
    ) {
      CircularCloseButton(
        style = CircularCloseButtonStyle.KALE,
        onClick = {},
      )
      CircularCloseButton(
        style = CircularCloseButtonStyle.SALT,
        onClick = {},
      )
      CircularCloseButton(
        style = CircularCloseButtonStyle.WHITE,
        onClick = {},
      )
    }

    Row(
      verticalAlignment = Alignment.Top,
      horizontalArrangement = Arrangement.Start,
    ) {
      CircularCloseButton(
        enabled = false,
        style = CircularCloseButtonStyle.KALE,
        onClick = {},
      )
      CircularCloseButton(
        enabled = false,
        style = CircularCloseButtonStyle.SALT,
        onClick = {},
      )
      CircularCloseButton(
        enabled = false,
        style = CircularCloseButtonStyle.WHITE,
        onClick = {},
      )
    }

    Row(
      modifier = Modifier.background(brand1100),
      verticalAlignment = Alignment.Top,
      horizontalArrangement = Arrangement.Start,
    ) {
      CircularCloseButton(
        style = CircularCloseButtonStyle.KALE,
        onClick = {},
      )
      CircularCloseButton(
        style = CircularCloseButtonStyle.SALT,
        onClick = {},
      )
      CircularCloseButton(
        style = CircularCloseButtonStyle.WHITE,
        onClick = {},
      )
    }

    Row(
      modifier = Modifier.background(brand1100),
      verticalAlignment = Alignment.Top,
      horizontalArrangement = Arrangement.Start,
    ) {
      CircularCloseButton(
        enabled = false,
        style = CircularCloseButtonStyle.KALE,
        onClick = {},
      )
      CircularCloseButton(
        enabled = false,
        style = CircularCloseButtonStyle.SALT,
        onClick = {},
      )
      CircularCloseButton(
        enabled = false,
        style = CircularCloseButtonStyle.WHITE,
        onClick = {},
      )
    }
  }
}
