/*
 * Declares the contract for checking an employee's submitted bank account form, giving
 * verification results or a failure.
 */
package com.telmedor.externalaccount.usecase

import com.telmedor.externalaccount.model.BankAccountVerificationResults
import com.telmedor.externalaccount.model.ExternalPaymentMethodForm

interface VerifyBankAccountUseCase {
    suspend operator fun invoke(
        employeeId: String,
        form: ExternalPaymentMethodForm,
    ): Result<BankAccountVerificationResults>
}
