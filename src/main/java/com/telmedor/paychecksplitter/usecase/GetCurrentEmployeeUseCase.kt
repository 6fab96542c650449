package com.telmedor.paychecksplitter.usecase

import com.telmedor.externalaccount.model.EmployeeIsPaidByCheck
import com.telmedor.externalaccount.usecase.GetEmployeeIsPaidByCheckUseCase
import com.telmedor.foundation.session.AccountRepository
import com.telmedor.foundation.session.RoleType
import com.telmedor.paychecksplitter.model.CurrentWorkerId
import javax.inject.Inject

/**
 * Implementation of [GetEmployeeIsPaidByCheckUseCase] that returns the employee ID
 * of the current role.
 *
 * Fails with [EmployeeIdUnavailableError] wrapped in the returned [Result] when the
 * current role is missing, is not an employee role, or has a blank employee ID.
 */
class GetCurrentEmployeeUseCase @Inject constructor(
    private val accountRepository: AccountRepository,
) : GetEmployeeIsPaidByCheckUseCase {

    /**
     * runCatching turns the thrown error, and any exception from currentRole, into a failed
     * Result.
     */
    override suspend fun invoke(): Result<EmployeeIsPaidByCheck> = runCatching {
        val role = accountRepository.currentRole()
        val roleEmployeeId = role?.employeeId
        // A blank employee ID is rejected the same as a missing one.
        if (role == null || role.roleType != RoleType.EMPLOYEE || roleEmployeeId.isNullOrBlank()) {
            throw EmployeeIdUnavailableError(role)
        }

        // The check above makes roleEmployeeId non-null here.
        CurrentWorkerId.EmployeeId(id = roleEmployeeId)
    }
}
