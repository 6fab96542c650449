/*
 * Builds a FetchChaptersStatus from a checklist query payload. The onboarding type is computed
 * once for the chapter mapping and again for its own field. A missing company id or name becomes
 * an empty string.
 */
@file:JvmName("FetchChaptersStatusKt")

package com.telmedor.money.neo.checklist.domain

import com.telmedor.money.data.service.OnboardingChecklistQuery
import com.telmedor.money.neo.checklist.data.toChapterStatusUI
import com.telmedor.money.neo.checklist.data.toOnboardingType

fun OnboardingChecklistQuery.Data.toFetchChapterStatus(): FetchChaptersStatus {
    return FetchChaptersStatus(
        chapterStatusUI = this.toChapterStatusUI(onboardingType = this.toOnboardingType()),
        employeePreferredFirstName = this.employee?.preferredFirstName,
        companyId = this.company?.id.orEmpty(),
        companyName = this.company?.name.orEmpty(),
        onboardingType = this.toOnboardingType()
    )
}
