/*
 * Contract for getting whether the employee is paid by check.
 */
package com.telmedor.externalaccount.usecase

import com.telmedor.externalaccount.model.EmployeeIsPaidByCheck

interface GetEmployeeIsPaidByCheckUseCase {
    suspend operator fun invoke(): Result<EmployeeIsPaidByCheck>
}
