/*
 * Converts query and mutation results into perk model types and holds the category constant shared
 * with the enrollment and blocker models. Personal info derives age from the birthday, and a
 * subsidy estimate maps to eligibility with zero for missing amounts.
 */
@file:JvmName("StrideInfoKt")

package com.telmedor.money.perks.model

import com.telmedor.money.data.service.CreateStrideSubsidyEstimateMutation
import com.telmedor.money.data.service.PerksPersonalInfoQuery
import com.telmedor.money.data.service.StrideLatestSubsidyEstimateQuery
import com.telmedor.money.data.service.type.StrideHealthHouseholdEligibilityStatus

import java.io.InvalidObjectException

import org.joda.time.LocalDate
import org.joda.time.Period

const val ENROLL_COMPANY_OFFERING_CATEGORY = "stride_health_enroll_in_company_offering"
const val USE_HOUSEHOLD_SIZE = true

/**
 * Missing company fields become empty strings, and createdDate becomes null unless it is a String.
 */
fun StrideLatestSubsidyEstimateQuery.Data.toEnrollmentInfo() =
    StrideEnrollmentInfo(
        company?.id ?: "",
        company?.name ?: "",
        membersPerks?.strideHealth?.latestSubsidyEstimate?.createdDate as? String,
        takeIf { dismissedEnrollInCompanyOfferingAlert != true }?.let {
            // The category is null once the alert is dismissed; a null dismissed flag counts as
            // not dismissed.
            if (
                membersPerks
                    ?.strideHealth
                    ?.health
                    ?.shouldEnrollInCompanyOffering == true
            ) {
                ENROLL_COMPANY_OFFERING_CATEGORY
            } else {
                null
            }
        },
    )

fun PerksPersonalInfoQuery.Data.toPersonalInfo(): PersonalInfo {
    val birthday = employee?.birthday
    val zipCode = employee?.homeAddress?.zip
    // Age counts whole years up to today, so a birthday one day short of its 34th anniversary
    // gives 33.
    val age = birthday?.let { Period(LocalDate.parse(it), LocalDate.now()).years }
    return PersonalInfo(age, zipCode, null, null)
}

fun CreateStrideSubsidyEstimateMutation.SubsidyEstimate.toStrideEligibility(
    zipCode: String
): EligibilityInfo {
    // Unknown statuses are rejected by throwing before mapping, so callers must handle
    // InvalidObjectException.
    if (householdEligibilityStatus == StrideHealthHouseholdEligibilityStatus.UNKNOWN__) {
        throw InvalidObjectException("Data is not valid.")
    }
    // Statuses other than ineligible and Medicaid count as subsidy-eligible.
    val eligibilityStatus =
        when (householdEligibilityStatus) {
            StrideHealthHouseholdEligibilityStatus.INELIGIBLE -> StrideEligibility.INELIGIBLE
            StrideHealthHouseholdEligibilityStatus.MEDICAID -> StrideEligibility.MEDICAID
            else -> StrideEligibility.SUBSIDY
        }
    val minPremiumAmount = estimatedLowestMonthlyPayment ?: 0.0
    val minPerPersonPremiumAmount = estimatedLowestMonthlyPremium ?: 0.0
    val monthlySubsidy = estimatedMonthlySubsidy ?: 0.0
    // These casts throw when the value is null or not a String.
    val deadline = applicationDeadline as String
    val startDate = coverageStartDate as String
    return EligibilityInfo(
        eligibilityStatus,
        minPremiumAmount,
        minPerPersonPremiumAmount,
        monthlySubsidy,
        startDate,
        deadline,
        zipCode,
    )
}
