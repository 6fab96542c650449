/*
 * Draws a pill-shaped toggle with one equally wide slot per option, with a rounded backdrop that
 * slides under the selected option. It measures the option row after layout and stores its size in
 * state. That size gives each slot's pixel width, which sets both the backdrop size and the target
 * of its slide animation. A click updates the toggle's own selected index, and the animation
 * follows that change. The preview composable stacks two toggles, where the second switches
 * whether the first stretches its options.
 */
package com.telmedor.compose.toggle

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.telmedor.compose.GustoText
import com.telmedor.compose.R
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.theme.MaterialTypography
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.neutral900
import com.telmedor.compose.theme.withColor

/**
 * A toggle that allows you to select from a set of options.
 * The width of each option is always equal, the longest text option needs to fit horizontally, perhaps truncated
 * The toggle looks like a pill with an animated selection backdrop.
 */
@Composable
fun <T : HorizontalToggleOption> HorizontalToggle(
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  backgroundColor: Color = neutral400,
  selectedItemBackground: Color = neutral0,
  itemTextStyle: TextStyle = MaterialTypography().button,
  selectedItemTextColor: Color = neutral1900,
  unselectedItemTextColor: Color = neutral900,
  optionsFillMaxWidth: Boolean = false,
  optionVerticalPadding: Dp = smallPadding(),
  optionHorizontalPadding: Dp = mediumPadding(),
  options: List<T>,
  initialSelectedOption: T? = null,
  onSelectOption: (T) -> Unit,
) {
  val density = LocalDensity.current
  // indexOf returns -1 when initialSelectedOption is null or not in the list, so no option is
  // marked selected until a click. Because remember has no key, later changes to
  // initialSelectedOption are ignored.
  var selectedIndex by remember { mutableStateOf(options.indexOf(initialSelectedOption)) }
  // Both sizes stay 0 until the row below reports its size after layout, so the first frame draws
  // a zero-width backdrop.
  var rowWidth by remember { mutableStateOf(0) }
  var rowHeight by remember { mutableStateOf(0) }
  // Integer division in pixels, for example 301 / 2 = 150. An empty options list throws
  // ArithmeticException here.
  val itemWidth = rowWidth / options.size
  // The starting value is read only once, when itemWidth is still 0, so the backdrop begins at
  // offset 0 and slides to its slot once the width is known.
  val selectionTransitionProgress = remember {
    Animatable(itemWidth.times(selectedIndex).toFloat())
  }

  // The inset is doubled because it is taken from both the top and bottom edges of the backdrop.
  val internalVerticalPadding =
    dimensionResource(id = R.dimen.horizontal_toggle_selection_vertical_inset).times(2)
  // Doubled for the same reason, covering the left and right edges.
  val internalHorizontalPadding =
    dimensionResource(id = R.dimen.horizontal_toggle_selection_horizontal_inset).times(2)

  // Keyed on both values, so the slide restarts on a click and also when the measured width first
  // arrives or changes. For example, itemWidth 150 with index 1 animates to 150 px over 300 ms.
  LaunchedEffect(selectedIndex, itemWidth) {
    selectionTransitionProgress.animateTo(
      (itemWidth * selectedIndex).toFloat(),
      animationSpec = tween(durationMillis = 300)
    )
  }

  // Box stacks its children in order, so the Surface is drawn first and sits behind the option
  // texts.
  Box(
    modifier = modifier
      .then(
        Modifier
          .clip(
            RoundedCornerShape(dimensionResource(id = R.dimen.horizontal_toggle_corner_radius))
          )
          .background(backgroundColor)
      ),
    contentAlignment = Alignment.TopStart,
    content = {
      Surface(
        modifier = Modifier
          .padding(
            2.dp
          )
          .offset { IntOffset(selectionTransitionProgress.value.toInt(), 0) }
          .size(
            width = with(density) { itemWidth.toDp() }
              .minus(internalHorizontalPadding),
            height = with(density) { rowHeight.toDp() }
              .minus(internalVerticalPadding),
          )
          .testTag("horizontal_toggle_selection_backdrop"),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.horizontal_toggle_internal_corner_radius)),
        color = selectedItemBackground,
        elevation = dimensionResource(R.dimen.horizontal_toggle_selection_elevation)
      ) {
      }

      Row(
        modifier = Modifier
          .background(Color.Transparent)
          .onGloballyPositioned { coordinates ->
            rowWidth = coordinates
              .size
              .width
            // The height is also stored so the backdrop can match the row's height minus its
            // vertical inset.
            rowHeight = coordinates
              .size
              .height
          }
          .testTag("horizontal_toggle_options_row")
          .then(
            if (optionsFillMaxWidth) Modifier
            else Modifier.width(IntrinsicSize.Max)
          ),
        verticalAlignment = Alignment.CenterVertically,
        content = {
          options.forEachIndexed { index, option ->
            val isSelected = selectedIndex == index
            // weight(1f) gives every option an equal share of the row width, and that equal share
            // is what itemWidth assumes.
            Text(
              modifier = Modifier
                .semantics {
                  // Exposes the selected state to accessibility services, because the selection is
                  // otherwise shown only by colour and the backdrop.
                  selected = isSelected
                }
                .clickable(
                  interactionSource = remember { MutableInteractionSource() },
                  indication = null,
                  enabled = enabled,
                  onClickLabel = option.clickLabel
                ) {
                  // The index is set before the callback runs, so the backdrop moves even if the
                  // caller stores nothing.
                  selectedIndex = index
                  onSelectOption(option)
                }
                .padding(
                  horizontal = optionHorizontalPadding,
                  vertical = optionVerticalPadding
                )
                .weight(1f)
                .testTag("horizontal_toggle_option_%s".format(index)),
              text = option.label,
              textAlign = TextAlign.Center,
              lineHeight = itemTextStyle.lineHeight,
              maxLines = 1,
              style = itemTextStyle.withColor(
                if (isSelected) selectedItemTextColor else unselectedItemTextColor
              )

            )
          }
        }
      )
    },
  )
}

