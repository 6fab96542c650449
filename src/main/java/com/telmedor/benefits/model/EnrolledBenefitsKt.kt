/*
 * Converts enrolled-benefits query data into EnrolledBenefits, the plain model the rest of the
 * benefits code reads. toEnrolledBenefits walks the employee's enrolled benefits and turns each
 * one into an EnrolledInternalBenefit based on which per-kind field is present. It then pairs the
 * list with the employee's hasInternalBenefits flag. NA fills in missing group and member numbers
 * for the medical, dental and vision kinds. The JvmName annotation keeps the Java-facing class for
 * these top-level members named EnrolledBenefitsKt.
 */
@file:JvmName("EnrolledBenefitsKt")

package com.telmedor.benefits.model

import com.telmedor.money.data.service.EnrolledInternalBenefitsQuery
import org.joda.time.LocalDate

/**
 * Stands in for a missing group or member number on medical, dental and vision benefits; the other
 * kinds leave both fields null.
 */
const val NA = "N/A"

/**
 * Never fails on missing data. A null employee, benefits member or benefit list yields an empty
 * list, and the flag is false unless it is exactly true.
 */
fun EnrolledInternalBenefitsQuery.Data.toEnrolledBenefits(): EnrolledBenefits {
    // Each benefit goes through an elvis chain that tries the per-kind fields in a fixed order,
    // medical first and HSA last. The first non-null field decides the type, so if two were set,
    // the earlier one wins. A benefit matching none returns null and is dropped by mapNotNull, so
    // the output keeps input order but can be shorter. Medical, dental and vision get numbers but
    // no date. Life, LTD and STD get a date and document link. FSA, DCA and HSA get only a date
    // and sign-on URL. Dates go through toString into Joda's LocalDate.parse, so a value printing
    // as "2020-12-04" becomes that date, and text that is not an ISO date throws and fails the
    // whole conversion.
    val enrolledBenefits = employee?.benefitsMember?.enrolledInternalBenefits
        ?.mapNotNull { benefit ->
            benefit.onMedicalEnrolledInternalBenefit?.let { medicalEnrolledInternalBenefit ->
                EnrolledInternalBenefit(
                    id = benefit.id,
                    benefitType = BenefitType.MEDICAL,
                    planName = medicalEnrolledInternalBenefit.name,
                    effectiveDate = null,
                    accountBalance = null,
                    groupId = medicalEnrolledInternalBenefit.groupNumber ?: NA,
                    memberId = medicalEnrolledInternalBenefit.memberId ?: NA,
                    documentUrl = medicalEnrolledInternalBenefit.benefitsPlan.documentLink,
                    url = null,
                )
            } ?: benefit.onDentalEnrolledInternalBenefit?.let { dentalEnrolledInternalBenefit ->
                EnrolledInternalBenefit(
                    id = benefit.id,
                    benefitType = BenefitType.DENTAL,
                    planName = dentalEnrolledInternalBenefit.name,
                    effectiveDate = null,
                    accountBalance = null,
                    groupId = dentalEnrolledInternalBenefit.groupNumber ?: NA,
                    memberId = dentalEnrolledInternalBenefit.memberId ?: NA,
                    documentUrl = dentalEnrolledInternalBenefit.benefitsPlan.documentLink,
                    url = null,
                )
            } ?: benefit.onVisionEnrolledInternalBenefit?.let { visionEnrolledInternalBenefit ->
                EnrolledInternalBenefit(
                    id = benefit.id,
                    benefitType = BenefitType.VISION,
                    planName = visionEnrolledInternalBenefit.name,
                    effectiveDate = null,
                    accountBalance = null,
                    groupId = visionEnrolledInternalBenefit.groupNumber ?: NA,
                    memberId = visionEnrolledInternalBenefit.memberId ?: NA,
                    documentUrl = visionEnrolledInternalBenefit.benefitsPlan.documentLink,
                    url = null,
                )
            } ?: benefit.onLifeEnrolledInternalBenefit?.let { lifeEnrolledInternalBenefit ->
                EnrolledInternalBenefit(
                    id = benefit.id,
                    benefitType = BenefitType.LIFE,
                    planName = lifeEnrolledInternalBenefit.name,
                    effectiveDate = LocalDate.parse(lifeEnrolledInternalBenefit.effectiveDate.toString()),
                    accountBalance = null,
                    groupId = null,
                    memberId = null,
                    documentUrl = lifeEnrolledInternalBenefit.benefitsPlan.documentLink,
                    url = null,
                )
            } ?: benefit.onLtdEnrolledInternalBenefit?.let { ltdDisabilityEnrolledBenefit ->
                EnrolledInternalBenefit(
                    id = benefit.id,
                    benefitType = BenefitType.LTD,
                    planName = ltdDisabilityEnrolledBenefit.name,
                    effectiveDate = LocalDate.parse(ltdDisabilityEnrolledBenefit.effectiveDate.toString()),
                    accountBalance = null,
                    groupId = null,
                    memberId = null,
                    documentUrl = ltdDisabilityEnrolledBenefit.benefitsPlan.documentLink,
                    url = null,
                )
            } ?: benefit.onStdEnrolledInternalBenefit?.let { stdDisabilityEnrolledBenefit ->
                EnrolledInternalBenefit(
                    id = benefit.id,
                    benefitType = BenefitType.STD,
                    planName = stdDisabilityEnrolledBenefit.name,
                    effectiveDate = LocalDate.parse(stdDisabilityEnrolledBenefit.effectiveDate.toString()),
                    accountBalance = null,
                    groupId = null,
                    memberId = null,
                    documentUrl = stdDisabilityEnrolledBenefit.benefitsPlan.documentLink,
                    url = null,
                )
            } ?: benefit.onFsaEnrolledInternalBenefit?.let { fsaEnrolledInternalBenefit ->
                EnrolledInternalBenefit(
                    id = benefit.id,
                    benefitType = BenefitType.FSA,
                    planName = null,
                    effectiveDate = LocalDate.parse(fsaEnrolledInternalBenefit.effectiveDate.toString()),
                    accountBalance = null,
                    groupId = null,
                    memberId = null,
                    documentUrl = null,
                    url = fsaEnrolledInternalBenefit.elevateSingleSignOnEntryUrl,
                )
            } ?: benefit.onDcaEnrolledInternalBenefit?.let { dcaEnrolledInternalBenefit ->
                EnrolledInternalBenefit(
                    id = benefit.id,
                    benefitType = BenefitType.DCA,
                    planName = null,
                    effectiveDate = LocalDate.parse(dcaEnrolledInternalBenefit.effectiveDate.toString()),
                    accountBalance = null,
                    groupId = null,
                    memberId = null,
                    documentUrl = null,
                    url = dcaEnrolledInternalBenefit.elevateSingleSignOnEntryUrl,
                )
            } ?: benefit.onHsaEnrolledInternalBenefit?.let { hsaEnrolledBenefit ->
                EnrolledInternalBenefit(
                    id = benefit.id,
                    benefitType = BenefitType.HSA,
                    planName = null,
                    effectiveDate = LocalDate.parse(hsaEnrolledBenefit.effectiveDate.toString()),
                    accountBalance = null,
                    groupId = null,
                    memberId = null,
                    documentUrl = null,
                    url = hsaEnrolledBenefit.elevateSingleSignOnEntryUrl,
                )
            }
        } ?: emptyList()
    // The flag comes from the employee alone, so it can be true while the list is empty, for
    // example when no benefit matched a known kind.
    return EnrolledBenefits(
        hasInternalBenefits = employee?.hasInternalBenefits == true,
        enrolledBenefits = enrolledBenefits
    )
}
