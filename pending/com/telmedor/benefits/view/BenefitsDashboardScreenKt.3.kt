package com.telmedor.benefits.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.telmedor.android.tools.FeatureState
import com.telmedor.benefits.catalog.BenefitCardType
import com.telmedor.benefits.model.EnrolledIndividualBenefitsUI
import com.telmedor.benefits.model.EnrolledInternalBenefitsUI
import com.telmedor.benefits.model.InternalBenefitsUI
import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.neutral200
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.data.service.PerksDashboardQuery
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
