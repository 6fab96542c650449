/*
 * Draws a tappable selection card with a radio button or checkbox, a title, optional subtext and
 * footnote, and an optional trailing image. Taps are handled by the whole card surface, not by the
 * inner control. The card uses a selectable modifier for RADIO and a toggleable one for CHECKBOX,
 * and both report the negation of isSelected through onSelect. The inner RadioButton and Checkbox
 * get null handlers, so they only show the state. Shape, elevation, border and every color come
 * from the SelectCardStyle passed in, and the accessibility click label is chosen by
 * clickLabelPrefixResource unless the caller supplies one. The two previews render six cards each,
 * one set per SelectCardType.
 */
package com.telmedor.compose.select.card

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telmedor.compose.R
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.xxxSmallPadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.MaterialTypography
import com.telmedor.compose.theme.withColor

/**
 * SelectCard component
 *
 *
 * @param modifier Custom modifiers
 * @param title Text to display in the header
 * @param isSelected   Is the checkbox Selected
 * @param enabled If this card is enabled for user interactions
 * @param style A [SelectCardStyle] to use to decide which surface, border and colors to use
 * @param type Select checkbox or radio button style
 * @param selectable Specifies whether the checkbox selection handler, radio or checkbox button
 * is clickable or not. When providing complex subviews, it might be better to make only some parts
 * clickable to avoid ambiguous states (e.g., link versus selectable option)
 * @param subtext Optional text to display below the title
 * @param footnote Optional text to display below the subtext
 * @param imageRes Optional Resource ID for an image to display on the trailing edge of the cell
 * @param onSelect Handler triggered when the interactive element is selected
 */
