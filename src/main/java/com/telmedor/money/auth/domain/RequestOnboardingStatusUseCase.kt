/*
 * Contract to fetch the employee's onboarding status as a Result.
 */
package com.telmedor.money.auth.domain

import com.telmedor.android.model.auth.ui.EmployeeOnboardingStatus

interface RequestOnboardingStatusUseCase {

    suspend operator fun invoke(): Result<EmployeeOnboardingStatus>
}
