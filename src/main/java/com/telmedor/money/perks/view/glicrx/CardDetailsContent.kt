/*
 * Lays out a GlicRxCard's four identifiers in one full-width column: a headline, then
 * label-and-value pairs for BIN, group, PCN and member ID. Each label is a string resource in
 * neutral1400 subhead style, and each value is the card's string in title style. A preview renders
 * the layout with fixed values.
 */
package com.telmedor.money.perks.view.glicrx

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.GustoText
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.xLargePadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.perks.R
import com.telmedor.money.perks.model.GlicRxCard

/**
 * Nothing here is clickable or holds state, and each value is shown exactly as stored, with no
 * masking or formatting.
 */
@Composable
fun CardDetailsContent(card: GlicRxCard) {
  Column(
    Modifier
      .fillMaxWidth()
      .padding(mediumPadding()),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // Extra bottom padding sets the headline apart from the first label.
    GustoText(
      Modifier.padding(bottom = xLargePadding()),
      R.string.glicrx_card_details_title,
      style = workmateTypography.headline
    )
    // Each label has top padding and its value has none, so a value sits tight under its label
    // while the pairs stay spaced apart.
    GustoText(
      Modifier.padding(top = xSmallPadding()),
      R.string.glicrx_card_bin,
      style = workmateTypography.subhead.withColor(neutral1400)
    )
    GustoText(
      text = card.bin,
      style = workmateTypography.title
    )
    GustoText(
      Modifier.padding(top = xSmallPadding()),
      R.string.glicrx_card_group,
      style = workmateTypography.subhead.withColor(neutral1400)
    )
    GustoText(
      text = card.group,
      style = workmateTypography.title
    )
    GustoText(
      Modifier.padding(top = xSmallPadding()),
      R.string.glicrx_card_pcn,
      style = workmateTypography.subhead.withColor(neutral1400)
    )
    GustoText(
      text = card.pcn,
      style = workmateTypography.title
    )
    GustoText(
      Modifier.padding(top = xSmallPadding()),
      R.string.glicrx_card_id,
      style = workmateTypography.subhead.withColor(neutral1400)
    )
    // Only the last value gets bottom padding, which closes the column with the same gap used
    // under the headline.
    GustoText(
      text = card.memberId,
      modifier = Modifier.padding(bottom = xLargePadding()),
      style = workmateTypography.title
    )
  }
}

/**
 * The annotation asks coverage tooling to treat this preview as generated code, and the fixed
 * strings let the layout render in the IDE.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
@Preview
private fun CardDetailsContentPreview() {
  CardDetailsContent(
    card = GlicRxCard(
      memberId = "123456",
      pcn = "ARX",
      group = "GST",
      bin = "023518"
    )
  )
}
