/*
 * Builds Compose previews and one reusable fixture for the benefits dashboard by feeding
 * BenefitsDashboardScreen fixed combinations of internal benefits state, perks result,
 * recommendation result and callback holders. Each function wraps the screen in WorkbenchTheme,
 * whose argument is false in most and read from a feature flag in two, and three of them also
 * place it in a neutral200 Box. The inputs vary along a few axes: benefits loading, loaded, or
 * neither; perks Loading or Complete with different eligibilities; recommendations null or
 * Complete with no recommendation; and the 401k flag, set in three functions, with the retirement
 * card set in two. Nothing is shared between calls; every value is built inline except
 * BenefitsPreviewData.ALL_BENEFITS, previewPerksUI and the Health record handed to the Savi
 * fixture.
 */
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
import com.telmedor.benefits.model.RetirementCardState
import com.telmedor.money.perks.view.openenrollment.previewPerksUI
import com.telmedor.money.perks.model.PerksRecommendationState

/**
 * Internal benefits are loaded with hasInternalBenefits true but an empty enrolledBenefits list,
 * while perks stay RepoResult.Loading and recommendationState is null. Of the three inputs, only
 * benefits has finished data here. forceEmptyState is false, as it is in every function in this
 * file.
 */
@UIModePreviews
@Composable
private fun EmptyStatePreview() {
    // The theme argument is the literal false, so this preview does not change with
    // FLAG_BRAND_REFRESH_MILESTONE_1, which two other previews read.
    WorkbenchTheme(false) {
        // The callback holders are built with positional no-op lambdas.
        // OpenEnrollmentCardCallbacks takes two, which the named calls further down call onView
        // and onClick. RecommendationCardCallbacks takes three: onView, onClick and onDismiss.
        // Because none of them is wrapped in remember, each composition passes new lambda
        // instances.
        BenefitsDashboardScreen(
            modifier = Modifier,
            benefitsViewState = FeatureState.loaded(
                InternalBenefitsUI(
                    hasInternalBenefits = true,
                    enrolledBenefits = emptyList(),
                ),
            ),
            recommendationState = null,
            perksViewState = RepoResult.Loading,
            onCompanyBenefits = {},
            onStrideBenefit = {},
            onGlicRx = {},
            onLemonadeRentersInsurance = {},
            onLemonadePetInsurance = {},
            onLadderLife = {},
            openEnrollmentCardCallbacks = OpenEnrollmentCardCallbacks({}, {}),
            recommendationCardCallbacks = RecommendationCardCallbacks({}, {}, {}),
            onBenefitCardLoaded = {},
            forceEmptyState = false,
        )
    }
}

