/*
 * Converts break policies from two query result types into CompanyBreakPolicy domain objects.
 * Dates pass through their string form into Joda LocalDate, and each rule goes through
 * toPolicyRule, with null results dropped.
 */
package com.telmedor.money.timetracking.domain.models

import com.telmedor.money.data.service.GroupedShiftsWithTotalsQuery
import com.telmedor.money.data.service.TrackerInfoQuery
import org.joda.time.LocalDate

/**
 * Company-level break policy information.
 */
data class CompanyBreakPolicy(
    val id: String,
    val uuid: String,
    val effectiveStart: LocalDate,
    val effectiveEnd: LocalDate?,
    val rules: List<PolicyRule>,
    val hasBreakPremium: Boolean? = null,
    val jurisdiction: String? = null
)

fun TrackerInfoQuery.Company?.toCompanyBreakPolicies(): List<CompanyBreakPolicy> {
    /**
     * A null company, or missing settings or policies, returns an empty list rather than failing.
     */
    val policies = this?.timeTrackingSettings?.breakPolicies ?: return emptyList()
    return policies.map { bp ->
        CompanyBreakPolicy(
            id = bp.id,
            uuid = bp.uuid,
            effectiveStart = LocalDate.parse(bp.effectiveStart.toString()),
            effectiveEnd = bp.effectiveEnd?.let { LocalDate.parse(it.toString()) },
            rules = bp.breakPolicyRules.mapNotNull { it.toPolicyRule() },
            hasBreakPremium = bp.hasBreakPremiums,
            jurisdiction = bp.jurisdiction
        )
    }
}

/**
 * This conversion always sets effectiveEnd to null, so the policy is treated as open-ended.
 */
fun GroupedShiftsWithTotalsQuery.BreakPolicy.toCompanyBreakPolicy(): CompanyBreakPolicy {
    return CompanyBreakPolicy(
        id = this.id,
        uuid = this.uuid,
        effectiveStart = LocalDate.parse(this.effectiveStart.toString()),
        effectiveEnd = null,
        rules = this.breakPolicyRules.mapNotNull { it.toPolicyRule() },
        hasBreakPremium = this.hasBreakPremiums,
        jurisdiction = this.jurisdiction
    )
}
