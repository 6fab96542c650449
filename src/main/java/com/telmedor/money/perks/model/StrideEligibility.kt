/*
 * The three household outcomes that a subsidy estimate's eligibility status maps to.
 */
package com.telmedor.money.perks.model

enum class StrideEligibility {
    MEDICAID,
    SUBSIDY,
    INELIGIBLE
}