@Composable
fun SelectCard(
  modifier: Modifier = Modifier,
  title: String,
  isSelected: Boolean,
  enabled: Boolean,
  style: SelectCardStyle,
  type: SelectCardType,
  selectable: Boolean = true,
  subtext: String? = null,
  footnote: String? = null,
  @DrawableRes imageRes: Int? = null,
  selectClickLabel: String? = null,
  unselectClickLabel: String? = null,
  onSelect: ((Boolean) -> Unit),
) {
  // Label for the action a tap would perform, so a selected card describes unselecting. A
  // caller-supplied label wins; otherwise a format string from clickLabelPrefixResource is filled
  // with the title. For example, a selected CHECKBOX card titled "Blue" with no unselectClickLabel
  // formats the uncheck resource with "Blue".
  val clickLabel = if (isSelected) {
    unselectClickLabel
      ?: stringResource(clickLabelPrefixResource(isSelected = true, cardType = type), title)
  } else {
    selectClickLabel
      ?: stringResource(clickLabelPrefixResource(isSelected = false, cardType = type), title)
  }
  // mergeDescendants makes the card one accessibility node, so the title, subtext and control are
  // read together.
  Surface(
    modifier = modifier
      .semantics(mergeDescendants = true) {
        // Supplies only the label for the click action, with a null action. The actual tap
        // handling comes from the selectable or toggleable modifier chained after it through
        // then().
        onClick(label = clickLabel, action = null)
      }
      .testTag("select_card_root")
      .then(
        when (type) {
          // Interaction is disabled when either enabled or selectable is false, though the card is
          // still drawn as enabled when only selectable is false. The callback always receives
          // !isSelected, so tapping an already selected radio card reports false. Whether
          // deselection is allowed is left to the caller.
          SelectCardType.RADIO ->
            Modifier.selectable(
              selected = isSelected,
              enabled = enabled && selectable,
              role = Role.RadioButton,
              onClick = { onSelect(!isSelected) },
            )
          // onValueChange ignores its argument and sends !isSelected, which keeps the reported
          // value identical to the RADIO branch.
          SelectCardType.CHECKBOX ->
            Modifier.toggleable(
              value = isSelected,
              enabled = enabled && selectable,
              role = Role.Checkbox,
              onValueChange = { onSelect(!isSelected) },
            )
        },
      ),
    shape = style.shape,
    color = style.colors().backgroundColor,
    shadowElevation = style.elevation(isSelected),
    border = style.stroke(
      enabled = enabled,
      selected = isSelected,
    ),
  ) {
    // The style's color set is read again here and feeds every color inside the card.
    val styleColors = style.colors()
    Row(
      modifier = Modifier
        .background(
          when {
            // Disabled wins over selected: a selected but disabled card gets
            // disabledBackgroundColor, not selectedBackgroundColor. This Row background is drawn
            // inside the Surface, on top of the Surface's own backgroundColor.
            isSelected && enabled -> styleColors.selectedBackgroundColor
            enabled -> styleColors.backgroundColor
            else -> styleColors.disabledBackgroundColor
          },
        )
        .padding(mediumPadding()),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top,
    ) {
      when (type) {
        SelectCardType.RADIO -> {
          // When disabled, the backdrop keeps its hue but its alpha is replaced by 0.2, whatever
          // alpha the style color had.
          val selectedRadioBackdropColor = if (enabled) {
            styleColors.selectedRadioBackdropColor
          } else {
            styleColors.selectedRadioBackdropColor.copy(
              alpha = 0.2f,
            )
          }
          // A circular backdrop behind the radio button, filled only when the card is selected and
          // transparent otherwise. Its top padding nudges the button down to line up with the
          // title.
          Box(
            modifier = Modifier
              .padding(top = xxxSmallPadding())
              .clip(CircleShape)
              .background(
                color = if (isSelected) selectedRadioBackdropColor else Color.Transparent,
              )
              .size(dimensionResource(R.dimen.select_card_radio_backdrop_size)),
            contentAlignment = Alignment.TopStart,
          ) {
            // onClick is null, so the button only reflects isSelected and draws no separate click
            // target; taps reach the card's selectable modifier.
            RadioButton(
              selected = isSelected,
              onClick = null,
              modifier = Modifier
                .testTag("select_card_radio_button"),
              enabled = enabled,
              colors = RadioButtonDefaults.colors(
                selectedColor = styleColors.selectedColor,
                unselectedColor = styleColors.unselectedColor,
                disabledColor = styleColors.disabledColor,
              ),
            )
          }
        }
        SelectCardType.CHECKBOX -> {
          // onCheckedChange is null for the same reason as the radio button: the toggleable card
          // handles taps.
          Checkbox(
            checked = isSelected,
            onCheckedChange = null,
            modifier = Modifier
              .testTag("select_card_checkbox"),
            enabled = enabled,
            colors = CheckboxDefaults.colors(
              checkedColor = styleColors.selectedColor,
              uncheckedColor = styleColors.unselectedColor,
              disabledColor = styleColors.disabledColor,
            ),
          )
          // End Checkbox section
        }
      }

      // weight(1f) gives the text column all width the control and image leave free, which pushes
      // the image to the trailing edge. The top offset aligns the first text line with the
      // control.
      Column(
        modifier = Modifier
          .weight(1f)
          .padding(top = dimensionResource(R.dimen.select_card_text_vertical_offset))
          .padding(horizontal = smallPadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        // The title is always shown; its extra top padding stacks on the column's offset.
        Text(
          text = title,
          modifier = Modifier
            .testTag("select_card_title")
            .padding(
              top = xxSmallPadding(),
            ),
          color = styleColors.titleColor,
          fontWeight = FontWeight.Medium,
          style = Typeface.size100,
        )

        // Skipped only when subtext is null; an empty string still adds a Text with its top
        // padding.
        subtext?.let {
          Text(
            text = it,
            modifier = Modifier
              .padding(top = xxSmallPadding())
              .testTag("select_card_subtext"),
            color = styleColors.subtextColor,
            style = Typeface.size75,
          )
        }

        // Skipped only when null. The footnote uses a larger top gap than the subtext and overline
        // typography tinted with the style's footnoteColor.
        footnote?.let {
          Text(
            text = it,
            modifier = Modifier
              .padding(top = mediumPadding())
              .testTag("select_card_footnote"),
            style = MaterialTypography().overline.withColor(styleColors.footnoteColor),
          )
        }
      }

      // The image is decorative (null content description), so only the merged text is announced.
      // It dims to the standard disabled alpha when the card is disabled.
      imageRes?.let {
        Image(
          painter = painterResource(it),
          contentDescription = null,
          modifier = Modifier
            .size(dimensionResource(R.dimen.select_card_image_size))
            .testTag("select_card_image"),
          alpha = if (enabled) 1f else ContentAlpha.disabled,
        )
      }
    }
  }
}

/**
 * Preview of RADIO cards covering the selected and unselected states and the subtext, footnote and
 * image variants, all on the ON_LIGHT style.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
@Preview
private fun RadioSelectCardsPreview() {
  // testTagsAsResourceId exposes the card's testTag values as resource ids in the preview's
  // semantics tree.
  GustoTheme {
    // Six cards are stacked at 8 dp spacing inside a column of fixed 296 dp height.
    Column(
      modifier = Modifier
        .background(MaterialTheme.colorScheme.background)
        .fillMaxWidth()
        .padding(all = 8.dp)
        .height(296.dp)
        .semantics {
          testTagsAsResourceId = true
        },
      verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
      // No-op onSelect: the preview only renders states and never changes isSelected.
      SelectCard(
        modifier = Modifier.fillMaxWidth(),
        title = "Blue",
        isSelected = true,
        enabled = true,
        style = SelectCardStyleDefaults.ON_LIGHT,
        type = SelectCardType.RADIO,
        onSelect = {},
      )

      SelectCard(
        modifier = Modifier.fillMaxWidth(),
        title = "Blue",
        isSelected = false,
        enabled = true,
        style = SelectCardStyleDefaults.ON_LIGHT,
        type = SelectCardType.RADIO,
        onSelect = {},
      )

      SelectCard(
        modifier = Modifier.fillMaxWidth(),
        title = "Robin Egg Blue",
        isSelected = true,
        enabled = true,
        style = SelectCardStyleDefaults.ON_LIGHT,
        type = SelectCardType.RADIO,
        subtext = "This is nicer than a blue.",
        onSelect = {},
      )

      SelectCard(
        modifier = Modifier.fillMaxWidth(),
        title = "Robin Egg Blue",
        isSelected = false,
        enabled = true,
        style = SelectCardStyleDefaults.ON_LIGHT,
        type = SelectCardType.RADIO,
        footnote = "This is nicer than a blue.",
        onSelect = {},
      )

      SelectCard(
        modifier = Modifier.fillMaxWidth(),
        title = "Robin Egg Blue",
        isSelected = true,
        enabled = true,
        style = SelectCardStyleDefaults.ON_LIGHT,
        type = SelectCardType.RADIO,
        subtext = "This is nicer than a blue.",
        imageRes = R.drawable.art_empty_state,
        onSelect = {},
      )

      SelectCard(
        modifier = Modifier.fillMaxWidth(),
        title = "Robin Egg Blue",
        isSelected = true,
        enabled = true,
        style = SelectCardStyleDefaults.ON_LIGHT,
        type = SelectCardType.RADIO,
        subtext = "This is nicer than a blue.",
        imageRes = R.drawable.art_bennies,
        onSelect = {},
      )
    }
  }
}

/**
 * Same layout and variants as the radio preview, but with CHECKBOX cards, so it shows the
 * toggleable path and the Checkbox control.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
@Preview
private fun CheckboxSelectCardsPreview() {
  // The same GustoTheme wrapper and resource-id test tags as the radio preview.
  GustoTheme {
    Column(
      modifier = Modifier
        .background(MaterialTheme.colorScheme.background)
        .fillMaxWidth()
        .padding(all = 8.dp)
        .height(296.dp)
        .semantics {
          testTagsAsResourceId = true
        },
      verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
      SelectCard(
        modifier = Modifier.fillMaxWidth(),
        title = "Blue",
        isSelected = true,
        enabled = true,
        style = SelectCardStyleDefaults.ON_LIGHT,
        type = SelectCardType.CHECKBOX,
        onSelect = {},
      )

      SelectCard(
        modifier = Modifier.fillMaxWidth(),
        title = "Blue",
        isSelected = false,
        enabled = true,
        style = SelectCardStyleDefaults.ON_LIGHT,
        type = SelectCardType.CHECKBOX,
        onSelect = {},
      )

      SelectCard(
        modifier = Modifier.fillMaxWidth(),
        title = "Robin Egg Blue",
        isSelected = true,
        enabled = true,
        style = SelectCardStyleDefaults.ON_LIGHT,
        type = SelectCardType.CHECKBOX,
        subtext = "This is nicer than a blue.",
        onSelect = {},
      )

      SelectCard(
        modifier = Modifier.fillMaxWidth(),
        title = "Robin Egg Blue",
        isSelected = false,
        enabled = true,
        style = SelectCardStyleDefaults.ON_LIGHT,
        type = SelectCardType.CHECKBOX,
        footnote = "This is nicer than a blue.",
        onSelect = {},
      )

      SelectCard(
        modifier = Modifier.fillMaxWidth(),
        title = "Robin Egg Blue",
        isSelected = true,
        enabled = true,
        style = SelectCardStyleDefaults.ON_LIGHT,
        type = SelectCardType.CHECKBOX,
        subtext = "This is nicer than a blue.",
        imageRes = R.drawable.art_empty_state,
        onSelect = {},
      )

      SelectCard(
        modifier = Modifier.fillMaxWidth(),
        title = "Robin Egg Blue",
        isSelected = true,
        enabled = true,
        style = SelectCardStyleDefaults.ON_LIGHT,
        type = SelectCardType.CHECKBOX,
        subtext = "This is nicer than a blue.",
        imageRes = R.drawable.art_bennies,
        onSelect = {},
      )
    }
  }
}

/**
 * Picks the format string resource for the default click label from the card's current state and
 * type. It describes the next action: a selected RADIO card maps to the unselect format, and an
 * unselected CHECKBOX card maps to the check format. SelectCard fills the returned resource with
 * the title as its single argument.
 */
private fun clickLabelPrefixResource(
  isSelected: Boolean,
  cardType: SelectCardType,
): Int =
  when (cardType) {
    // RADIO uses the select/unselect wording.
    SelectCardType.RADIO ->
      if (isSelected) {
        R.string.select_card_click_label_unselect_format
      } else {
        R.string.select_card_click_label_select_format
      }

    // CHECKBOX uses the check/uncheck wording instead, matching Role.Checkbox on the toggleable
    // modifier.
    SelectCardType.CHECKBOX ->
      if (isSelected) {
        R.string.select_card_click_label_uncheck_format
      } else {
        R.string.select_card_click_label_check_format
      }
  }
