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
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.foundation.features.WalletFeatureFlags
import androidx.compose.ui.Alignment
import com.telmedor.benefits.catalog.BenefitCardType
import com.telmedor.benefits.model.EnrolledIndividualBenefitsUI
import com.telmedor.benefits.model.EnrolledInternalBenefitsUI
import com.telmedor.money.perks.model.PerksRecommendationState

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

// Dashboard where only the Savi perk is eligible.
@Composable
internal fun BenefitsDashboardScreenOnlySavi(health: PerksDashboardQuery.Health) {
    // Everything is drawn inside WorkbenchTheme, as in the previews below, so this screen uses the
    // same theme they do.
    WorkbenchTheme {
        // Both this Box and the screen get the neutral200 background, so the space around the
        // screen matches the screen's own fill. Content is pinned to the top start.
        Box(
            modifier = Modifier.background(color = neutral200),
            contentAlignment = Alignment.TopStart
        ) {
            // Every perk except Savi is INELIGIBLE, and Savi is ELIGIBLE. Internal benefits are
            // loaded with open enrollment off and no linked benefits, so Savi is the only eligible
            // item in this state. The Stride health benefit and the open enrollment period both
            // come from the caller's health, so the result depends on what is passed in.
            // onAddPaymentsClick, isP2pPaymentsEnabled, isPaydayEnabled and isPaydayEligible are
            // not passed, so they take the screen's default values.
            BenefitsDashboardScreen(
                modifier = Modifier.background(color = neutral200),
                internalBenefits = FeatureState.loaded(InternalBenefitsUI(openEnrollmentEnabled = false, userLinkedBenefits = emptyList())),
                perksResult = RepoResult.Complete(
                    value = PerksUI(
                        glicrx = GlicRxUI(
                            monthlyPrice = 60.00,
                            eligibility = PerkEligibility.INELIGIBLE
                        ),
                        healthPerk = StrideHealthUI(
                            openEnrollmentInfo = OpenEnrollmentUI(
                                beginDate = "Wed Nov 1",
                                endDate = "Fri Dec 15",
                                espState = OEPState.None
                            ),
                            openEnrollmentPeriodUi = health.toOpenEnrollmentPeriodUi(false),
                            eligibility = PerkEligibility.INELIGIBLE,
                            benefits = listOf(
                                StrideBenefit.StrideHealthBenefit(health = health),
                                StrideBenefit.StrideVisionBenefit(
                                    vision = PerksDashboardQuery.Vision(
                                        thresholdUsage = 1,
                                        eligibilityStatus = StrideHealthEligibilityStatus.INELIGIBLE,
                                        eligibilityDescription = "",
                                        canRequestAdhoc = false,
                                        canDisplayFrontCardOnly = false
                                    )
                                ),
                                StrideBenefit.StrideDentalBenefit(
                                    dental = PerksDashboardQuery.Dental(
                                        thresholdUsage = 1,
                                        eligibilityStatus = StrideHealthEligibilityStatus.INELIGIBLE,
                                        eligibilityDescription = "",
                                        canRequestAdhoc = false,
                                        canDisplayFrontCardOnly = false
                                    )
                                )
                            )
                        ),
                        ladderLife = LemonadePerkUI(displayName = "", eligibility = PerkEligibility.INELIGIBLE, mayaEligibility = null),
                        financialAdvisory = LemonadePerkUI(displayName = "", eligibility = PerkEligibility.INELIGIBLE, mayaEligibility = null),
                        inSchoolLife = LadderLifeUI(displayName = "", eligibility = PerkEligibility.INELIGIBLE),
                        savi = SaviUI(displayName = "", eligibility = PerkEligibility.ELIGIBLE)
                    )
                ),
                recommendations = RepoResult.Complete(
                    value = PerksRecommendationState(
                        recommendations = null
                    )
                ),
                onLearnMoreClick = {},
                onPerkClick = {},
                onInterestedClick = {},
                onRecommendationCardSkip = { _ -> },
                onRecommendationCardInterested = { _ -> },
                onRecommendationCardLearnMore = { _ -> },
                onOpenEnrollmentCardCallbacks = OpenEnrollmentCardCallbacks(
                    onCardExpanded = {},
                    onCardCollapsed = {}
                ),
                onRecommendationCardCallbacks = RecommendationCardCallbacks(
                    onCardShow = {},
                    onCardHide = {},
                    onCardInteraction = { },
                ),
                onMonarchLinkingClicked = { },
                isMonarchAccountError = false,
                isRetirementBundleEnabled = true,
            )
        }
    }
}

