/*
 * Resolves a role's verification state and wraps it in a Result. Only employees trigger any
 * lookup, and every other role is reported as verified. An employee is verified in two cases. In
 * the first, the repository says so, and their uuid is saved to home preferences first. In the
 * second, the onboarding status calls for self-onboarding. Otherwise the employee is not verified.
 */
package com.telmedor.money.home.domain

import com.telmedor.foundation.login.domain.RequestOnboardingStatusUseCase
import com.telmedor.foundation.login.model.shouldShowSelfOnboarding
import com.telmedor.foundation.session.RoleType
import com.telmedor.money.home.model.GustoHomeRepository
import com.telmedor.money.home.model.HomePreferencesRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject

class UserVerificationStateUseCaseImpl
@Inject
constructor(
    private val homeRepository: GustoHomeRepository,
    private val homePrefsRepository: HomePreferencesRepository,
    private val requestOnboardingStatusUseCase: RequestOnboardingStatusUseCase,
) : UserVerificationStateUseCase {
    override suspend fun invoke(roleType: RoleType): Result<RoleVerificationState> =
        try {
            val state =
                when (roleType) {
                    RoleType.EMPLOYEE -> {
                        // A failed fetch throws here and ends up as Result.failure below.
                        val employee = homeRepository.getEmployeeVerification().getOrThrow()
                        when {
                            employee.isVerified -> {
                                // The result of storing the account UUID is not checked.
                                homePrefsRepository.setAccountUUID(employee.uuid)
                                RoleVerificationState.Verified
                            }
                            // Runs only for unverified employees, since when branches are tried in
                            // order; a failed status request is passed on as null.
                            requestOnboardingStatusUseCase()
                                .getOrNull()
                                .shouldShowSelfOnboarding() -> {
                                RoleVerificationState.Verified
                            }
                            else -> RoleVerificationState.NotVerified
                        }
                    }
                    else -> RoleVerificationState.Verified
                }
            Result.success(state)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation keeps propagating instead of becoming a failure
            // result.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
}
