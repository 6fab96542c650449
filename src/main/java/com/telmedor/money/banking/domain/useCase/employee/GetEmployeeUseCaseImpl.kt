/*
 * Fetches the employee from the repository and returns an Employee holding only id and
 * isPaidByCheck, serving the paid-by-check use case.
 */
package com.telmedor.money.banking.domain.useCase.employee

import com.telmedor.externalaccount.model.EmployeeIsPaidByCheck
import com.telmedor.externalaccount.usecase.GetEmployeeIsPaidByCheckUseCase
import com.telmedor.money.banking.data.EmployeeRepository
import com.telmedor.money.banking.domain.entities.employee.Employee
import javax.inject.Inject

class GetEmployeeUseCaseImpl @Inject constructor(
    private val repo: EmployeeRepository,
) : GetEmployeeIsPaidByCheckUseCase {
    override suspend fun invoke(): Result<EmployeeIsPaidByCheck> {
        return repo.getEmployee().mapCatching {
            // A null employee becomes a failed Result through error() inside mapCatching.
            it.employee?.let { employee ->
                Employee(
                    id = employee.id,
                    isPaidByCheck = employee.isPaidByCheck,
                )
            } ?: error("Employee not found")
        }
    }
}
