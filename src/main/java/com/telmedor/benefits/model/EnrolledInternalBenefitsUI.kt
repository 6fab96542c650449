/*
 * Holds one enrolled benefit ready for display, pairing each group and member ID with the text
 * color the mapper chose for it.
 */
package com.telmedor.benefits.model

import androidx.compose.ui.graphics.Color
import org.joda.time.LocalDate

data class EnrolledInternalBenefitsUI(
    val id: String,
    val benefitTypeUI: BenefitTypeUI,
    val planName: String?,
    val effectiveDate: LocalDate?,
    val accountBalance: Double?,
    val groupId: String?,
    val groupIdTextColor: Color,
    val memberId: String?,
    val memberIdTextColor: Color,
    val document: BenefitsDocumentUI?,
    val url: String?
)
