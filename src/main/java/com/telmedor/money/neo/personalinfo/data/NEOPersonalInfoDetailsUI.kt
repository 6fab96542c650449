/*
 * Holds the screen-ready personal-info data built from the details query, with legalSex left null
 * when unknown, beside a flag for showing the legal-sex question.
 */
package com.telmedor.money.neo.personalinfo.data

import com.telmedor.android.model.EmployeeInfoUI
import com.telmedor.money.neo.data.entities.OnboardingType

internal data class NEOPersonalInfoDetailsUI(
    val pronounsList: List<String>,
    val employee: EmployeeInfoUI,
    val showLegalSexQuestion: Boolean,
    val legalSex: LegalSex?,
    val companyName: String,
    val isOptedIntoTextMessages: Boolean,
    val onboardingType: OnboardingType,
)
