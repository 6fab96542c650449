package com.telmedor.benefits.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.android.tools.FeatureState
import com.telmedor.benefits.model.BenefitsPreviewData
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
import com.telmedor.money.perks.model.PerksUI
import com.telmedor.money.perks.model.SaviUI
import com.telmedor.money.perks.model.StrideBenefit
import com.telmedor.money.perks.model.StrideHealthUI
import com.telmedor.money.perks.model.toOpenEnrollmentPeriodUi
import com.telmedor.money.perks.view.RecommendationCardCallbacks

/**
 * Shows the dashboard in its loaded state with every perk type filled in. All callbacks are
 * no-ops, so nothing navigates from the preview.
 */
@PreviewLayoutNexus
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun BenefitsDashboardScreenWithoutSavi() {
    // The same Health record feeds both openEnrollmentData2 and the StrideHealthBenefit entry, so
    // the open enrollment card and the health benefit card show the same values. Change it here to
    // change both.
    val strideHealthUIData = PerksDashboardQuery.Health(
        benefitId = 1,
        eligibilityStatus = StrideHealthEligibilityStatus.ELIGIBLE,
        hasFinishedEnrollment = false,
        isEligible = false,
        openEnrollmentCoverageYear = 2025,
        openEnrollmentDueEndDateForStateOEP = "endDateForStateOep",
        openEnrollmentMonth = 8,
        openEnrollmentWindowDueEndDate = "openEnrollmentEndDate",
        openEnrollmentWindowStatus = OEPCardStatus.INELIGIBLE,
        openEnrollmentWindowStartDate = "openEnrollmentStartDate"
    )

    // The theme follows the live brand refresh flag, so this preview can look different depending
    // on the flag state when it renders.
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        Box(
            Modifier
                .background(neutral200)
        ) {
            // PerksUI is built from positional arguments, so the order of these entries has to
            // match its constructor.
            val perksData = PerksUI(
                GlicRxUI(monthlyCostInUsd = 60.0, eligibility = PerkEligibility.ELIGIBLE),
                StrideHealthUI(
                    openEnrollmentData = OpenEnrollmentUI(
                        coverageStartDate = "Wed Nov 1",
                        openEnrollmentDeadline = "Fri Dec 15",
                        openEnrollmentState = OEPState.MidOEP
                    ),
                    openEnrollmentData2 = strideHealthUIData.toOpenEnrollmentPeriodUi(
                        showDaysLeft = false
                    ),
                    eligibility = PerkEligibility.ELIGIBLE,
                    strideBenefits = listOf(
                        StrideBenefit.StrideHealthBenefit(strideHealthUIData),
                        StrideBenefit.StrideVisionBenefit(
                            vision = PerksDashboardQuery.Vision(
                                benefitId = 1,
                                eligibilityStatus = StrideHealthEligibilityStatus.ELIGIBLE,
                                openEnrollmentType = "",
                                isEligible = false,
                                hasFinishedEnrollment = false
                            )
                        ),
                        StrideBenefit.StrideDentalBenefit(
                            PerksDashboardQuery.Dental(
                                benefitId = 1,
                                eligibilityStatus = StrideHealthEligibilityStatus.ELIGIBLE,
                                openEnrollmentType = "",
                                isEligible = false,
                                hasFinishedEnrollment = false
                            )
                        )
                    )
                ),
                LemonadePerkUI(
                    redirectUrl = "",
                    eligibility = PerkEligibility.ELIGIBLE,
                    discount = null
                ),
                LemonadePerkUI(
                    redirectUrl = "",
                    eligibility = PerkEligibility.ELIGIBLE,
                    discount = LemonadePerkUI.Discount(
                        "www.partner.example/lemonade",
                        12.34,
                        "12.34%",
                        null
                    )
                ),
                LadderLifeUI(
                    redirectUrl = "",
                    eligibility = PerkEligibility.ELIGIBLE
                ),
                SaviUI(
                    redirectUrl = "",
                    eligibility = PerkEligibility.ELIGIBLE
                )
            )

            // hideFeaturedBenefitBasedOnPartnerAndPayrollProvider is true here, while the
            // GlicRx-only preview passes false, so the two previews cover both values.
            BenefitsDashboardScreen(
                modifier = Modifier
                    .background(neutral200),
                state = FeatureState.loaded(
                    InternalBenefitsUI(
                        hideFeaturedBenefitBasedOnPartnerAndPayrollProvider = true,
                        benefitCards = BenefitsPreviewData.ALL_BENEFITS
                    )
                ),
                perksResult = RepoResult.Complete(value = perksData),
                incentivesResult = null,
                onPerkCardClick = { },
                onStrideBenefitCardClick = { },
                onStrideAnnualEnrollmentClick = { },
                onUpdateBankClick = { },
                onDismissBankResultClick = { },
                onViewExplanationClick = {},
                openEnrollmentCardCallbacks = OpenEnrollmentCardCallbacks(
                    onOEInfoClick = {},
                    onConfigureOeClick = {},
                ),
                recommendationCardCallbacks = RecommendationCardCallbacks(
                    onDownloadClick = {},
                    onAddToCalendarClick = {},
                    onCardClick = {}
                ),
                onNavigationClick = {},
                nexusBenefitEnabled = false,
                isWuEnabled = false,
            )
        }
    }
}

