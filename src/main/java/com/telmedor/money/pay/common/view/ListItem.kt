/*
 * Draws one full-width list row: a round grey badge holding an illustration, a title that fills
 * the leftover width, and an optional trailing subtext, all centred vertically. Two previews show
 * the same sample in light and dark themes, once without and once with subtext.
 */
package com.telmedor.money.pay.common.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.telmedor.compose.GustoText
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.theme.padding
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.Medium
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.pay.common.model.ListItemData

/**
 * Caller modifiers come first in the chain, so a caller's background also covers the padding added
 * after them.
 */
@Composable
fun ListItem(
  modifier: Modifier = Modifier,
  data: ListItemData,
) {
  Row(
    modifier = modifier.fillMaxWidth().padding(SpacingToken.Base.S400),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(SpacingToken.Base.S300.value),
  ) {
    // Clip comes before background so the grey fill stays inside the circle; swapping them would
    // paint a square.
    Box(
      modifier =
        Modifier
          .size(SpacingToken.Base.S1000.value)
          .clip(CircleShape)
          .background(neutral300),
      contentAlignment = Alignment.Center,
    ) {
      // A null description marks the illustration as decorative, so screen readers announce only
      // the texts.
      Image(
        imageVector = ImageVector.vectorResource(data.illustration.id),
        contentDescription = null,
        modifier = Modifier.size(SpacingToken.Base.S600.value),
      )
    }

    // Weight 1 gives the title all width left after the badge and subtext, pushing the subtext to
    // the trailing edge.
    GustoText(
      text = data.title(),
      style = workmateTypography.subhead.Medium().withColor(neutral1900),
      modifier = Modifier.weight(1f),
    )

    // A null subtext emits nothing, and the title then runs to the row's end.
    data.subtext?.let {
      GustoText(
        text = it,
        style = workmateTypography.body.withColor(neutral1400),
      )
    }
  }
}

@PreviewLightDark
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun ListItemPreview_WithoutSubtext() {
  GustoTheme {
    // The theme background is set through the modifier so the row has a visible backdrop in both
    // preview modes.
    ListItem(
      modifier = Modifier.background(color = MaterialTheme.colorScheme.background),
      data = ListItemPreviewSample,
    )
  }
}

@PreviewLightDark
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun ListItemPreview_WithSubtext() {
  GustoTheme {
    ListItem(
      modifier = Modifier.background(color = MaterialTheme.colorScheme.background),
      data = ListItemPreviewSample.copy(subtext = "Moderate"),
    )
  }
}
