/*
 * Holds company and estimate data; shouldEnroll is true only for the company-offering category.
 */
package com.telmedor.money.perks.model

data class StrideEnrollmentInfo(
    val companyId: String,
    val companyName: String,
    val latestEstimate: String?,
    val category: String?,
) {
    fun shouldEnroll(): Boolean = category == ENROLL_COMPANY_OFFERING_CATEGORY
}