/**
 * Covers the idle state with no perks or incentives, which is the screen before any data arrives.
 * This is the only preview here that passes showRecommendations = true.
 */
@PreviewLayoutNexus
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun BenefitsDashboardScreenWithInsurify() {
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        BenefitsDashboardScreen(
            state = FeatureState.idle(),
            perksResult = null,
            incentivesResult = null,
            onPerkCardClick = {},
            onStrideBenefitCardClick = {},
            onUpdateBankClick = {},
            onDismissBankResultClick = {},
            onStrideAnnualEnrollmentClick = {},
            onViewExplanationClick = {},
            onNavigationClick = {},
            backNavIconRes = null,
            openEnrollmentCardCallbacks = OpenEnrollmentCardCallbacks(
                onOEInfoClick = {},
                onConfigureOeClick = {},
            ),
            nexusBenefitEnabled = false,
            payrollProvider = "paycheck",
            userMode = null,
            showRecommendations = true,
            recommendationCardCallbacks = RecommendationCardCallbacks(
                onDownloadClick = {},
                onAddToCalendarClick = {},
                onCardClick = {}
            ),
            isWuEnabled = true,
            isDowngraded = false,
            navigateToDashboard = {},
            hasCurated = false,
        )
    }
}

@Preview(showBackground = true)
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun BenefitsDashboardScreenOnlyGlicRxPreview() {
    // The theme argument is hardcoded to false rather than read from the feature flag, so this
    // preview always renders the same way.
    WorkbenchTheme(false) {
        BenefitsDashboardScreen(
            state = FeatureState.loaded(
                InternalBenefitsUI(
                    hideFeaturedBenefitBasedOnPartnerAndPayrollProvider = false,
                    benefitCards = listOf(BenefitsPreviewData.GlicRxBenefitCard)
                )
            ),
            perksResult = RepoResult.Complete(PerksPreviewData.perks),
            incentivesResult = null,
            onPerkCardClick = {},
            onStrideBenefitCardClick = {},
            onUpdateBankClick = {},
            onDismissBankResultClick = {},
            onStrideAnnualEnrollmentClick = {},
            backNavIconRes = null,
            onViewExplanationClick = {},
            onNavigationClick = {},
            openEnrollmentCardCallbacks = OpenEnrollmentCardCallbacks(
                onOEInfoClick = {},
                onConfigureOeClick = {},
            ),
            nexusBenefitEnabled = false,
            payrollProvider = "paycheck",
            userMode = null,
            showRecommendations = false,
            recommendationCardCallbacks = RecommendationCardCallbacks(
                onDownloadClick = {},
                onAddToCalendarClick = {},
                onCardClick = {}
            ),
            isWuEnabled = true,
            isDowngraded = false,
            navigateToDashboard = {},
            hasCurated = false,
        )
    }
}
