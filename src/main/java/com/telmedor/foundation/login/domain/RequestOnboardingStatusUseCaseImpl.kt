/*
 * Fetches onboarding data from the login repository and reduces it to one employee onboarding
 * status. A member flagged for onboarding review takes priority and yields INCOMPLETE. Otherwise
 * the employee's onboarder status is mapped by commonToOnboardingStatus. Failures are returned as
 * a failed result without being logged.
 */
package com.telmedor.foundation.login.domain

import com.telmedor.foundation.login.model.EmployeeOnboardingStatus
import com.telmedor.foundation.login.model.LoginRepository
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.data.service.type.OnboardingStatusType
import javax.inject.Inject

/**
 * @see [RequestOnboardingStatusUseCase]
 */
class RequestOnboardingStatusUseCaseImpl @Inject constructor(
        private val loginRepository: LoginRepository
) : RequestOnboardingStatusUseCase {

    companion object {
        private const val TAG = "RequestOnboardingStatusUseCase"
    }

    override suspend fun invoke(): Result<EmployeeOnboardingStatus> {
        return try {
            val onboardingData =  loginRepository.requestOnboardingStatus().getOrThrow()
            // Without an employee onboarding status the result is 'DISABLED'
            val computedOnboardingStatus = when {
                // The member check runs first, so a review flag overrides any employee status, and
                // a null member falls through to the mapping.
                onboardingData.member != null && onboardingData.member!!.requiresOnboardingReview -> {
                    EmployeeOnboardingStatus.INCOMPLETE
                }
                else -> {
                    commonToOnboardingStatus(
                        onboardingData.employee?.userRoleOnboarder?.onboardingStatus
                    )
                }
            }

            Log.d(tag = TAG, message = "Onboarding status received: $computedOnboardingStatus")
            Result.success(computedOnboardingStatus)
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }

    /**
     * Maps ADMIN_SETUP to ADMIN_SETUP and IN_PROGRESS to INCOMPLETE, and treats any other non-null
     * value as COMPLETE; null, from a missing employee, onboarder or status, gives DISABLED.
     */
    private fun commonToOnboardingStatus(memberState: OnboardingStatusType?): EmployeeOnboardingStatus {
        return memberState?.let {
            when (it) {
                OnboardingStatusType.ADMIN_SETUP -> EmployeeOnboardingStatus.ADMIN_SETUP
                OnboardingStatusType.IN_PROGRESS -> EmployeeOnboardingStatus.INCOMPLETE
                else -> EmployeeOnboardingStatus.COMPLETE
            }
        } ?: EmployeeOnboardingStatus.DISABLED
    }
}
