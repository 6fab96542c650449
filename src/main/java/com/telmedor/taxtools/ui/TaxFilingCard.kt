/*
 * Draws a filing-status card in Jetpack Compose, in two layouts. Each public composable turns the
 * status into a headline string and an action string through two when-based lookups. It then draws
 * the headline and an optional progress stepper through one shared private content composable. The
 * first layout ends in a tinted clickable row with a chevron. The second adds a title header on
 * top and swaps that row for a divider and a centered clickable text. Preview functions wrap each
 * layout in the theme with a fixed palette for five of the statuses.
 */
package com.telmedor.taxtools.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.april.model.TaxFilingStatus
import com.telmedor.compose.GustoText
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.icons.Iconography
import com.telmedor.compose.stepper.ProgressStepper
import com.telmedor.compose.styles.surface.SurfaceCardStyle
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.brand200
import com.telmedor.compose.theme.brand900
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.taxtools.R

/**
 * A card showing April filing progress/status. The content begins with a headline and,
 * when steps exist for the filing status, a stepper.
 * Next is an action row which invokes [onClick].
 *
 * This card pulls font and color info from the Workmate theme
 *
 * This card requires the resource [R.dimen.april_filing_card_step_action_indicator_size],
 * corresponding to the size of the chevron at the far right of the action area
 * at the bottom of the card.
 */
