/*
 * Draws a full-width row with a bold, brand-colored title from a string resource and a right caret
 * icon, and calls onRowClicked when the row is tapped. The title takes all leftover width, which
 * keeps the caret at the right edge.
 */
package com.telmedor.money.savings.overview.view.components

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.telmedor.compose.GustoText
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.bold
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.gustosavings.R

@Composable
fun OverviewNavigationItem(
  @StringRes titleRes: Int,
  onRowClicked: () -> Unit,
) {
  // Remembered so the same interaction source survives recomposition; it is paired with a null
  // indication, so taps show no ripple.
  val source = remember { MutableInteractionSource() }

  // Padding is applied before clickable, so only the area inside the padding responds to taps.
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .padding(mediumPadding())
      .clickable(
        interactionSource = source,
        indication = null,
        onClick = { onRowClicked() }
      ),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
  ) {
    GustoText(
      text = stringResource(titleRes),
      modifier = Modifier.weight(1f),
      style = workmateTypography.body.bold().withColor(brand800)
    )

    // The caret has no content description and is centered vertically, while the title keeps the
    // row's top alignment.
    Image(
      painter = painterResource(id = R.drawable.ic_caret_round_right),
      contentDescription = null,
      modifier = Modifier.align(Alignment.CenterVertically)
    )
  }
}
