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

/**
 * Preview of the dashboard with Stride eligible and no recommendation to show. The recommendation
 * result is Complete but holds a null state, so this covers the finished-but-empty case rather
 * than a loading one.
 */
@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun BenefitsDashboardScreenStridePreviewWithoutRecommendation() {
    // Built once and used twice, for the open enrollment period and for the Stride health benefit,
    // so both describe the same period. With cardState COUNTING_DOWN and daysUntilYearlyOEPEnds =
    // 8, the period is shown as running and ending in eight days.
    val strideHealth = PerksDashboardQuery.Health(
        featureAccessId = 1,
        eligibilityStatus = StrideHealthEligibilityStatus.ELIGIBLE,
        isBlocked = false,
        hasEndDateForStateOep = false,
        currentYear = 2025,
        endDateForStateOep = "endDateForStateOep",
        daysUntilYearlyOEPEnds = 8,
        yearlyOepEndAt = "openEnrollmentEndDate",
        cardState = OEPCardStatus.COUNTING_DOWN,
        yearlyOepStartAt = "openEnrollmentStartDate",
    )
    // The theme reads the live flag value, so this preview's look follows whatever state the flag
    // has when it is rendered.
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        // The Box and the screen use the same neutral200 background, so the screen's own area does
        // not stand out from the space around it.
        Box(
            modifier = Modifier
                .background(neutral200),
            contentAlignment = Alignment.TopStart,
        ) {
            // Only GlicRx and Stride are ELIGIBLE. Every other perk is INELIGIBLE with an empty
            // blocked reason, and there are no enrolled benefits. All callbacks are no-ops, and
            // there is no refresh in progress.
            BenefitsDashboardScreen(
                modifier = Modifier.background(neutral200),
                benefitCardsState = FeatureState.loaded(
                    InternalBenefitsUI(
                        additionalDocumentsEnabled = false,
                        enrolledBenefits = emptyList(),
                    ),
                ),
                perksData = RepoResult.Complete(
                    PerksUI(
                        glicRx = GlicRxUI(
                            monthlyCost = 60.0,
                            eligibility = PerkEligibility.ELIGIBLE,
                        ),
                        stride = StrideHealthUI(
                            openEnrollment = OpenEnrollmentUI(
                                startDate = "Wed Nov 1",
                                endDate = "Fri Dec 15",
                                openEnrollmentState = OEPState.None,
                            ),
                            openEnrollmentPeriod = strideHealth.toOpenEnrollmentPeriodUi(
                                false,
                            ),
                            eligibility = PerkEligibility.ELIGIBLE,
                            benefits = listOf(
                                StrideBenefit.StrideHealthBenefit(strideHealth),
                                StrideBenefit.StrideVisionBenefit(PerksDashboardQuery.Vision(1, StrideHealthEligibilityStatus.ELIGIBLE, "", false, false)),
                                StrideBenefit.StrideDentalBenefit(PerksDashboardQuery.Dental(1, StrideHealthEligibilityStatus.ELIGIBLE, "", false, false)),
                            ),
                        ),
                        lemonade = LemonadePerkUI(
                            eligibility = PerkEligibility.INELIGIBLE,
                            eligibilityBlockedReason = "",
                            lemonadeLife = null,
                        ),
                        lemonadePet = LemonadePerkUI(
                            eligibility = PerkEligibility.INELIGIBLE,
                            eligibilityBlockedReason = "",
                            lemonadeLife = null,
                        ),
                        ladderLife = LadderLifeUI(
                            eligibility = PerkEligibility.INELIGIBLE,
                            eligibilityBlockedReason = "",
                        ),
                        savi = SaviUI(
                            eligibility = PerkEligibility.INELIGIBLE,
                            eligibilityBlockedReason = "",
                        ),
                    ),
                ),
                repoRecommendation = RepoResult.Complete(PerksRecommendationState(null)),
                onHealthPerkClick = { },
                onOtherPerkClick = { },
                onRedirectToGojiClick = { },
                onTerminateOEP = { },
                onSwitchFromStrideToOEP = { },
                onPartnerEmailChange = { },
                onOpenEnrollmentCardCallbacks = OpenEnrollmentCardCallbacks(
                    viewClasses = { },
                    compareCoverageClicked = { },
                ),
                recommendationCardCallbacks = RecommendationCardCallbacks(
                    onPrimaryCtaClicked = { },
                    onSecondaryCtaClicked = { },
                    learnMoreClicked = { },
                ),
                onSetUpClick = { },
                isRefreshing = false,
                isStrideEnabled = true,
            )
        }
    }
}