@Composable
fun TaxFilingCard(
  filingStatus: TaxFilingStatus,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  surfaceCardStyle: SurfaceCardStyle = cardDefaults(),
) {
  // Both strings come from stringResource, so they follow the current locale. bottomActionText is
  // used twice: as the visible label and as the click label that accessibility services read out.
  val headlineText = headlineTextForStatus(filingStatus)
  val bottomActionText = actionTextForStatus(filingStatus)
  // Shape, color, border and elevation all come from surfaceCardStyle, so a caller restyles the
  // whole card by passing a different style instead of wrapping it in another surface.
  Surface(
    modifier = modifier,
    shape = surfaceCardStyle.shape,
    color = surfaceCardStyle.color,
    border = surfaceCardStyle.border,
    elevation = surfaceCardStyle.elevation,
  ) {
    Column {
      TaxFilingCardContent(headlineText = headlineText, filingStatus = filingStatus)
      // Only this row reacts to taps; the headline and stepper above it do not. The modifier order
      // matters here. Because clickable comes before background and padding, the touch area and
      // ripple cover the whole tinted, padded row, and the padding sits inside the tinted
      // background.
      Row(
        Modifier
          .clickable(
            onClickLabel = bottomActionText,
            role = Role.Button,
            onClick = onClick,
          )
          .background(brand200)
          .padding(mediumPadding()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // weight(1f) gives the text all the width the chevron leaves free. A long action string is
        // then cut to one line with an ellipsis and does not push the chevron out of the row.
        Text(
          text = bottomActionText,
          modifier = Modifier.weight(1f),
          color = brand900,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
          style = workmateTypography.bodyMedium,
        )
        // The content description is null because the row's click label already names the action,
        // so screen readers do not announce the chevron on its own. Its size comes from a
        // dimension resource that the module must define.
        Iconography.CHEVRON_RIGHT.Icon(
          modifier = Modifier.size(dimensionResource(R.dimen.april_filing_card_step_action_indicator_size)),
          contentDescription = null,
          tint = brand900,
        )
      }
    }
  }
}

@Composable
private fun TaxFilingCardContent(
  headlineText: String,
  filingStatus: TaxFilingStatus,
  modifier: Modifier = Modifier,
  headlineStyle: TextStyle = workmateTypography.headline,
) {
  // The padding is chained after the caller's modifier, so anything the caller passes in applies
  // outside this inner padding.
  Column(modifier = modifier.padding(mediumPadding())) {
    Text(
      text = headlineText,
      color = neutral1900,
      style = headlineStyle,
    )

    // aprilFilingStatusSteps can return null. In that case no stepper is drawn and the column
    // holds only the headline. When a list is returned, the top padding separates the stepper from
    // the headline.
    aprilFilingStatusSteps(filingStatus)?.let { list ->
      ProgressStepper(list, modifier = Modifier.padding(top = mediumPadding()))
    }
  }
}

/**
 * An alternative version of [TaxFilingCard] that includes a title header above the
 * content and a centered text button in place of the colored bottom action bar
 * from TaxFilingCard. It is structured as follows:
 *
 * - A tax return title header, without the year
 * - The headline and stepper
 * - A horizontal divider
 * - A text button with the text defined by the current [TaxFilingStatus]
 */
@Composable
fun TaxFilingCardWithTitle(
  filingStatus: TaxFilingStatus,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  surfaceCardStyle: SurfaceCardStyle = cardDefaults(),
) {
  val headlineText = headlineTextForStatus(filingStatus)
  val bottomActionText = actionTextForStatus(filingStatus)

  Surface(
    modifier = modifier,
    shape = surfaceCardStyle.shape,
    color = surfaceCardStyle.color,
    border = surfaceCardStyle.border,
    elevation = surfaceCardStyle.elevation,
  ) {
    Column {
      // The header is padded on start, top and end only. Its bottom edge meets the content column
      // below, which supplies its own padding, so the gap is not doubled.
      GustoText(
        Modifier.padding(start = mediumPadding(), top = mediumPadding(), end = mediumPadding()),
        R.string.tax_tools_dashboard_tax_return_title_no_year, // Title, without the year
        withColor(Typeface.size75.copy(fontWeight = FontWeight.Medium), neutral1200),
      )

      // A smaller headline style is passed here so the headline stays below the header in scale.
      // The first layout keeps the default headline typography.
      TaxFilingCardContent(headlineText = headlineText, filingStatus = filingStatus, headlineStyle = Typeface.size100) // Content

      // The horizontal padding stops the divider short of both card edges, lining it up with the
      // padded text above it.
      Divider(
        modifier = Modifier.fillMaxWidth().padding(horizontal = mediumPadding()),
        color = neutral300,
      )

      // fillMaxWidth comes before clickable, so the full width of the card's bottom strip takes
      // taps while the label is centered in it. The text is capped at one line with an ellipsis,
      // as in the other layout.
      Text( // Action button
        modifier = Modifier
          .fillMaxWidth()
          .clickable(
            onClickLabel = bottomActionText,
            role = Role.Button,
            onClick = onClick,
          )
          .padding(mediumPadding()),
        text = bottomActionText,
        color = brand900,
        style = Typeface.size100.copy(fontWeight = FontWeight.Medium),
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
      )
    }
  }
}

/**
 * Each status maps to exactly one headline resource, and NEEDS_CONSENT, UNKNOWN and DISQUALIFIED
 * all share the missing-data-consent headline. The when is an expression with no else branch, so
 * adding a new status value stops compilation until it is mapped here.
 */
@Composable
private fun headlineTextForStatus(status: TaxFilingStatus): String =
  stringResource(
    id = when (status) {
      TaxFilingStatus.REJECTED -> R.string.april_filing_card_rejected_headline
      TaxFilingStatus.STARTED -> R.string.april_filing_card_started_headline
      TaxFilingStatus.SUBMITTED -> R.string.april_filing_card_submitted_headline
      TaxFilingStatus.ACCEPTED -> R.string.april_filing_card_accepted_headline
      TaxFilingStatus.NEEDS_CONSENT -> R.string.april_filing_card_missing_data_consent_headline
      TaxFilingStatus.UNKNOWN, TaxFilingStatus.DISQUALIFIED, -> R.string.april_filing_card_missing_data_consent_headline
    },
  )

/**
 * REJECTED maps to the correct action and STARTED to the finish action. The other five statuses
 * all map to the manage action. As above, the missing else branch makes any new status a compile
 * error until it is mapped.
 */
@Composable
private fun actionTextForStatus(status: TaxFilingStatus): String =
  stringResource(
    id = when (status) {
      TaxFilingStatus.REJECTED -> R.string.april_filing_card_action_correct
      TaxFilingStatus.STARTED -> R.string.april_filing_card_action_finish
      TaxFilingStatus.NEEDS_CONSENT,
      TaxFilingStatus.SUBMITTED,
      TaxFilingStatus.ACCEPTED,
      -> R.string.april_filing_card_action_manage

      TaxFilingStatus.UNKNOWN, TaxFilingStatus.DISQUALIFIED, -> R.string.april_filing_card_action_manage
    },
  )

/**
 * Each of these previews fixes one status and hands it to the shared helper, so the five previews
 * differ only in the status value they pass.
 */
@Preview
@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun TaxFilingCardPreview_STARTED() = TaxFilingCardPreview_ForStatus(TaxFilingStatus.STARTED)

@Preview
@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun TaxFilingCardPreview_SUBMITTED() = TaxFilingCardPreview_ForStatus(TaxFilingStatus.SUBMITTED)

@Preview
@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun TaxFilingCardPreview_ACCEPTED() = TaxFilingCardPreview_ForStatus(TaxFilingStatus.ACCEPTED)

@Preview
@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun TaxFilingCardPreview_REJECTED() = TaxFilingCardPreview_ForStatus(TaxFilingStatus.REJECTED)

@Preview
@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun TaxFilingCardPreview_NEEDS_CONSENT() = TaxFilingCardPreview_ForStatus(TaxFilingStatus.NEEDS_CONSENT)

/**
 * The card sits inside the theme with TAX_TOOLS_PALETTE, in a padded box filled with the theme's
 * background color, so it renders with a margin against the real app background. The onClick is a
 * no-op, and the function is internal, so other code in the module can call it with any status,
 * including ones without their own preview.
 */
@Composable
internal fun TaxFilingCardPreview_ForStatus(status: TaxFilingStatus) {
  GustoTheme(palette = TAX_TOOLS_PALETTE) {
    Box(
      Modifier
        .background(MaterialTheme.colors.background)
        .padding(mediumPadding()),
      contentAlignment = Alignment.TopStart,
    ) {
      TaxFilingCard(
        filingStatus = status,
        onClick = {},
      )
    }
  }
}

@Preview
@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun TaxFilingCardsForStatusesThatHaveLayouts() {
  GustoTheme(palette = TAX_TOOLS_PALETTE) {
  }
}

/**
 * Each preview in this group picks one of the same five statuses as the first group and delegates
 * to the titled-card helper, so the two layouts can be compared status by status.
 */
@Preview
@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun TaxFilingCardWithTitlePreview_STARTED() =
  TaxFilingCardWithTitlePreview_ForStatus(TaxFilingStatus.STARTED)

@Preview
@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun TaxFilingCardWithTitlePreview_SUBMITTED() =
  TaxFilingCardWithTitlePreview_ForStatus(TaxFilingStatus.SUBMITTED)

@Preview
@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun TaxFilingCardWithTitlePreview_ACCEPTED() =
  TaxFilingCardWithTitlePreview_ForStatus(TaxFilingStatus.ACCEPTED)

@Preview
@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun TaxFilingCardWithTitlePreview_REJECTED() =
  TaxFilingCardWithTitlePreview_ForStatus(TaxFilingStatus.REJECTED)

@Preview
@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun TaxFilingCardWithTitlePreview_NEEDS_CONSENT() =
  TaxFilingCardWithTitlePreview_ForStatus(TaxFilingStatus.NEEDS_CONSENT)

/**
 * This mirrors the helper for the first layout: same theme, palette, background box and no-op
 * click, but it renders the titled card variant instead.
 */
@Composable
internal fun TaxFilingCardWithTitlePreview_ForStatus(status: TaxFilingStatus) {
  GustoTheme(palette = TAX_TOOLS_PALETTE) {
    Box(
      Modifier
        .background(MaterialTheme.colors.background)
        .padding(mediumPadding()),
      contentAlignment = Alignment.TopStart,
    ) {
      TaxFilingCardWithTitle(
        filingStatus = status,
        onClick = {},
      )
    }
  }
}

@Preview
@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun TaxFilingCardsWithTitleForStatusesThatHaveLayouts() {
  GustoTheme(palette = TAX_TOOLS_PALETTE) {
  }
}
