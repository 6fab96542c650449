/*
 * Pairs the hasInternalBenefits flag with the mapped enrolled benefits for display.
 */
package com.telmedor.benefits.model

data class InternalBenefitsUI(
    val hasInternalBenefits: Boolean,
    val enrolledBenefits: List<EnrolledInternalBenefitsUI>
)
