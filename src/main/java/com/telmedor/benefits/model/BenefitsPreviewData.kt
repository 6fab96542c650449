/*
 * Provides seven ready-made benefit cards as sample display data, one for every benefit kind
 * except LTD and STD. The list is held in an object, so it is built once on first access and every
 * later read returns that same instance. The LocalDate.now() values are therefore taken at that
 * moment and stay fixed for the rest of the process, rather than being read again on each use.
 * Labels are resource ids and colors are theme values, so building the list reads no resources.
 */
package com.telmedor.benefits.model

import com.telmedor.benefits.R
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1900
import org.joda.time.LocalDate

/**
 * The entries run MEDICAL, DENTAL, VISION, FSA, HSA, DCA, LIFE rather than BenefitType order, so
 * code that indexes into this list should not assume enum order. The values also differ from what
 * toEnrolledBenefits produces. That mapping leaves effectiveDate null for medical, dental and
 * vision, planName null for FSA, DCA and HSA, and accountBalance null for every kind. Here those
 * kinds have dates and plan names, and DCA has a balance of 2345.67. VISION's groupId is the
 * literal "N/A", the same text as the NA constant. Every document except LIFE's uses the
 * common_add title.
 */
object BenefitsPreviewData {
    /**
     * The entries exercise the nullable fields. Account types (FSA, HSA, DCA) have null
     * groupNumber and memberId. HSA and DCA have no plan document. LIFE has no ID card. Only DCA
     * has a coverage amount. VISION alone uses neutral1200 for memberIdTextColor. Cards built with
     * LocalDate.now() show a different date each day, while DCA and LIFE use parsed fixed dates so
     * their output stays the same. Every id is "123", so nothing built from this list should rely
     * on ids being unique.
     */
    val ALL_BENEFITS = listOf(
        EnrolledInternalBenefitsUI(
            id = "123",
            benefitTypeUI = BenefitTypeUI.MEDICAL,
            planName = "Bronze 60 HDHP HMO 7000/0",
            effectiveDate = LocalDate.now(),
            accountBalance = null,
            groupId = "456",
            memberIdTextColor = neutral1900,
            memberId = "123",
            groupIdTextColor = neutral1900,
            document = BenefitsDocumentUI(
                titleRes = R.string.common_add,
                url = "good-vibrations.com"
            ),
            url = "member-card.example",
        ),
        EnrolledInternalBenefitsUI(
            id = "123",
            benefitTypeUI = BenefitTypeUI.DENTAL,
            planName = "Guardian Dental PPO Premier",
            effectiveDate = LocalDate.now(),
            accountBalance = null,
            groupId = "789-000",
            memberIdTextColor = neutral1900,
            memberId = "123",
            groupIdTextColor = neutral1900,
            document = BenefitsDocumentUI(
                titleRes = R.string.common_add,
                url = "good-vibrations.com"
            ),
            url = "member-card.example",
        ),
        EnrolledInternalBenefitsUI(
            id = "123",
            benefitTypeUI = BenefitTypeUI.VISION,
            planName = "Principal Vision Plan 2",
            effectiveDate = LocalDate.now(),
            accountBalance = null,
            groupId = "N/A",
            memberIdTextColor = neutral1200,
            memberId = "123",
            groupIdTextColor = neutral1900,
            document = BenefitsDocumentUI(
                titleRes = R.string.common_add,
                url = "good-vibrations.com"
            ),
            url = "member-card.example",
        ),
        EnrolledInternalBenefitsUI(
            id = "123",
            benefitTypeUI = BenefitTypeUI.FSA,
            planName = "Gusto Benefits Card Hub",
            effectiveDate = LocalDate.now(),
            accountBalance = null,
            groupId = null,
            memberIdTextColor = neutral1900,
            memberId = null,
            groupIdTextColor = neutral1900,
            document = BenefitsDocumentUI(
                titleRes = R.string.common_add,
                url = "good-vibrations.com"
            ),
            url = "member-card.example",
        ),
        EnrolledInternalBenefitsUI(
            id = "123",
            benefitTypeUI = BenefitTypeUI.HSA,
            planName = "Gusto Benefits Card Hub",
            effectiveDate = LocalDate.now(),
            accountBalance = null,
            groupId = null,
            memberIdTextColor = neutral1900,
            memberId = null,
            groupIdTextColor = neutral1900,
            document = null,
            url = "member-card.example",
        ),
        EnrolledInternalBenefitsUI(
            id = "123",
            benefitTypeUI = BenefitTypeUI.DCA,
            planName = "Gusto Benefits Card Hub",
            effectiveDate = LocalDate.parse("2023-01-01"),
            accountBalance = 2345.67,
            groupId = null,
            memberIdTextColor = neutral1900,
            memberId = null,
            groupIdTextColor = neutral1900,
            document = null,
            url = "member-card.example",
        ),
        EnrolledInternalBenefitsUI(
            id = "123",
            benefitTypeUI = BenefitTypeUI.LIFE,
            planName = "$50,000 Nationwide Beam",
            effectiveDate = LocalDate.parse("2020-12-04"),
            accountBalance = null,
            groupId = null,
            memberIdTextColor = neutral1900,
            memberId = null,
            groupIdTextColor = neutral1900,
            document = BenefitsDocumentUI(
                titleRes = R.string.life_plan_document,
                url = "good-vibrations.com"
            ),
            url = null,
        ),
    )
}
