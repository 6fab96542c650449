/*
 * Shows a preview of a radio card group. The current selection, the deselect permission and the
 * enabled flag are held in remembered state and passed into RadioSelectCardGroup. Two
 * HorizontalToggle rows below the group write to the two flags, and the group reads the new values
 * on the next recomposition. The group's onSelect callback is the only thing that changes the
 * selection.
 */
package com.telmedor.compose.select.card.radio

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.MaterialTypography
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.toggle.HorizontalToggle
import com.telmedor.compose.xxSmallPadding

public object `ComposableSingletons$RadioSelectCardGroupPreviewKt` {
  // Preview content: a radio card group with toggles for its deselect and enabled options.
  internal val `lambda$-99875851`: @Composable () -> Unit = {
    val options = listOf(
        SelectCardPreviewOption("1", "Option 1", "Subtext", "Footnote"),
        SelectCardPreviewOption("2", "Option 2", "Subtext", "Footnote"),
        SelectCardPreviewOption("3", "Option 3", "Subtext", "Footnote"),
    )

    var selectedOption : SelectCardPreviewOption? by remember { mutableStateOf(null) }

    var canDeselect : Boolean by remember { mutableStateOf(false) }

    var enabled : Boolean by remember { mutableStateOf(true) }

    val modifier : Modifier = Modifier.fillMaxSize().background(color = neutral0).padding(
            vertical = largePadding(),
            horizontal = mediumPadding(),
            )
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
      // The selection is read once into a local so the label below is built from a single snapshot
      // of the state.
      val keyString = selectedOption
      // Shows the selected option's id, or "None" when nothing is picked, e.g. "Selection: 2"
      // after the second card is chosen.
      val text = "Selection: ${keyString?.id ?: "None"}"

      Text(text = text)

      RadioSelectCardGroup(
          modifier = Modifier.padding(top = mediumPadding()),
          items = options,
          selectedItem = selectedOption,
          allowUnselect = canDeselect,
          enabled = enabled,
          onSelect = { item: SelectCardPreviewOption, isSelected: Boolean ->
              when (isSelected) {
                  true -> selectedOption = item
                  // A deselect event clears the selection only when it names the item that is
                  // currently selected. An event for any other item leaves the selection
                  // unchanged.
                  false -> if (selectedOption == item) selectedOption = null
              }
          },
      )

      Text(
          modifier = Modifier.padding(top = mediumPadding()),
          text = "Can deselect:",
          style = withColor(
              style = MaterialTypography().h5,
              color = neutral1900,
          ),
      )
      HorizontalToggle(
          modifier = Modifier.padding(top = xxSmallPadding()),
          options = BooleanToggleOption.entries.reversed(),
          initialSelectedOption = BooleanToggleOption.NO,
      ) {
        // The callback receives the chosen BooleanToggleOption, and its Boolean value goes
        // straight into canDeselect.
        canDeselect = it.value
      }

      Text(
          modifier = Modifier.padding(top = mediumPadding()),
          text = "Enabled:",
          style = withColor(
              style = MaterialTypography().h5,
              color = neutral1900,
          ),
      )
      HorizontalToggle(
          modifier = Modifier.padding(top = xxSmallPadding()),
          options = BooleanToggleOption.entries,
          initialSelectedOption = BooleanToggleOption.YES,
      ) {
        enabled = it.value
      }
    }
  }
}
