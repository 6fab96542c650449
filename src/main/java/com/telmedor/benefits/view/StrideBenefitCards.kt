/*
 * Renders one dashboard card for each entry in a StrideHealthUI's benefit list, in list order,
 * stacked in a single spaced column. A tap on a card is reported to the caller together with the
 * benefit it shows. Every card shares the same Stride icon and product label, while its title and
 * subtitle come from string resources carried by the benefit itself. The action icon depends on
 * the benefit's kind: partner-link benefits get an external-link icon and all others get a
 * chevron. A preview builds sample state with one health, one vision and one dental benefit.
 */
package com.telmedor.benefits.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.benefits.R
import com.telmedor.compose.foundations.ActionIcons
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.neutral200
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.data.service.PerksDashboardQuery
import com.telmedor.money.data.service.type.OEPCardStatus
import com.telmedor.money.data.service.type.StrideHealthEligibilityStatus
import com.telmedor.money.perks.model.OEPState
import com.telmedor.money.perks.model.OpenEnrollmentPeriodUI
import com.telmedor.money.perks.model.OpenEnrollmentUI
import com.telmedor.money.perks.model.PerkEligibility
import com.telmedor.money.perks.model.StrideBenefit
import com.telmedor.money.perks.model.StrideHealthUI

/** Content view for the stride health benefits. */
@Composable
fun StrideBenefitCards(
  strideHealthUI: StrideHealthUI,
  onStrideBenefit: (StrideBenefit) -> Unit,
) {
  // Marking the column as a traversal group makes accessibility services read the cards together,
  // in order, before moving on to content outside the column.
  Column(
    modifier = Modifier.semantics { isTraversalGroup = true },
    verticalArrangement = Arrangement.spacedBy(mediumPadding()),
    horizontalAlignment = Alignment.Start,
  ) {
    // An empty benefit list produces an empty column with no cards.
    strideHealthUI.strideBenefits.forEach { strideBenefit ->
      val iconRes = R.drawable.ic_stride_icon
      // The icon and label are the same for every benefit, and the label doubles as the icon's
      // content description.
      val productName = stringResource(id = R.string.benefits_dashboard_stride)

      // The click lambda is remembered against both the callback and the benefit, so
      // recompositions reuse it unless either one changes. The test tag is looked up in the
      // screen's tag map by the benefit's product.
      BenefitsDashboardCard(
        leftIconRes = iconRes,
        leftIconContentDescription = productName,
        actionIconRes =
          if (strideBenefit is StrideBenefit.PartnerLinkBenefit) {
            // The choice depends only on whether the benefit is the PartnerLinkBenefit subtype.
            ActionIcons.EXTERNAL_LINK
          } else {
            ActionIcons.CHEVRON_RIGHT
          },
        actionIconContentDescription = null,
        title = stringResource(id = strideBenefit.title),
        subtitle = stringResource(id = strideBenefit.subtitle),
        onClick = remember(onStrideBenefit, strideBenefit) { { onStrideBenefit(strideBenefit) } },
        modifier = Modifier.testTag(BenefitsDashboardScreenTags.strideCards[strideBenefit.product] ?: ""),
      )
    }
  }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
@Preview
private fun StrideBenefitCardsPreview() {
  Box(
    modifier = Modifier.background(neutral200),
    contentAlignment = Alignment.TopStart,
  ) {
    val health = StrideBenefit.StrideHealthBenefit(
      PerksDashboardQuery.Health(
        priority = 1,
        status = StrideHealthEligibilityStatus.ELIGIBLE,
        shouldAdoptCompanyOffering = false,
        shouldEnrollInCompanyOffering = false,
        coverageYear = 2025,
        endDateForStateOep = "endDateForStateOep",
        numberOfDaysUntilFederalOepEnds = 8,
        openEnrollmentEndDate = "openEnrollmentEndDate",
        openEnrollmentPeriodCardStatus = OEPCardStatus.COUNTING_DOWN,
        openEnrollmentStartDate = "openEnrollmentStartDate",
      )
    )
    val vision = StrideBenefit.StrideVisionBenefit(
      PerksDashboardQuery.Vision(
        priority = 1,
        status = StrideHealthEligibilityStatus.ELIGIBLE,
        partnerLink = "",
        shouldAdoptCompanyOffering = false,
        shouldEnrollInCompanyOffering = false,
      )
    )
    val dental = StrideBenefit.StrideDentalBenefit(
      PerksDashboardQuery.Dental(
        priority = 1,
        status = StrideHealthEligibilityStatus.ELIGIBLE,
        partnerLink = "",
        shouldAdoptCompanyOffering = false,
        shouldEnrollInCompanyOffering = false,
      )
    )
    // The benefits are listed as health, vision, then dental, and the cards render in that same
    // order.
    val strideHealthUI =
      StrideHealthUI(
        openEnrollmentUI = OpenEnrollmentUI("Wed Nov 1", "Fri Dec 15", OEPState.None),
        openEnrollmentPeriodUI = OpenEnrollmentPeriodUI.Hide,
        eligibility = PerkEligibility.ELIGIBLE,
        strideBenefits = listOf(health, vision, dental),
      )

    // Passing a no-op callback means taps do nothing in the preview.
    StrideBenefitCards(strideHealthUI = strideHealthUI, onStrideBenefit = {})
  }
}