/**
 * Renders a demo with sample options. The choice made in the second toggle feeds the
 * optionsFillMaxWidth of the first, so both layout modes can be compared.
 */
@Composable
private fun TogglePreview() {
  val options = listOf(
    TogglePreviewOption(
      id = "1",
      "Paid rest"
    ),
    TogglePreviewOption(
      id = "2",
      "Unpaid meal"
    )
  )
  // Holds the last option picked in the first toggle, whose id is shown in the text below it.
  val selectedOption = remember { mutableStateOf<TogglePreviewOption>(options.last()) }
  // Each option carries the fillMaxWidth value that the second toggle writes into
  // optionsFillMaxWidth.
  val booleanOptions = listOf(
    TogglePreviewBooleanOption(
      fillMaxWidth = true,
      "Yes"
    ),
    TogglePreviewBooleanOption(
      fillMaxWidth = false,
      "No"
    )
  )
  // Starts as false to agree with the second toggle's initial "No" option.
  val optionsFillMaxWidth = remember { mutableStateOf(false) }

  Column(
    modifier = Modifier
      .background(neutral0)
      .padding(largePadding())
  ) {
    // Recomposes with a new optionsFillMaxWidth whenever the second toggle changes it.
    HorizontalToggle(
      modifier = Modifier
        .padding(
          top = xxSmallPadding()
        ),
      optionsFillMaxWidth = optionsFillMaxWidth.value,
      options = options,
      initialSelectedOption = options.first(),
      onSelectOption = { selectedOption.value = it },
    )
    // Reads selectedOption, so it updates on every selection made in the first toggle.
    GustoText(
      modifier = Modifier
        .padding(
          top = mediumPadding()
        ),
      text = "Selection id: ${selectedOption.value.id}",
      style = MaterialTypography().button,
    )

    GustoText(
      modifier = Modifier
        .padding(
          top = largePadding()
        ),
      text = "Options fill screen?",
      style = MaterialTypography().button.copy(
        color = neutral1400,
        fontWeight = FontWeight.Medium
      ),
    )
    // Selecting an option here switches the first toggle between stretching to the full width and
    // sizing to its widest option.
    HorizontalToggle(
      modifier = Modifier
        .padding(
          top = xxSmallPadding()
        ),
      options = booleanOptions,
      initialSelectedOption = booleanOptions.last(),
      onSelectOption = { optionsFillMaxWidth.value = it.fillMaxWidth },
    )
  }
}
