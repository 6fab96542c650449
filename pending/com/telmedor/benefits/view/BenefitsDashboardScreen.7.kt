package com.telmedor.benefits.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.telmedor.android.tools.FeatureState
import com.telmedor.benefits.model.EnrolledInternalBenefitsUI
import com.telmedor.benefits.model.InternalBenefitsUI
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
import com.telmedor.money.perks.model.PerksRecommendationState
import com.telmedor.money.perks.model.PerksUI
import com.telmedor.money.perks.model.SaviUI
import com.telmedor.money.perks.model.StrideBenefit
import com.telmedor.money.perks.model.StrideHealthUI
import com.telmedor.money.perks.model.toOpenEnrollmentPeriodUi
import com.telmedor.money.perks.view.RecommendationCardCallbacks

// Preview of the dashboard where only the first Lemonade perk is eligible.
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun BenefitsDashboardScreenOnlyLemonadeRentersPreview() {
    // The same strideHealth record feeds both toOpenEnrollmentPeriodUi and StrideHealthBenefit, so
    // the enrollment period and the benefit list come from one source. Its INELIGIBLE eligibility
    // and card status keep Stride out of the eligible set, in line with this preview's purpose.
    val strideHealth = PerksDashboardQuery.Health(
        1,
        StrideHealthEligibilityStatus.INELIGIBLE,
        false,
        false,
        2025,
        "endDateForStateOep",
        8,
        "openEnrollmentEndDate",
        OEPCardStatus.INELIGIBLE,
        "openEnrollmentStartDate",
    )

    WorkbenchTheme(false) {
        // The Box paints the same neutral200 as the screen's own modifier, so any area the screen
        // leaves uncovered matches the screen's background.
        Box(
            modifier = Modifier.background(neutral200),
        ) {
            // Only the first LemonadePerkUI is ELIGIBLE; every other perk, including Stride vision
            // and dental, is INELIGIBLE. Changing any eligibility here changes which scenario the
            // preview shows. The feature state is loaded and both RepoResults are Complete, so no
            // loading or error state is rendered. A null recommendation leaves the recommendation
            // state empty. All click callbacks are no-ops. The flags pin the preview to modern
            // perks cards with the benefits house turned off.
            BenefitsDashboardScreen(
                Modifier.background(neutral200),
                FeatureState.loaded(
                    InternalBenefitsUI(
                        false,
                        emptyList<EnrolledInternalBenefitsUI>(),
                    ),
                ),
                RepoResult.Complete(
                    PerksUI(
                        GlicRxUI(
                            60.0,
                            PerkEligibility.INELIGIBLE,
                        ),
                        StrideHealthUI(
                            OpenEnrollmentUI(
                                "Wed Nov 1",
                                "Fri Dec 15",
                                OEPState.None,
                            ),
                            strideHealth.toOpenEnrollmentPeriodUi(false),
                            PerkEligibility.INELIGIBLE,
                            listOf(
                                StrideBenefit.StrideHealthBenefit(strideHealth),
                                StrideBenefit.StrideVisionBenefit(
                                    PerksDashboardQuery.Vision(
                                        1,
                                        StrideHealthEligibilityStatus.INELIGIBLE,
                                        "",
                                        false,
                                        false,
                                    ),
                                ),
                                StrideBenefit.StrideDentalBenefit(
                                    PerksDashboardQuery.Dental(
                                        1,
                                        StrideHealthEligibilityStatus.INELIGIBLE,
                                        "",
                                        false,
                                        false,
                                    ),
                                ),
                            ),
                        ),
                        LemonadePerkUI(
                            "",
                            PerkEligibility.ELIGIBLE,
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
                    PerksRecommendationState(null),
                ),
                {},
                {},
                {},
                {},
                {},
                {},
                openEnrollmentCardCallbacks = OpenEnrollmentCardCallbacks({}, {}),
                recommendationCardCallbacks = RecommendationCardCallbacks({}, {}, {}),
                onBenefitCardClick = {},
                isBenefitsHouseEnabled = false,
                isModernPerksCardsEnabled = true,
            )
        }
    }
}
