/*
 * Contract for a suspending call that takes an employee id and returns an
 * UpdatePaymentMethodToPaperCheckResult in RepoResult.
 */
package com.telmedor.money.neo.useCase

import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.neo.data.entities.UpdatePaymentMethodToPaperCheckResult

interface PayEmployeeByCheckUseCase {
    suspend operator fun invoke(
        employeeId: String
    ):
        RepoResult<UpdatePaymentMethodToPaperCheckResult>
}