/**
 * Every asynchronous input is in its not-yet-ready form. Benefits use FeatureState.loading(),
 * perks use RepoResult.Loading, and recommendationState is null.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun LoadingPreview() {
    // Uses the same fixed false theme as the empty-state preview, so the two differ only in their
    // data.
    WorkbenchTheme(false) {
        // The arguments match EmptyStatePreview except benefitsViewState. Setting the two side by
        // side isolates loading benefits from loaded benefits with an empty list.
        BenefitsDashboardScreen(
            modifier = Modifier,
            benefitsViewState = FeatureState.loading(),
            recommendationState = null,
            perksViewState = RepoResult.Loading,
            onCompanyBenefits = {},
            onStrideBenefit = {},
            onGlicRx = {},
            onLemonadeRentersInsurance = {},
            onLemonadePetInsurance = {},
            onLadderLife = {},
            openEnrollmentCardCallbacks = OpenEnrollmentCardCallbacks({}, {}),
            recommendationCardCallbacks = RecommendationCardCallbacks({}, {}, {}),
            onBenefitCardLoaded = {},
            forceEmptyState = false,
        )
    }
}

/**
 * This is the fullest data set in the file. All enrolled benefits come from
 * BenefitsPreviewData.ALL_BENEFITS, every perk is ELIGIBLE, all three Stride benefits are present,
 * and recommendationState is null.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun BenefitsDashboardScreenPreview() {
    // A single Health record feeds both health.toOpenEnrollmentPeriodUi(false) and
    // StrideHealthBenefit(health). Its status is ELIGIBLE while openEnrollmentPeriodCardStatus is
    // INELIGIBLE, and it carries coverageYear 2025 with 8 days until the federal OEP ends. It is
    // built outside WorkbenchTheme and without remember, so it is recreated whenever this function
    // recomposes.
    val health = PerksDashboardQuery.Health(
        coverageYear = 2025,
        endDateForStateOep = "endDateForStateOep",
        numberOfDaysUntilFederalOepEnds = 8,
        shouldEnrollInCompanyOffering = false,
        openEnrollmentEndDate = "openEnrollmentEndDate",
        openEnrollmentStartDate = "openEnrollmentStartDate",
        shouldAdoptCompanyOffering = false,
        status = StrideHealthEligibilityStatus.ELIGIBLE,
        priority = 1,
        openEnrollmentPeriodCardStatus = OEPCardStatus.INELIGIBLE,
    )
    // Same fixed false theme. The Box gives the screen a neutral200 backdrop, and the screen's own
    // modifier repeats the same neutral200 background.
    WorkbenchTheme(false) {
        // The Box has no alignment or size modifier, so the screen is its only child and is laid
        // out with Box defaults.
        Box(modifier = Modifier.background(neutral200)) {
            // Each callback is wrapped in remember, so the same lambda instance survives
            // recomposition instead of a new one being passed each time.
            BenefitsDashboardScreen(
                modifier = Modifier
                    .background(neutral200),
                benefitsViewState = FeatureState.loaded(
                    InternalBenefitsUI(
                        hasInternalBenefits = true,
                        enrolledBenefits = BenefitsPreviewData.ALL_BENEFITS,
                    ),
                ),
                recommendationState = null,
                perksViewState = RepoResult.Complete(
                    data = PerksUI(
                        glicRx = GlicRxUI(60.0, PerkEligibility.ELIGIBLE),
                        strideHealth = StrideHealthUI(
                            openEnrollmentUI = OpenEnrollmentUI("Wed Nov 1", "Fri Dec 15", OEPState.MidOEP),
                            openEnrollmentPeriodUI = health.toOpenEnrollmentPeriodUi(false),
                            eligibility = PerkEligibility.ELIGIBLE,
                            strideBenefits = listOf(
                                StrideBenefit.StrideHealthBenefit(health),
                                StrideBenefit.StrideVisionBenefit(
                                    PerksDashboardQuery.Vision(
                                        priority = 1,
                                        status = StrideHealthEligibilityStatus.ELIGIBLE,
                                        partnerLink = "",
                                        shouldAdoptCompanyOffering = false,
                                        shouldEnrollInCompanyOffering = false,
                                    ),
                                ),
                                StrideBenefit.StrideDentalBenefit(
                                    PerksDashboardQuery.Dental(
                                        priority = 1,
                                        status = StrideHealthEligibilityStatus.ELIGIBLE,
                                        partnerLink = "",
                                        shouldAdoptCompanyOffering = false,
                                        shouldEnrollInCompanyOffering = false,
                                    ),
                                ),
                            ),
                        ),

                        lemonadeRenters = LemonadePerkUI("", PerkEligibility.ELIGIBLE, null),
                        lemonadePet = LemonadePerkUI(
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
                onCompanyBenefits = remember { {} },
                onStrideBenefit = remember { {} },
                onGlicRx = remember { {} },
                onLemonadeRentersInsurance = remember { {} },
                onLemonadePetInsurance = remember { {} },
                onLadderLife = remember { {} },
                openEnrollmentCardCallbacks = OpenEnrollmentCardCallbacks(
                    onView = remember { { item -> } },
                    onClick = remember { { item -> } },
                ),
                recommendationCardCallbacks = RecommendationCardCallbacks(
                    onView = remember { { item -> } },
                    onClick = remember { { item -> } },
                    onDismiss = remember { { item -> } },
                ),
                onBenefitCardLoaded = remember { {} },
                forceEmptyState = false,
            )
        }
    }
}

/**
 * Internal benefits come from ALL_BENEFITS, and every perk in perksData is ELIGIBLE, Savi
 * included. Only the pet Lemonade perk carries a Discount, of 12.34 with the text "12.34%".
 * onBenefitCardLoaded is not passed, so the parameter's default value is used.
 */
