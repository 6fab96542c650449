package com.telmedor.benefits.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.telmedor.android.tools.FeatureState
import com.telmedor.benefits.model.BenefitsPreviewData
import com.telmedor.benefits.model.InternalBenefitsUI
import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.neutral200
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
import com.telmedor.money.perks.model.PerksUI
import com.telmedor.money.perks.model.SaviUI
import com.telmedor.money.perks.model.StrideBenefit
import com.telmedor.money.perks.model.StrideHealthUI
import com.telmedor.money.perks.model.toOpenEnrollmentPeriodUi
import com.telmedor.money.perks.view.RecommendationCardCallbacks

/**
 * Shows a loaded dashboard with an empty benefits list while the perks result is still Loading, so
 * both states render on the same screen.
 */
@UIModePreviews
@Composable
private fun EmptyStatePreview() {
    WorkbenchTheme(false) {
        // Every callback is a no-op, because a preview has no navigation to drive.
        BenefitsDashboardScreen(
            modifier = Modifier,
            state = FeatureState.loaded(
                InternalBenefitsUI(
                    isDashboardPage = true,
                    benefits = emptyList(),
                ),
            ),
            type = null,
            benefitResult = RepoResult.Loading,
            onPrimaryClick = {},
            onBenefitClick = {},
            onSecondaryClick = {},
            onLemonadeLinkClick = {},
            onStrideHealthLinkClick = {},
            onLadderLifeLinkClick = {},
            onOpenEnrollmentCallbacks = OpenEnrollmentCardCallbacks({}, {}),
            onRecommendationCardCallbacks = RecommendationCardCallbacks({}, {}, {}),
            onBenefitCardTypeClick = {},
        )
    }
}

/**
 * Both the dashboard state and the perks result are loading here, which covers the screen before
 * any data has arrived.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun LoadingPreview() {
    WorkbenchTheme(false) {
        BenefitsDashboardScreen(
            modifier = Modifier,
            state = FeatureState.loading(),
            type = null,
            benefitResult = RepoResult.Loading,
            onPrimaryClick = {},
            onBenefitClick = {},
            onSecondaryClick = {},
            onLemonadeLinkClick = {},
            onStrideHealthLinkClick = {},
            onLadderLifeLinkClick = {},
            onOpenEnrollmentCallbacks = OpenEnrollmentCardCallbacks({}, {}),
            onRecommendationCardCallbacks = RecommendationCardCallbacks({}, {}, {}),
            onBenefitCardTypeClick = {},
        )
    }
}

/**
 * Fills every section at once: all benefits from BenefitsPreviewData, plus each perk marked
 * ELIGIBLE. This lets every card be checked in a single render.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun BenefitsDashboardScreenPreview() {
    // One Health value feeds both the open enrollment period and the StrideHealthBenefit entry, so
    // changing a field here changes both cards together.
    val health = PerksDashboardQuery.Health(
        currentPlanYear = 2025,
        endDateForStateOep = "endDateForStateOep",
        estimatedCostForPlan = 8,
        everSubmittedData = false,
        openEnrollmentEndDate = "openEnrollmentEndDate",
        openEnrollmentStartDate = "openEnrollmentStartDate",
        oepBundleIneligibility = false,
        eligibilityStatus = StrideHealthEligibilityStatus.ELIGIBLE,
        id = 1,
        oepCardStatus = OEPCardStatus.INELIGIBLE,
    )
    WorkbenchTheme(false) {
        // The Box and the screen both use neutral200 as the background, so any area the screen
        // does not fill shows the same color.
        Box(modifier = Modifier.background(neutral200)) {
            // Each callback is wrapped in remember, so the same lambda instance survives
            // recomposition instead of a new one being passed each time. This is the only preview
            // that sets isPreview to true; the other previews leave it at the parameter's default.
            BenefitsDashboardScreen(
                modifier = Modifier
                    .background(neutral200),
                state = FeatureState.loaded(
                    InternalBenefitsUI(
                        isDashboardPage = true,
                        benefits = BenefitsPreviewData.ALL_BENEFITS,
                    ),
                ),
                type = null,
                benefitResult = RepoResult.Complete(
                    data = PerksUI(
                        glicRx = GlicRxUI(60.0, PerkEligibility.ELIGIBLE),
                        strideHealth = StrideHealthUI(
                            openEnrollment = OpenEnrollmentUI("Wed Nov 1", "Fri Dec 15", OEPState.MidOEP),
                            openEnrollmentPeriod = health.toOpenEnrollmentPeriodUi(false),
                            eligibility = PerkEligibility.ELIGIBLE,
                            strideBenefits = listOf(
                                StrideBenefit.StrideHealthBenefit(health),
                                StrideBenefit.StrideVisionBenefit(
                                    PerksDashboardQuery.Vision(
                                        id = 1,
                                        eligibilityStatus = StrideHealthEligibilityStatus.ELIGIBLE,
                                        selectedInsuranceProvider = "",
                                        oepBundleIneligibility = false,
                                        saviAds = false,
                                    ),
                                ),
                                StrideBenefit.StrideDentalBenefit(
                                    PerksDashboardQuery.Dental(
                                        id = 1,
                                        eligibilityStatus = StrideHealthEligibilityStatus.ELIGIBLE,
                                        selectedInsuranceProvider = "",
                                        oepBundleIneligibility = false,
                                        saviAds = false,
                                    ),
                                ),
                            ),
                        ),

                        lemonadeBasicPerk = LemonadePerkUI("", PerkEligibility.ELIGIBLE, null),
                        lemonadePerk = LemonadePerkUI(
                            "",
                            PerkEligibility.ELIGIBLE,
                            LemonadePerkUI.Discount(
                                "www.perks.example/lemonade",
                                12.34,
                                "12.34%",
                                null,
                            ),
                        ),
                        ladderLife = LadderLifeUI("", PerkEligibility.ELIGIBLE),
                        savi = SaviUI("", PerkEligibility.ELIGIBLE),
                    ),
                ),
                onPrimaryClick = remember { {} },
                onBenefitClick = remember { {} },
                onSecondaryClick = remember { {} },
                onLemonadeLinkClick = remember { {} },
                onStrideHealthLinkClick = remember { {} },
                onLadderLifeLinkClick = remember { {} },
                onOpenEnrollmentCallbacks = OpenEnrollmentCardCallbacks(
                    onPrimaryClick = remember { { item -> } },
                    onSecondaryClick = remember { { item -> } },
                ),
                onRecommendationCardCallbacks = RecommendationCardCallbacks(
                    onPrimaryClick = remember { { item -> } },
                    onSecondaryClick = remember { { item -> } },
                    onRecommendationClick = remember { { item -> } },
                ),
                onBenefitCardTypeClick = remember { {} },
                isRefreshing = false,
                isPreview = true,
            )
        }
    }
}
