package com.telmedor.benefits.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.telmedor.android.tools.FeatureState
import com.telmedor.benefits.model.InternalBenefitsUI
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.neutral200
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.data.service.PerksDashboardQuery
import com.telmedor.money.data.service.type.OEPCardStatus
import com.telmedor.money.data.service.type.StrideHealthEligibilityStatus
import com.telmedor.money.perks.model.GlicRxUI
import com.telmedor.money.perks.model.LadderLifeUI
import com.telmedor.money.perks.model.LemonadePerkUI
import com.telmedor.money.perks.model.OEPState
import com.telmedor.money.perks.model.OpenEnrollmentCardCallbacks
import com.telmedor.money.perks.model.OpenEnrollmentUI
import com.telmedor.money.perks.model.PerkEligibility
import com.telmedor.money.perks.model.PerksRecommendationState
import com.telmedor.money.perks.model.PerksUI
import com.telmedor.money.perks.model.SaviUI
import com.telmedor.money.perks.model.StrideBenefit
import com.telmedor.money.perks.model.StrideHealthUI
import com.telmedor.money.perks.model.toOpenEnrollmentPeriodUi
import com.telmedor.money.perks.view.RecommendationCardCallbacks
import com.telmedor.recommendations.model.Recommendation

/**
 * Marked for code coverage to be treated as generated code.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun BenefitsDashboardScreenUnenrolled() {
  // The theme flag is read from WalletFeatureFlags each time this composes, so the result follows
  // the current flag state. The content block is empty, so only WorkbenchTheme itself is composed.
  WorkbenchTheme(
    WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive(),
  ) {
  }
}

/**
 * Takes no parameters; every value below is a fixed literal, so the output is the same on each
 * composition.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun BenefitsDashboardScreenStridePreview() {
  // Shared by the open enrollment card and the Stride health benefit
  val health = PerksDashboardQuery.Health(
    1,
    StrideHealthEligibilityStatus.ELIGIBLE,
    false,
    false,
    2025,
    "endDateForStateOep",
    8,
    "openEnrollmentEndDate",
    OEPCardStatus.COUNTING_DOWN,
    "openEnrollmentStartDate",
  )
  // The theme flag is fixed at false, so this rendering does not change with the live feature flag
  // state.
  WorkbenchTheme(false) {
    // The Box and the screen modifier both apply neutral200, so the background stays the same even
    // where the screen does not fill the Box.
    Box(modifier = Modifier.background(neutral200), contentAlignment = Alignment.TopStart) {
      // Arguments before openEnrollmentCardCallbacks are positional, so adding, removing or
      // reordering parameters of BenefitsDashboardScreen silently shifts these values. The six
      // empty lambdas fill callback slots and do nothing when invoked.
      BenefitsDashboardScreen(
        Modifier.background(neutral200),
        FeatureState.loaded(
          InternalBenefitsUI(
            false,
            emptyList(),
          ),
        ),
        RepoResult.Complete(
          PerksUI(
            GlicRxUI(60.0, PerkEligibility.ELIGIBLE),
            StrideHealthUI(
              OpenEnrollmentUI(
                "Wed Nov 1",
                "Fri Dec 15",
                OEPState.None,
              ),
              health.toOpenEnrollmentPeriodUi(false),
              PerkEligibility.ELIGIBLE,
              listOf(
                StrideBenefit.StrideHealthBenefit(health),
                StrideBenefit.StrideVisionBenefit(
                  PerksDashboardQuery.Vision(
                    1,
                    StrideHealthEligibilityStatus.ELIGIBLE,
                    "",
                    false,
                    false,
                  ),
                ),
                StrideBenefit.StrideDentalBenefit(
                  PerksDashboardQuery.Dental(
                    1,
                    StrideHealthEligibilityStatus.ELIGIBLE,
                    "",
                    false,
                    false,
                  ),
                ),
              ),
            ),
            LemonadePerkUI(
              "",
              PerkEligibility.INELIGIBLE,
              null,
            ),
            LemonadePerkUI(
              "",
              PerkEligibility.INELIGIBLE,
              null,
            ),
            LadderLifeUI(
              "",
              PerkEligibility.INELIGIBLE,
            ),
            SaviUI(
              "",
              PerkEligibility.INELIGIBLE,
            ),
          ),
        ),
        RepoResult.Complete(
          PerksRecommendationState(
            Recommendation(
              "id",
              "stride_health_v3",
              emptyList(),
              "Some title",
              "Some Content",
            ),
          ),
        ),
        { },
        { },
        { },
        {},
        {},
        {},
        openEnrollmentCardCallbacks = OpenEnrollmentCardCallbacks({}, {}),
        recommendationCardCallbacks = RecommendationCardCallbacks({}, {}, {}),
        onBenefitsCardClick = {},
        isCSLLEnabled = false,
        isShowBackgroundCheckWidget = true,
      )
    }
  }
}
