/*
 * Renders a tappable, bordered row with a two-line text column and a trailing chevron, and reports
 * taps through one caller-supplied callback. The caller's modifier comes first, followed by width,
 * border, clip, click handling, padding and a test tag. Because clickable sits outside the
 * padding, the whole padded area responds to taps. A preview composable shows the card with sample
 * values of one and three days.
 */
package com.telmedor.money.bankingtransfers.view.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.GustoText
import com.telmedor.compose.foundations.Icon
import com.telmedor.compose.foundations.IconSize
import com.telmedor.compose.foundations.Icons
import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.theme.withColor
import com.telmedor.money.bankingtransfers.R

/**
 * Tag set on the card's root row so UI tests can find and tap the card. It is internal so tests in
 * the same module can reference it.
 */
internal const val TRANSFER_ADD_BANK_ENTRY_POINT_CARD_TEST_TAG = "transfer_add_bank_entry_point_card"

/**
 * Bordered card that prompts the user to add an external bank account.
 *
 * @param achEstimateLowerDays Lower end of the typical bank-to-bank transfer range, in days.
 * @param achEstimateUpperDays Upper end of the typical bank-to-bank transfer range, in days.
 * @param onAddBankClicked Invoked when the user taps the card.
 */
@Composable
internal fun AddExternalBankEntryPointCard(
  achEstimateLowerDays: Int,
  achEstimateUpperDays: Int,
  onAddBankClicked: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // One shape feeds both the border and the clip, so the drawn outline and the clipped press area
  // follow the same rounded corners.
  val shape = RoundedCornerShape(RadiusToken.Base.R350.value)

  // Order matters here: clip comes before clickable so the press indication stays inside the
  // rounded corners, and padding comes after clickable so taps on the padding still count.
  Row(
    modifier =
      modifier
        .fillMaxWidth()
        .border(
          dimensionResource(R.dimen.money_movement_card_hairline_thickness),
          neutral300,
          shape,
        ).clip(shape)
        .clickable(onClick = onAddBankClicked)
        .padding(
          horizontal = SpacingToken.Base.S400.value,
          vertical = dimensionResource(R.dimen.money_movement_add_bank_card_padding_vertical),
        ).testTag(TRANSFER_ADD_BANK_ENTRY_POINT_CARD_TEST_TAG),
    horizontalArrangement = Arrangement.spacedBy(SpacingToken.Base.S300.value),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // weight(1f) gives the text column all width left after the chevron and spacing, which keeps
    // the icon pinned to the trailing edge.
    Column(
      modifier = Modifier.weight(1f),
      verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S50.value),
      horizontalAlignment = Alignment.Start,
    ) {
      GustoText(
        text = stringResource(R.string.money_movement_add_bank_title),
        style = Typeface.size75.copy(fontWeight = FontWeight.Medium).withColor(neutral1900),
      )
      // The subtitle resource takes two format arguments, filled in order with the lower and then
      // the upper day count. For example, the preview passes 1 and 3 in that order.
      GustoText(
        text =
          stringResource(
            R.string.money_movement_add_bank_subtitle,
            achEstimateLowerDays,
            achEstimateUpperDays,
          ),
        style = Typeface.size50.withColor(neutral1400),
      )
    }
    // The chevron has no click handler of its own, so a tap on it is handled by the row's
    // clickable.
    Icon(
      icon = Icons.CHEVRON_RIGHT,
      size = IconSize.Small,
      color = brand800,
    )
  }
}

@Preview(showBackground = true)
@Composable
fun AddExternalBankEntryPointCardPreview() {
  // Padding around the preview keeps the card's border off the preview edges.
  Column(
    modifier = Modifier.padding(SpacingToken.Base.S400.value),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    AddExternalBankEntryPointCard(
      achEstimateLowerDays = 1,
      achEstimateUpperDays = 3,
      onAddBankClicked = {},
    )
  }
}
