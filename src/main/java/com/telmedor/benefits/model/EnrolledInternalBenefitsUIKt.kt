/*
 * Turns enrolled benefit models into their display forms: the list wrapper maps each entry through
 * the per-benefit mapper, which in turn maps the benefit type. The per-benefit mapper picks which
 * fields survive by benefit type, so a display object carries only the fields its type's branch
 * copies and null for the rest.
 */
@file:JvmName("EnrolledInternalBenefitsUIKt")

package com.telmedor.benefits.model

import com.telmedor.benefits.R
import com.telmedor.compose.theme.Neutral1200
import com.telmedor.compose.theme.Neutral1900

/**
 * Copies the flag unchanged and maps each entry in list order; an empty list yields an empty list.
 */
fun EnrolledBenefits.toUI(): InternalBenefitsUI =
    InternalBenefitsUI(hasInternalBenefits, enrolledBenefits.map { it.toUI() })

/**
 * The when has no else branch, so any new BenefitType needs its own branch here before this
 * compiles.
 */
fun EnrolledInternalBenefit.toUI(): EnrolledInternalBenefitsUI =
    when (benefitType) {
        // Medical, dental and vision keep the plan name and both IDs but drop the effective date
        // and url. Each ID color comes from the model's check, which is true for a null, blank or
        // "N/A" value: memberId "N/A" gets Neutral1900, while memberId "12345" gets Neutral1200.
        BenefitType.MEDICAL -> EnrolledInternalBenefitsUI(
            id = id,
            benefitTypeUI = benefitType.toUI(),
            planName = planName,
            effectiveDate = null,
            accountBalance = null,
            groupId = groupId,
            groupIdTextColor = if (isGroupIdValid()) Neutral1900 else Neutral1200,
            memberId = memberId,
            memberIdTextColor = if (isMemberIdValid()) Neutral1900 else Neutral1200,
            document = BenefitsDocumentUI(R.string.medical_plan_document, documentUrl),
            url = null
        )

        // Same field choices as medical; only the document label resource differs.
        BenefitType.DENTAL -> EnrolledInternalBenefitsUI(
            id = id,
            benefitTypeUI = benefitType.toUI(),
            planName = planName,
            effectiveDate = null,
            accountBalance = null,
            groupId = groupId,
            groupIdTextColor = if (isGroupIdValid()) Neutral1900 else Neutral1200,
            memberId = memberId,
            memberIdTextColor = if (isMemberIdValid()) Neutral1900 else Neutral1200,
            document = BenefitsDocumentUI(R.string.dental_plan_document, documentUrl),
            url = null
        )

        // Same as dental, with the vision document label.
        BenefitType.VISION -> EnrolledInternalBenefitsUI(
            id = id,
            benefitTypeUI = benefitType.toUI(),
            planName = planName,
            effectiveDate = null,
            accountBalance = null,
            groupId = groupId,
            groupIdTextColor = if (isGroupIdValid()) Neutral1900 else Neutral1200,
            memberId = memberId,
            memberIdTextColor = if (isMemberIdValid()) Neutral1900 else Neutral1200,
            document = BenefitsDocumentUI(R.string.vision_plan_document, documentUrl),
            url = null
        )

        // Life, LTD and STD keep the plan name and effective date but clear both IDs, so their
        // colors are fixed at Neutral1900 rather than computed. A document is built even when
        // documentUrl is null, carrying the type's label resource.
        BenefitType.LIFE -> EnrolledInternalBenefitsUI(
            id = id,
            benefitTypeUI = benefitType.toUI(),
            planName = planName,
            effectiveDate = effectiveDate,
            accountBalance = null,
            groupId = null,
            groupIdTextColor = Neutral1900,
            memberId = null,
            memberIdTextColor = Neutral1900,
            document = BenefitsDocumentUI(R.string.life_plan_document, documentUrl),
            url = null
        )

        // Identical to life apart from the document label.
        BenefitType.LTD -> EnrolledInternalBenefitsUI(
            id = id,
            benefitTypeUI = benefitType.toUI(),
            planName = planName,
            effectiveDate = effectiveDate,
            accountBalance = null,
            groupId = null,
            groupIdTextColor = Neutral1900,
            memberId = null,
            memberIdTextColor = Neutral1900,
            document = BenefitsDocumentUI(R.string.ltd_plan_document, documentUrl),
            url = null
        )

        // Identical to LTD apart from the document label.
        BenefitType.STD -> EnrolledInternalBenefitsUI(
            id = id,
            benefitTypeUI = benefitType.toUI(),
            planName = planName,
            effectiveDate = effectiveDate,
            accountBalance = null,
            groupId = null,
            groupIdTextColor = Neutral1900,
            memberId = null,
            memberIdTextColor = Neutral1900,
            document = BenefitsDocumentUI(R.string.std_plan_document, documentUrl),
            url = null
        )

        // FSA, DCA and HSA carry no plan name or document; they keep the effective date and pass
        // through url instead.
        BenefitType.FSA -> EnrolledInternalBenefitsUI(
            id = id,
            benefitTypeUI = benefitType.toUI(),
            planName = null,
            effectiveDate = effectiveDate,
            accountBalance = null,
            groupId = null,
            groupIdTextColor = Neutral1900,
            memberId = null,
            memberIdTextColor = Neutral1900,
            document = null,
            url = url
        )

        // Same field choices as FSA.
        BenefitType.DCA -> EnrolledInternalBenefitsUI(
            id = id,
            benefitTypeUI = benefitType.toUI(),
            planName = null,
            effectiveDate = effectiveDate,
            accountBalance = null,
            groupId = null,
            groupIdTextColor = Neutral1900,
            memberId = null,
            memberIdTextColor = Neutral1900,
            document = null,
            url = url
        )

        // Same field choices as FSA and DCA.
        BenefitType.HSA -> EnrolledInternalBenefitsUI(
            id = id,
            benefitTypeUI = benefitType.toUI(),
            planName = null,
            effectiveDate = effectiveDate,
            accountBalance = null,
            groupId = null,
            groupIdTextColor = Neutral1900,
            memberId = null,
            memberIdTextColor = Neutral1900,
            document = null,
            url = url
        )
    }

/**
 * Maps each domain type to the display type of the same name, one to one; with no else branch, a
 * new BenefitType will not compile until it is mapped here.
 */
fun BenefitType.toUI(): BenefitTypeUI =
    when (this) {
        BenefitType.MEDICAL -> BenefitTypeUI.MEDICAL
        BenefitType.DENTAL -> BenefitTypeUI.DENTAL
        BenefitType.VISION -> BenefitTypeUI.VISION
        BenefitType.LIFE -> BenefitTypeUI.LIFE
        BenefitType.LTD -> BenefitTypeUI.LTD
        BenefitType.STD -> BenefitTypeUI.STD
        BenefitType.FSA -> BenefitTypeUI.FSA
        BenefitType.DCA -> BenefitTypeUI.DCA
        BenefitType.HSA -> BenefitTypeUI.HSA
    }
