/*
 * Verifies a bank account form through the validation repository and maps the server response into
 * verification results. Contractors get a valid result without any repository call. The contractor
 * check reads the current role from the account repository, and a missing role counts as not a
 * contractor.
 */
package com.telmedor.externalaccount.usecase

import com.telmedor.externalaccount.model.BankAccountVerificationResults
import com.telmedor.externalaccount.model.ExternalAccountValidationRepository
import com.telmedor.externalaccount.model.ExternalPaymentMethodForm
import com.telmedor.foundation.session.AccountRepository
import com.telmedor.foundation.session.isContractor
import javax.inject.Inject

class VerifyBankAccountUseCaseImpl @Inject constructor(
    private val validationRepository: ExternalAccountValidationRepository,
    private val accountRepository: AccountRepository,
) : VerifyBankAccountUseCase {
    override suspend operator fun invoke(
        employeeId: String,
        form: ExternalPaymentMethodForm,
    ): Result<BankAccountVerificationResults> {
        // Contractors skip verification; treat the account as valid.
        if (accountRepository.currentRole()?.roleType?.isContractor() == true) {
            return Result.success(BankAccountVerificationResults.Valid)
        }
        // getOrThrow rethrows a repository failure, so runCatching turns it, and any exception
        // from mapping the response, into Result.failure.
        return runCatching {
            val response = validationRepository.verifyBankAccount(
                accountNumber = form.accountNumber,
                bankAccountType = form.accountType,
                employeeId = employeeId,
                routingNumber = form.routingNumber,
            ).getOrThrow()
            BankAccountVerificationResults.fromServerResponse(response)
        }
    }
}
