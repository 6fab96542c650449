/*
 * Bundles the mapped chapter status with employee and company details and the onboarding type for
 * one checklist fetch.
 */
package com.telmedor.money.neo.checklist.domain

import com.telmedor.money.neo.checklist.model.NEOChapterStatusUI
import com.telmedor.money.neo.data.entities.OnboardingType

data class FetchChaptersStatus(
    val chapterStatusUI: NEOChapterStatusUI,
    val employeePreferredFirstName: String?,
    val companyId: String,
    val companyName: String,
    val onboardingType: OnboardingType,
)
