@file:JvmName("EnrolledBenefitsKt")

package com.telmedor.benefits.model

import com.telmedor.money.data.service.EnrolledInternalBenefitsQuery
import org.joda.time.LocalDate

/**
 * Stands in for a missing group number or member ID on medical, dental and vision benefits only.
 */
const val NA = "N/A"

/**
 * Maps the query result to EnrolledBenefits. A null employee, benefitsMember or benefit list
 * yields an empty list, never null.
 */
fun EnrolledInternalBenefitsQuery.Data.toEnrolledBenefits(): EnrolledBenefits {
    // Each item is matched against the type fragments in a fixed order, medical first and HSA
    // last, and the first non-null fragment wins. An item matching none of them returns null and
    // is dropped by mapNotNull. Medical, dental and vision carry no effective date. All other
    // types get one by parsing the scalar's toString with Joda LocalDate.parse, so "2023-01-01"
    // becomes that date. Text that is not a valid ISO date throws, which aborts the whole mapping
    // rather than skipping one item. FSA, DCA and HSA have no name or plan document and carry only
    // the single sign-on entry URL. Coverage is always null here.
    val enrolledBenefits = employee?.benefitsMember?.enrolledInternalBenefits
        ?.mapNotNull { benefit ->
            benefit.onMedicalEnrolledInternalBenefit?.let { medicalEnrolledInternalBenefit ->
                EnrolledInternalBenefit(
                    id = benefit.id,
                    type = BenefitType.MEDICAL,
                    name = medicalEnrolledInternalBenefit.name,
                    effectiveDate = null,
                    coverage = null,
                    groupNumber = medicalEnrolledInternalBenefit.groupNumber ?: NA,
                    memberId = medicalEnrolledInternalBenefit.memberId ?: NA,
                    planDocumentUrl = medicalEnrolledInternalBenefit.benefitsPlan.documentLink,
                    singleSignOnUrl = null,
                )
            } ?: benefit.onDentalEnrolledInternalBenefit?.let { dentalEnrolledInternalBenefit ->
                EnrolledInternalBenefit(
                    id = benefit.id,
                    type = BenefitType.DENTAL,
                    name = dentalEnrolledInternalBenefit.name,
                    effectiveDate = null,
                    coverage = null,
                    groupNumber = dentalEnrolledInternalBenefit.groupNumber ?: NA,
                    memberId = dentalEnrolledInternalBenefit.memberId ?: NA,
                    planDocumentUrl = dentalEnrolledInternalBenefit.benefitsPlan.documentLink,
                    singleSignOnUrl = null,
                )
            } ?: benefit.onVisionEnrolledInternalBenefit?.let { visionEnrolledInternalBenefit ->
                EnrolledInternalBenefit(
                    id = benefit.id,
                    type = BenefitType.VISION,
                    name = visionEnrolledInternalBenefit.name,
                    effectiveDate = null,
                    coverage = null,
                    groupNumber = visionEnrolledInternalBenefit.groupNumber ?: NA,
                    memberId = visionEnrolledInternalBenefit.memberId ?: NA,
                    planDocumentUrl = visionEnrolledInternalBenefit.benefitsPlan.documentLink,
                    singleSignOnUrl = null,
                )
            } ?: benefit.onLifeEnrolledInternalBenefit?.let { lifeEnrolledInternalBenefit ->
                EnrolledInternalBenefit(
                    id = benefit.id,
                    type = BenefitType.LIFE,
                    name = lifeEnrolledInternalBenefit.name,
                    effectiveDate = LocalDate.parse(lifeEnrolledInternalBenefit.effectiveDate.toString()),
                    coverage = null,
                    groupNumber = null,
                    memberId = null,
                    planDocumentUrl = lifeEnrolledInternalBenefit.benefitsPlan.documentLink,
                    singleSignOnUrl = null,
                )
            } ?: benefit.onLtdEnrolledInternalBenefit?.let { ltdDisabilityEnrolledBenefit ->
                EnrolledInternalBenefit(
                    id = benefit.id,
                    type = BenefitType.LTD,
                    name = ltdDisabilityEnrolledBenefit.name,
                    effectiveDate = LocalDate.parse(ltdDisabilityEnrolledBenefit.effectiveDate.toString()),
                    coverage = null,
                    groupNumber = null,
                    memberId = null,
                    planDocumentUrl = ltdDisabilityEnrolledBenefit.benefitsPlan.documentLink,
                    singleSignOnUrl = null,
                )
            } ?: benefit.onStdEnrolledInternalBenefit?.let { stdDisabilityEnrolledBenefit ->
                EnrolledInternalBenefit(
                    id = benefit.id,
                    type = BenefitType.STD,
                    name = stdDisabilityEnrolledBenefit.name,
                    effectiveDate = LocalDate.parse(stdDisabilityEnrolledBenefit.effectiveDate.toString()),
                    coverage = null,
                    groupNumber = null,
                    memberId = null,
                    planDocumentUrl = stdDisabilityEnrolledBenefit.benefitsPlan.documentLink,
                    singleSignOnUrl = null,
                )
            } ?: benefit.onFsaEnrolledInternalBenefit?.let { fsaEnrolledInternalBenefit ->
                EnrolledInternalBenefit(
                    id = benefit.id,
                    type = BenefitType.FSA,
                    name = null,
                    effectiveDate = LocalDate.parse(fsaEnrolledInternalBenefit.effectiveDate.toString()),
                    coverage = null,
                    groupNumber = null,
                    memberId = null,
                    planDocumentUrl = null,
                    singleSignOnUrl = fsaEnrolledInternalBenefit.elevateSingleSignOnEntryUrl,
                )
            } ?: benefit.onDcaEnrolledInternalBenefit?.let { dcaEnrolledInternalBenefit ->
                EnrolledInternalBenefit(
                    id = benefit.id,
                    type = BenefitType.DCA,
                    name = null,
                    effectiveDate = LocalDate.parse(dcaEnrolledInternalBenefit.effectiveDate.toString()),
                    coverage = null,
                    groupNumber = null,
                    memberId = null,
                    planDocumentUrl = null,
                    singleSignOnUrl = dcaEnrolledInternalBenefit.elevateSingleSignOnEntryUrl,
                )
            } ?: benefit.onHsaEnrolledInternalBenefit?.let { hsaEnrolledBenefit ->
                EnrolledInternalBenefit(
                    id = benefit.id,
                    type = BenefitType.HSA,
                    name = null,
                    effectiveDate = LocalDate.parse(hsaEnrolledBenefit.effectiveDate.toString()),
                    coverage = null,
                    groupNumber = null,
                    memberId = null,
                    planDocumentUrl = null,
                    singleSignOnUrl = hsaEnrolledBenefit.elevateSingleSignOnEntryUrl,
                )
            }
        } ?: emptyList()
    // A null employee or a null flag both give hasInternalBenefits false.
    return EnrolledBenefits(
        hasInternalBenefits = employee?.hasInternalBenefits == true,
        enrolledBenefits = enrolledBenefits
    )
}