@PreviewLayoutNexus
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun BenefitsDashboardScreenWithoutSavi() {
    // The same Health record feeds both openEnrollmentPeriodUI and the StrideHealthBenefit entry, so
    // the open enrollment card and the health benefit card show the same values. Change it here to
    // change both.
    val strideHealthUIData = PerksDashboardQuery.Health(
        priority = 1,
        status = StrideHealthEligibilityStatus.ELIGIBLE,
        shouldEnrollInCompanyOffering = false,
        shouldAdoptCompanyOffering = false,
        coverageYear = 2025,
        endDateForStateOep = "endDateForStateOep",
        numberOfDaysUntilFederalOepEnds = 8,
        openEnrollmentEndDate = "openEnrollmentEndDate",
        openEnrollmentPeriodCardStatus = OEPCardStatus.INELIGIBLE,
        openEnrollmentStartDate = "openEnrollmentStartDate"
    )

    // The theme argument comes from FLAG_BRAND_REFRESH_MILESTONE_1.isActive() at composition time.
    // This preview therefore follows whatever state that flag has when it renders, instead of the
    // fixed false used by most functions here.
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        // This Box sets only a neutral200 background; contentAlignment is left at its default.
        Box(
            Modifier
                .background(neutral200)
        ) {
            // PerksUI is built with positional arguments, unlike the named ones in
            // BenefitsDashboardScreenPreview. The two LemonadePerkUI values share a type, so
            // position alone decides which one fills each slot, and swapping them would still
            // compile. The value is rebuilt every time this Box content lambda runs.
            val perksData = PerksUI(
                GlicRxUI(amount = 60.0, eligibility = PerkEligibility.ELIGIBLE),
                StrideHealthUI(
                    openEnrollmentUI = OpenEnrollmentUI(
                        start = "Wed Nov 1",
                        end = "Fri Dec 15",
                        openEnrollmentPeriodState = OEPState.MidOEP
                    ),
                    openEnrollmentPeriodUI = strideHealthUIData.toOpenEnrollmentPeriodUi(
                        hasSeenOpenEnrollmentPeriodCard = false
                    ),
                    eligibility = PerkEligibility.ELIGIBLE,
                    strideBenefits = listOf(
                        StrideBenefit.StrideHealthBenefit(strideHealthUIData),
                        StrideBenefit.StrideVisionBenefit(
                            vision = PerksDashboardQuery.Vision(
                                priority = 1,
                                status = StrideHealthEligibilityStatus.ELIGIBLE,
                                partnerLink = "",
                                shouldAdoptCompanyOffering = false,
                                shouldEnrollInCompanyOffering = false
                            )
                        ),
                        StrideBenefit.StrideDentalBenefit(
                            PerksDashboardQuery.Dental(
                                priority = 1,
                                status = StrideHealthEligibilityStatus.ELIGIBLE,
                                partnerLink = "",
                                shouldAdoptCompanyOffering = false,
                                shouldEnrollInCompanyOffering = false
                            )
                        )
                    )
                ),
                LemonadePerkUI(
                    partnerLink = "",
                    eligibility = PerkEligibility.ELIGIBLE,
                    discount = null
                ),
                LemonadePerkUI(
                    partnerLink = "",
                    eligibility = PerkEligibility.ELIGIBLE,
                    discount = LemonadePerkUI.Discount(
                        "www.partner.example/lemonade",
                        12.34,
                        "12.34%",
                        null
                    )
                ),
                LadderLifeUI(
                    partnerLink = "",
                    eligibility = PerkEligibility.ELIGIBLE
                ),
                SaviUI(
                    partnerLink = "",
                    eligibility = PerkEligibility.ELIGIBLE
                )
            )

            // hasInternalBenefits is true here, while the GlicRx-only preview passes false, so the
            // two previews cover both values.
            BenefitsDashboardScreen(
                modifier = Modifier
                    .background(neutral200),
                benefitsViewState = FeatureState.loaded(
                    InternalBenefitsUI(
                        hasInternalBenefits = true,
                        enrolledBenefits = BenefitsPreviewData.ALL_BENEFITS
                    )
                ),
                perksViewState = RepoResult.Complete(data = perksData),
                recommendationState = null,
                onCompanyBenefits = { },
                onStrideBenefit = { },
                onGlicRx = { },
                onLemonadeRentersInsurance = { },
                onLemonadePetInsurance = { },
                onLadderLife = {},
                openEnrollmentCardCallbacks = OpenEnrollmentCardCallbacks(
                    onView = {},
                    onClick = {},
                ),
                recommendationCardCallbacks = RecommendationCardCallbacks(
                    onView = {},
                    onClick = {},
                    onDismiss = {}
                ),
                forceEmptyState = false,
            )
        }
    }
}

/**
 * Covers the idle state with no perks or incentives, which is the screen before any data arrives.
 */
