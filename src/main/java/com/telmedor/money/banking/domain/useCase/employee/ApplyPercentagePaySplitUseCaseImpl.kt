/*
 * Sends the distribution map to the employee repository and turns its response into a list of
 * BankingBridgeError values wrapped in a Result.
 */
package com.telmedor.money.banking.domain.useCase.employee

import com.telmedor.foundation.observability.logging.DeveloperThrowable
import com.telmedor.money.banking.data.EmployeeRepository
import com.telmedor.money.banking.domain.entities.BankingBridgeError
import java.math.BigDecimal
import javax.inject.Inject

class ApplyPercentagePaySplitUseCaseImpl @Inject constructor(
    private val repo: EmployeeRepository,
) : ApplyPercentagePaySplitUseCase {
    override suspend fun invoke(
        distributions: Map<String, BigDecimal>,
    ): Result<List<BankingBridgeError>> {
        return repo.applyPercentageSplit(distributions).mapCatching {
            // A missing payload throws inside mapCatching, so the caller gets a failed Result
            // rather than an exception.
            val payload = it.updateWalletPaycheckSplitByPercent
                ?: throw DeveloperThrowable("Repo has returned a null payload")
            // A null errors list becomes an empty list, meaning success with no reported errors.
            payload.errors?.map { error -> error.bankingBridgeErrorFields }
                ?.map { bankingBridgeError -> BankingBridgeError(bankingBridgeError.code, bankingBridgeError.message) } ?: emptyList()
        }
    }
}
