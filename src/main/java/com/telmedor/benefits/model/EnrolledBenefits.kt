/*
 * Pairs the employee's internal-benefits flag with the mapped benefit list.
 */
package com.telmedor.benefits.model

data class EnrolledBenefits(
    val hasInternalBenefits: Boolean,
    val enrolledBenefits: List<EnrolledInternalBenefit>,
)
