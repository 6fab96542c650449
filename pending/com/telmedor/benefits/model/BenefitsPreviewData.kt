package com.telmedor.benefits.model

import com.telmedor.benefits.R
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1900
import org.joda.time.LocalDate

/**
 * Fixed sample cards for previews. There is one per benefit type except LTD and STD.
 */
object BenefitsPreviewData {
    /**
     * The entries exercise the nullable fields. Account types (FSA, HSA, DCA) have null
     * groupNumber and memberId. HSA and DCA have no plan document. LIFE has no ID card. Only DCA
     * has a coverage amount. VISION alone uses neutral1200 for memberIdColor. Cards built with
     * LocalDate.now() show a different date each day, while DCA and LIFE use parsed fixed dates so
     * their output stays the same. Every id is "123", so nothing built from this list should rely
     * on ids being unique.
     */
    val ALL_BENEFITS = listOf(
        EnrolledInternalBenefitsUI(
            id = "123",
            benefitType = BenefitTypeUI.MEDICAL,
            planName = "Bronze 60 HDHP HMO 7000/0",
            effectiveDate = LocalDate.now(),
            coverage = null,
            groupNumber = "456",
            memberIdColor = neutral1900,
            memberId = "123",
            memberIdNameColor = neutral1900,
            planDocumentUI = BenefitsDocumentUI(
                titleRes = R.string.common_add,
                url = "good-vibrations.com"
            ),
            idCardUrl = "member-card.example",
        ),
        EnrolledInternalBenefitsUI(
            id = "123",
            benefitType = BenefitTypeUI.DENTAL,
            planName = "Guardian Dental PPO Premier",
            effectiveDate = LocalDate.now(),
            coverage = null,
            groupNumber = "789-000",
            memberIdColor = neutral1900,
            memberId = "123",
            memberIdNameColor = neutral1900,
            planDocumentUI = BenefitsDocumentUI(
                titleRes = R.string.common_add,
                url = "good-vibrations.com"
            ),
            idCardUrl = "member-card.example",
        ),
        EnrolledInternalBenefitsUI(
            id = "123",
            benefitType = BenefitTypeUI.VISION,
            planName = "Principal Vision Plan 2",
            effectiveDate = LocalDate.now(),
            coverage = null,
            groupNumber = "N/A",
            memberIdColor = neutral1200,
            memberId = "123",
            memberIdNameColor = neutral1900,
            planDocumentUI = BenefitsDocumentUI(
                titleRes = R.string.common_add,
                url = "good-vibrations.com"
            ),
            idCardUrl = "member-card.example",
        ),
        EnrolledInternalBenefitsUI(
            id = "123",
            benefitType = BenefitTypeUI.FSA,
            planName = "Gusto Benefits Card Hub",
            effectiveDate = LocalDate.now(),
            coverage = null,
            groupNumber = null,
            memberIdColor = neutral1900,
            memberId = null,
            memberIdNameColor = neutral1900,
            planDocumentUI = BenefitsDocumentUI(
                titleRes = R.string.common_add,
                url = "good-vibrations.com"
            ),
            idCardUrl = "member-card.example",
        ),
        EnrolledInternalBenefitsUI(
            id = "123",
            benefitType = BenefitTypeUI.HSA,
            planName = "Gusto Benefits Card Hub",
            effectiveDate = LocalDate.now(),
            coverage = null,
            groupNumber = null,
            memberIdColor = neutral1900,
            memberId = null,
            memberIdNameColor = neutral1900,
            planDocumentUI = null,
            idCardUrl = "member-card.example",
        ),
        EnrolledInternalBenefitsUI(
            id = "123",
            benefitType = BenefitTypeUI.DCA,
            planName = "Gusto Benefits Card Hub",
            effectiveDate = LocalDate.parse("2023-01-01"),
            coverage = 2345.67,
            groupNumber = null,
            memberIdColor = neutral1900,
            memberId = null,
            memberIdNameColor = neutral1900,
            planDocumentUI = null,
            idCardUrl = "member-card.example",
        ),
        EnrolledInternalBenefitsUI(
            id = "123",
            benefitType = BenefitTypeUI.LIFE,
            planName = "$50,000 Nationwide Beam",
            effectiveDate = LocalDate.parse("2020-12-04"),
            coverage = null,
            groupNumber = null,
            memberIdColor = neutral1900,
            memberId = null,
            memberIdNameColor = neutral1900,
            planDocumentUI = BenefitsDocumentUI(
                titleRes = R.string.life_plan_document,
                url = "good-vibrations.com"
            ),
            idCardUrl = null,
        ),
    )
}
