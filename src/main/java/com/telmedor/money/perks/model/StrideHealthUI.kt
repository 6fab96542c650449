/*
 * Screen state for the health perk; the benefits list defaults to empty, so every lookup then
 * returns null.
 */
package com.telmedor.money.perks.model

import com.telmedor.money.data.service.type.StrideHealthProduct

data class StrideHealthUI(
    val openEnrollmentUI: OpenEnrollmentUI?,
    val openEnrollmentPeriodUI: OpenEnrollmentPeriodUI,
    val eligibility: PerkEligibility,
    val strideBenefits: List<StrideBenefit> = emptyList(),
    val dismissedEnrollInCompanyOfferingAlert: Boolean = false,
    val showCalculator: Boolean = true,
) {
    /**
     * Returns the first benefit whose product matches, or null when none does.
     */
    fun findBenefit(product: StrideHealthProduct): StrideBenefit? {
        return strideBenefits.find { it.product == product }
    }
}