@PreviewLayoutNexus
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun BenefitsDashboardScreenWithInsurify() {
    // Like the no-Savi preview, the theme follows FLAG_BRAND_REFRESH_MILESTONE_1 at composition
    // time rather than a fixed value.
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        // FeatureState is built through its constructor with isLoading false and loadedData null.
        // Neither FeatureState.loaded nor FeatureState.loading is used for it. modifier and
        // onBenefitCardLoaded are omitted, so their defaults apply, and recommendationState is
        // null.
        BenefitsDashboardScreen(
            benefitsViewState = FeatureState(isLoading = false, loadedData = null),
            perksViewState = RepoResult.Loading,
            recommendationState = null,
            onCompanyBenefits = {},
            onStrideBenefit = {},
            onGlicRx = {},
            onLemonadeRentersInsurance = {},
            onLemonadePetInsurance = {},
            onLadderLife = {},
            openEnrollmentCardCallbacks = OpenEnrollmentCardCallbacks(
                onView = {},
                onClick = {},
            ),
            recommendationCardCallbacks = RecommendationCardCallbacks(
                onView = {},
                onClick = {},
                onDismiss = {}
            ),
            forceEmptyState = false,
        )
    }
}

@Preview(showBackground = true)
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun BenefitsDashboardScreenOnlyGlicRxPreview() {
    // Fixed false theme with no surrounding Box, so the preview background comes from
    // showBackground rather than neutral200.
    WorkbenchTheme(false) {
        // Internal benefits are loaded with hasInternalBenefits false and no enrolled benefits.
        // This makes it the only preview in the file that pairs false with Complete perks.
        // modifier and onBenefitCardLoaded fall back to their defaults.
        BenefitsDashboardScreen(
            benefitsViewState = FeatureState.loaded(
                InternalBenefitsUI(
                    hasInternalBenefits = false,
                    enrolledBenefits = emptyList()
                )
            ),
            perksViewState = RepoResult.Complete(previewPerksUI),
            recommendationState = null,
            onCompanyBenefits = {},
            onStrideBenefit = {},
            onGlicRx = {},
            onLemonadeRentersInsurance = {},
            onLemonadePetInsurance = {},
            onLadderLife = {},
            openEnrollmentCardCallbacks = OpenEnrollmentCardCallbacks(
                onView = {},
                onClick = {},
            ),
            recommendationCardCallbacks = RecommendationCardCallbacks(
                onView = {},
                onClick = {},
                onDismiss = {}
            ),
            forceEmptyState = false,
        )
    }
}

// Dashboard where only the Savi perk is eligible.
@Composable
internal fun BenefitsDashboardScreenOnlySavi(health: PerksDashboardQuery.Health) {
    // This function is internal and takes a Health argument instead of building one, so other code
    // in the module can render it with its own Health values. It has no preview annotation. Unlike
    // the MidOEP previews, it sets OEPState.None. recommendationState is Complete with a null
    // recommendation rather than null. is401kDashboardEnabled is true, while retirementCardState
    // is left at its default.
    WorkbenchTheme(false) {
        // Alignment.TopStart is the default contentAlignment for a Compose Box, so this argument
        // only makes the placement explicit.
        Box(
            modifier = Modifier.background(color = neutral200),
            contentAlignment = Alignment.TopStart
        ) {
            // Every perk except Savi is INELIGIBLE, and Savi is ELIGIBLE. Internal benefits are
            // loaded with no internal benefits and none enrolled, so Savi is the only eligible
            // item in this state. The Stride health benefit and the open enrollment period both
            // come from the caller's health, so the result depends on what is passed in.
            BenefitsDashboardScreen(
                modifier = Modifier.background(color = neutral200),
                benefitsViewState = FeatureState.loaded(InternalBenefitsUI(hasInternalBenefits = false, enrolledBenefits = emptyList())),
                perksViewState = RepoResult.Complete(
                    data = PerksUI(
                        glicRx = GlicRxUI(
                            amount = 60.00,
                            eligibility = PerkEligibility.INELIGIBLE
                        ),
                        strideHealth = StrideHealthUI(
                            openEnrollmentUI = OpenEnrollmentUI(
                                start = "Wed Nov 1",
                                end = "Fri Dec 15",
                                openEnrollmentPeriodState = OEPState.None
                            ),
                            openEnrollmentPeriodUI = health.toOpenEnrollmentPeriodUi(false),
                            eligibility = PerkEligibility.INELIGIBLE,
                            strideBenefits = listOf(
                                StrideBenefit.StrideHealthBenefit(health = health),
                                StrideBenefit.StrideVisionBenefit(
                                    vision = PerksDashboardQuery.Vision(
                                        priority = 1,
                                        status = StrideHealthEligibilityStatus.INELIGIBLE,
                                        partnerLink = "",
                                        shouldAdoptCompanyOffering = false,
                                        shouldEnrollInCompanyOffering = false
                                    )
                                ),
                                StrideBenefit.StrideDentalBenefit(
                                    dental = PerksDashboardQuery.Dental(
                                        priority = 1,
                                        status = StrideHealthEligibilityStatus.INELIGIBLE,
                                        partnerLink = "",
                                        shouldAdoptCompanyOffering = false,
                                        shouldEnrollInCompanyOffering = false
                                    )
                                )
                            )
                        ),
                        lemonadeRenters = LemonadePerkUI(partnerLink = "", eligibility = PerkEligibility.INELIGIBLE, discount = null),
                        lemonadePet = LemonadePerkUI(partnerLink = "", eligibility = PerkEligibility.INELIGIBLE, discount = null),
                        ladderLife = LadderLifeUI(partnerLink = "", eligibility = PerkEligibility.INELIGIBLE),
                        savi = SaviUI(partnerLink = "", eligibility = PerkEligibility.ELIGIBLE)
                    )
                ),
                recommendationState = RepoResult.Complete(
                    data = PerksRecommendationState(
                        recommendation = null
                    )
                ),
                onCompanyBenefits = {},
                onStrideBenefit = {},
                onGlicRx = {},
                onLemonadeRentersInsurance = { _ -> },
                onLemonadePetInsurance = { _ -> },
                onLadderLife = { _ -> },
                openEnrollmentCardCallbacks = OpenEnrollmentCardCallbacks(
                    onView = {},
                    onClick = {}
                ),
                recommendationCardCallbacks = RecommendationCardCallbacks(
                    onView = {},
                    onClick = {},
                    onDismiss = { },
                ),
                forceEmptyState = false,
                is401kDashboardEnabled = true,
            )
        }
    }
}

