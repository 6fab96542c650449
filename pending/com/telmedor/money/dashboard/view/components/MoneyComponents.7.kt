package com.telmedor.money.dashboard.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource

import com.telmedor.compose.GustoDivider
import com.telmedor.compose.foundations.IconSize
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.money.dashboard.R
import com.telmedor.money.dashboard.view.model.MoneyFundingConfidence

// Content of the payroll funding confidence card: the confidence status row,
// the estimate and funding stats, and an optional call-to-action row.
@Composable
private fun ColumnScope.PayrollFundingConfidenceCardContent(
  confidence: MoneyFundingConfidence,
  modifier: Modifier,
  onCtaClick: (Any?) -> Unit,
) {
  // Medium and Sweep share the warning colour; any subtype not listed falls back to the info
  // container.
  Row(
    modifier =
      Modifier
        .fillMaxWidth()
        .background(
          color =
            when (confidence) {
              is MoneyFundingConfidence.High -> WorkbenchTheme.colors.successContainer
              is MoneyFundingConfidence.Medium,
              is MoneyFundingConfidence.Sweep -> WorkbenchTheme.colors.warningContainer
              is MoneyFundingConfidence.Low -> WorkbenchTheme.colors.errorContainer
              else -> WorkbenchTheme.colors.infoContainer
            }
        )
        .padding(SpacingToken.Base.S400.value),
    horizontalArrangement = Arrangement.spacedBy(space = SpacingToken.Base.S200.value),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Icon(
      painter = painterResource(confidence.iconRes),
      contentDescription = null,
      modifier =
        modifier.size(dimensionResource(IconSize.Small.sizeRes)),
      tint = confidence.iconTint,
    )
    WorkbenchText(
      StringData.Resource(confidence.titleRes),
      typefaceToken = TypefaceToken.Subheading,
      color = WorkbenchTheme.colors.onSurface,
    )
  }

  Row(
    modifier =
      Modifier
        .fillMaxWidth()
        .padding(SpacingToken.Base.S400.value),
    horizontalArrangement = Arrangement.spacedBy(space = SpacingToken.Base.S600.value),
    verticalAlignment = Alignment.Top,
  ) {
    // Equal weights split the row into two even columns.
    Stat(
      modifier = Modifier.weight(1f),
      label = R.string.money_funding_confidence_estimate_label,
      value = confidence.payrollEstimate,
      color = WorkbenchTheme.colors.onSurface,
    )

    // A null amountColor means no emphasis, so the amount uses the normal text colour.
    val amountColor = confidence.amountColor ?: WorkbenchTheme.colors.onSurface
    Stat(
      modifier = Modifier.weight(1f),
      label = confidence.fundingRes,
      value = confidence.shortBy,
      color = amountColor,
    )
  }

  // Copying into a local val lets the null check smart-cast cta; the divider and tappable row
  // appear only when a CTA exists.
  val cta = confidence.cta
  if (cta != null) {
    GustoDivider()
    // Keyed on both onCtaClick and cta, so the click lambda keeps its identity across
    // recompositions and is rebuilt only when either changes, which lets clickable skip needless
    // updates.
    val onClick = remember(onCtaClick, cta) { { onCtaClick(cta.event) } }
    Row(
      modifier =
        Modifier
          .fillMaxWidth()
          .clickable(onClick = onClick)
          .padding(SpacingToken.Base.S400.value),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // Weight 1f lets the label take the spare width, pushing the chevron to the end.
      WorkbenchText(
        text = StringData.Resource(resId = cta.ctaRes),
        typefaceToken = TypefaceToken.Label,
        modifier = Modifier.weight(1f),
        color = WorkbenchTheme.colors.primary,
      )
      // The caller's modifier sizes both icons here and in the status row, not the card rows.
      Icon(
        painter = painterResource(R.drawable.ic_wb_chevron_right),
        contentDescription = null,
        modifier =
          modifier.size(dimensionResource(IconSize.Small.sizeRes)),
        tint = WorkbenchTheme.colors.primary,
      )
    }
  }
}
