/*
 * Exercises UserVerificationStateUseCaseImpl with hand-written fakes. The home repository returns
 * a fixed verification result, the onboarding-status use case returns a fixed status, and the
 * preferences store records every account UUID written. useCase assembles a fresh implementation
 * per case, so one test can compare several input combinations. JUnit builds a new test instance
 * for each test, so storedUuids starts empty every time.
 */
package com.telmedor.money.home.domain

import com.telmedor.foundation.login.domain.RequestOnboardingStatusUseCase
import com.telmedor.foundation.login.model.EmployeeOnboardingStatus
import com.telmedor.foundation.session.RoleType
import com.telmedor.money.data.service.EmployeeVerificationQuery
import com.telmedor.money.home.model.DashboardModal
import com.telmedor.money.home.model.GustoHomeRepository
import com.telmedor.money.home.model.HomePreferencesRepository
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Whether an employee lands on home or on the verification blocker follows the employee's
 * verification and onboarding status.
 */
class UserVerificationStateTest {
    /**
     * Every UUID the use case saves, in order, shared by all use cases built in the same test.
     */
    private val storedUuids = mutableListOf<String>()

    private val prefs = object : HomePreferencesRepository {
        // Always reports success, so storage never changes the outcome.
        override suspend fun setAccountUUID(uuid: String): Result<Boolean> {
            storedUuids += uuid
            return Result.success(true)
        }
    }

    private fun useCase(
        employee: Result<EmployeeVerificationQuery.Employee>,
        onboarding: Result<EmployeeOnboardingStatus>,
    ): UserVerificationStateUseCaseImpl {
        val repository = object : GustoHomeRepository {
            override suspend fun getEmployeeVerification() = employee
            // error(...) throws IllegalStateException, so a call to any of these members fails the
            // test; the use case is expected to need only getEmployeeVerification.
            override fun viewEmployeeDashboardModal(modal: DashboardModal) = error("not used")
            override fun dismissEmployeeDashboardModal(modal: DashboardModal) = error("not used")
            override fun fetchCashAccountsOnboardingStatus() = error("not used")
            override suspend fun fetchHomeFeatures(forceRefresh: Boolean) = error("not used")
            override fun spendingAutofundModalDismissal() = error("not used")
        }
        val onboardingStatus = object : RequestOnboardingStatusUseCase {
            override suspend fun invoke() = onboarding
        }
        return UserVerificationStateUseCaseImpl(repository, prefs, onboardingStatus)
    }

    @Test
    fun verifiedEmployeeGoesHomeAndItsAccountIsRemembered() = runBlocking {
        val state = useCase(
            Result.success(EmployeeVerificationQuery.Employee(isVerified = true, uuid = "ee-1")),
            Result.success(EmployeeOnboardingStatus.COMPLETE),
        ).invoke(RoleType.EMPLOYEE)

        // isVerified true with COMPLETE onboarding gives Verified, and the uuid "ee-1" is stored
        // exactly once.
        assertEquals(RoleVerificationState.Verified, state.getOrThrow())
        assertEquals(listOf("ee-1"), storedUuids)
    }

    @Test
    fun unverifiedEmployeeIsBlockedUnlessSelfOnboardingIsDue() = runBlocking {
        val unverified = Result.success(EmployeeVerificationQuery.Employee(isVerified = false, uuid = "ee-2"))

        // With isVerified false, the onboarding status decides the outcome; COMPLETE keeps the
        // employee blocked.
        val blocked = useCase(unverified, Result.success(EmployeeOnboardingStatus.COMPLETE)).invoke(RoleType.EMPLOYEE)
        assertEquals(RoleVerificationState.NotVerified, blocked.getOrThrow())

        // INCOMPLETE onboarding lets the unverified employee through to self-onboarding.
        val onboarding = useCase(unverified, Result.success(EmployeeOnboardingStatus.INCOMPLETE)).invoke(RoleType.EMPLOYEE)
        assertEquals(RoleVerificationState.Verified, onboarding.getOrThrow())

        // A failed status lookup does not let an unverified employee through.
        val lookupFailed = useCase(unverified, Result.failure(IOException("offline"))).invoke(RoleType.EMPLOYEE)
        assertEquals(RoleVerificationState.NotVerified, lookupFailed.getOrThrow())
        // None of the three unverified cases stored a UUID.
        assertTrue(storedUuids.isEmpty())
    }

    @Test
    fun failedVerificationQueryIsReportedAndOtherRolesAreNotChecked() = runBlocking {
        val failing = useCase(Result.failure(IOException("offline")), Result.success(EmployeeOnboardingStatus.COMPLETE))

        // For an employee, the query failure is passed back as a failed Result carrying the
        // IOException rather than mapped to a state.
        assertTrue(failing.invoke(RoleType.EMPLOYEE).exceptionOrNull() is IOException)
        // The same failing repository still yields Verified for PAYROLL_ADMIN, so that role does
        // not depend on the verification query.
        assertEquals(RoleVerificationState.Verified, failing.invoke(RoleType.PAYROLL_ADMIN).getOrThrow())
    }
}
