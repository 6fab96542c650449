package com.telmedor.benefits.model

import org.joda.time.LocalDate

/**
 * Enrolled benefit before display mapping; toUI() keeps only the fields that suit its benefitType.
 */
data class EnrolledInternalBenefit(
    val id: String,
    val benefitType: BenefitType,
    val planName: String?,
    val effectiveDate: LocalDate?,
    val accountBalance: Double?,
    val groupId: String?,
    val memberId: String?,
    val documentUrl: String?,
    val url: String?
) {

    // True when the group ID is missing, blank or "N/A".
    fun isGroupIdValid(): Boolean = groupId.isNullOrBlank() || groupId == "N/A"

    // True when the member ID is missing, blank or "N/A".
    fun isMemberIdValid(): Boolean = memberId.isNullOrBlank() || memberId == "N/A"
}