/**
 * Perks stay in Loading and recommendations complete with null, so the only loaded content is the
 * single RETIREMENT card from internal benefits. This variant turns on the Monarch account error,
 * P2P payments and payday, with payday not eligible, and supplies an add-payments handler.
 */
@UIModePreviews
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun BenefitsDashboardScreenWithRetirementPreview() {
    // Both retirement previews pass the same false argument to WorkbenchTheme, so they differ only
    // in the screen arguments.
    WorkbenchTheme(false) {
        BenefitsDashboardScreen(
            internalBenefits = FeatureState.loaded(
                InternalBenefitsUI(
                    openEnrollmentEnabled = true,
                    userLinkedBenefits = listOf(
                        EnrolledInternalBenefitsUI(
                            type = BenefitCardType.RETIREMENT,
                            imageUrl = "",
                            benefitName = "401k",
                            individualBenefit = EnrolledIndividualBenefitsUI(
                                enrolledEmployees = 19,
                                totalEmployees = 4,
                            ),
                        ),
                    ),
                ),
            ),
            perksResult = RepoResult.Loading,
            recommendations = RepoResult.Complete(value = PerksRecommendationState(recommendations = null)),
            onLearnMoreClick = {},
            onPerkClick = {},
            onInterestedClick = {},
            onRecommendationCardSkip = {},
            onRecommendationCardInterested = {},
            onRecommendationCardLearnMore = {},
            onOpenEnrollmentCardCallbacks = OpenEnrollmentCardCallbacks(
                onCardExpanded = {},
                onCardCollapsed = {}
            ),
            onRecommendationCardCallbacks = RecommendationCardCallbacks(
                onCardShow = {},
                onCardHide = {},
                onCardInteraction = { },
            ),
            onMonarchLinkingClicked = { },
            isMonarchAccountError = true,
            onAddPaymentsClick = {},
            isP2pPaymentsEnabled = true,
            isRetirementBundleEnabled = true,
            isPaydayEnabled = true,
            isPaydayEligible = false,
        )
    }
}

/**
 * This preview has the same internal benefits, Loading perks and empty recommendations as the
 * preview above. It differs only in the extras: the Monarch error, P2P payments and payday are
 * off, and onAddPaymentsClick is null. This shows the retirement card without those extras.
 */
@UIModePreviews
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun BenefitsDashboardScreenRetirementOnlyPreview() {
    WorkbenchTheme(false) {
        BenefitsDashboardScreen(
            internalBenefits = FeatureState.loaded(
                InternalBenefitsUI(
                    openEnrollmentEnabled = true,
                    userLinkedBenefits = listOf(
                        EnrolledInternalBenefitsUI(
                            type = BenefitCardType.RETIREMENT,
                            imageUrl = "",
                            benefitName = "401k",
                            individualBenefit = EnrolledIndividualBenefitsUI(
                                enrolledEmployees = 19,
                                totalEmployees = 4,
                            ),
                        ),
                    ),
                ),
            ),
            perksResult = RepoResult.Loading,
            recommendations = RepoResult.Complete(value = PerksRecommendationState(recommendations = null)),
            onLearnMoreClick = {},
            onPerkClick = {},
            onInterestedClick = {},
            onRecommendationCardSkip = {},
            onRecommendationCardInterested = {},
            onRecommendationCardLearnMore = {},
            onOpenEnrollmentCardCallbacks = OpenEnrollmentCardCallbacks(
                onCardExpanded = {},
                onCardCollapsed = {}
            ),
            onRecommendationCardCallbacks = RecommendationCardCallbacks(
                onCardShow = {},
                onCardHide = {},
                onCardInteraction = { },
            ),
            onMonarchLinkingClicked = { },
            isMonarchAccountError = false,
            onAddPaymentsClick = null,
            isP2pPaymentsEnabled = false,
            isRetirementBundleEnabled = true,
            isPaydayEnabled = false,
            isPaydayEligible = false,
        )
    }
}