/**
 * Differs from the preview above in four ways: the Stride health card state is INELIGIBLE, GlicRx
 * is INELIGIBLE, the open enrollment state is RedirectToGoji, and the screen is drawn without the
 * background Box.
 */
@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun BenefitsDashboardScreenOnlySavi() {
    // Matches the earlier preview's health data except that cardState is INELIGIBLE. It is shared
    // the same way, so the period and the health benefit stay in agreement.
    val strideHealth = PerksDashboardQuery.Health(
        featureAccessId = 1,
        eligibilityStatus = StrideHealthEligibilityStatus.ELIGIBLE,
        isBlocked = false,
        hasEndDateForStateOep = false,
        currentYear = 2025,
        endDateForStateOep = "endDateForStateOep",
        daysUntilYearlyOEPEnds = 8,
        yearlyOepEndAt = "openEnrollmentEndDate",
        cardState = OEPCardStatus.INELIGIBLE,
        yearlyOepStartAt = "openEnrollmentStartDate",
    )
    // The theme follows the same live flag, so the two previews change appearance together.
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        // Stride's own eligibility stays ELIGIBLE here even though the health card state is
        // INELIGIBLE. The screen is therefore shown with those two values disagreeing. Only plain
        // Modifier is passed, so no background is applied.
        BenefitsDashboardScreen(
            modifier = Modifier,
            benefitCardsState = FeatureState.loaded(
                InternalBenefitsUI(
                    additionalDocumentsEnabled = false,
                    enrolledBenefits = emptyList(),
                ),
            ),
            perksData = RepoResult.Complete(
                PerksUI(
                    glicRx = GlicRxUI(
                        monthlyCost = 60.0,
                        eligibility = PerkEligibility.INELIGIBLE,
                    ),
                    stride = StrideHealthUI(
                        openEnrollment = OpenEnrollmentUI(
                            startDate = "Wed Nov 1",
                            endDate = "Fri Dec 15",
                            openEnrollmentState = OEPState.RedirectToGoji,
                        ),
                        openEnrollmentPeriod = strideHealth.toOpenEnrollmentPeriodUi(
                            false,
                        ),
                        eligibility = PerkEligibility.ELIGIBLE,
                        benefits = listOf(
                            StrideBenefit.StrideHealthBenefit(strideHealth),
                            StrideBenefit.StrideVisionBenefit(PerksDashboardQuery.Vision(1, StrideHealthEligibilityStatus.ELIGIBLE, "", false, false)),
                            StrideBenefit.StrideDentalBenefit(PerksDashboardQuery.Dental(1, StrideHealthEligibilityStatus.ELIGIBLE, "", false, false)),
                        ),
                    ),
                    lemonade = LemonadePerkUI(
                        eligibility = PerkEligibility.INELIGIBLE,
                        eligibilityBlockedReason = "",
                        lemonadeLife = null,
                    ),
                    lemonadePet = LemonadePerkUI(
                        eligibility = PerkEligibility.INELIGIBLE,
                        eligibilityBlockedReason = "",
                        lemonadeLife = null,
                    ),
                    ladderLife = LadderLifeUI(
                        eligibility = PerkEligibility.INELIGIBLE,
                        eligibilityBlockedReason = "",
                    ),
                    savi = SaviUI(
                        eligibility = PerkEligibility.INELIGIBLE,
                        eligibilityBlockedReason = "",
                    ),
                ),
            ),
            repoRecommendation = RepoResult.Complete(PerksRecommendationState(null)),
            onHealthPerkClick = { },
            onOtherPerkClick = { },
            onRedirectToGojiClick = { },
            onTerminateOEP = { },
            onSwitchFromStrideToOEP = { },
            onPartnerEmailChange = { },
            onOpenEnrollmentCardCallbacks = OpenEnrollmentCardCallbacks(
                viewClasses = { },
                compareCoverageClicked = { },
            ),
            recommendationCardCallbacks = RecommendationCardCallbacks(
                onPrimaryCtaClicked = { },
                onSecondaryCtaClicked = { },
                learnMoreClicked = { },
            ),
            onSetUpClick = { },
            isRefreshing = false,
            isStrideEnabled = true,
        )
    }
}