/**
 * Perks stay in Loading and recommendations complete with null, so the only loaded content is the
 * retirement card.
 */
@UIModePreviews
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun BenefitsDashboardScreenWithRetirementPreview() {
    // This is one of two functions that pass retirementCardState = RetirementCardState.Visible,
    // and it does so together with is401kDashboardEnabled true. Every other function leaves
    // retirementCardState at its default.
    WorkbenchTheme(false) {
        // Because perks are Loading, no perk cards have data to show. modifier and
        // onBenefitCardLoaded are omitted here, so their default values are used.
        BenefitsDashboardScreen(
            benefitsViewState = FeatureState.loaded(
                InternalBenefitsUI(
                    hasInternalBenefits = true,
                    enrolledBenefits = emptyList(),
                ),
            ),
            retirementCardState = RetirementCardState.Visible,
            perksViewState = RepoResult.Loading,
            recommendationState = RepoResult.Complete(data = PerksRecommendationState(recommendation = null)),
            onCompanyBenefits = {},
            onStrideBenefit = {},
            onGlicRx = {},
            onLemonadeRentersInsurance = {},
            onLemonadePetInsurance = {},
            onLadderLife = {},
            openEnrollmentCardCallbacks = OpenEnrollmentCardCallbacks(
                onView = {},
                onClick = {}
            ),
            recommendationCardCallbacks = RecommendationCardCallbacks(
                onView = {},
                onClick = {},
                onDismiss = { },
            ),
            forceEmptyState = false,
            is401kDashboardEnabled = true,
        )
    }
}

/**
 * This preview has the same internal benefits, Loading perks and empty recommendations as the
 * preview above.
 */
@UIModePreviews
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun BenefitsDashboardScreenRetirementOnlyPreview() {
    // Its arguments equal the preceding retirement preview's one for one. A change meant for both
    // must therefore be made in both bodies, or the two will render different inputs.
    WorkbenchTheme(false) {
        // Like the previous preview, this passes RetirementCardState.Visible together with
        // is401kDashboardEnabled true, perks in Loading, and a Complete recommendation with no
        // recommendation inside.
        BenefitsDashboardScreen(
            benefitsViewState = FeatureState.loaded(
                InternalBenefitsUI(
                    hasInternalBenefits = true,
                    enrolledBenefits = emptyList(),
                ),
            ),
            retirementCardState = RetirementCardState.Visible,
            perksViewState = RepoResult.Loading,
            recommendationState = RepoResult.Complete(data = PerksRecommendationState(recommendation = null)),
            onCompanyBenefits = {},
            onStrideBenefit = {},
            onGlicRx = {},
            onLemonadeRentersInsurance = {},
            onLemonadePetInsurance = {},
            onLadderLife = {},
            openEnrollmentCardCallbacks = OpenEnrollmentCardCallbacks(
                onView = {},
                onClick = {}
            ),
            recommendationCardCallbacks = RecommendationCardCallbacks(
                onView = {},
                onClick = {},
                onDismiss = { },
            ),
            forceEmptyState = false,
            is401kDashboardEnabled = true,
        )
    }
}
