/*
 * Turns the repository's result of sending an entire paycheck to an account into a domain payload:
 * a failed call stays failed, a null payload becomes a failure, a non-empty error list becomes
 * BankingBridgeErrors, and anything else is Success.
 */
package com.telmedor.money.banking.domain.useCase.directDeposit

import com.telmedor.money.banking.data.DirectDepositRepository
import com.telmedor.money.banking.domain.entities.BankingBridgeError
import com.telmedor.money.banking.domain.entities.directDeposit.SendEntirePaycheckToAccountPayload
import com.telmedor.money.banking.domain.errors.classifyForBankingSlo
import javax.inject.Inject

class SendFullPaycheckToAccountUseCaseImpl @Inject constructor(
    private val repo: DirectDepositRepository,
) : SendFullPaycheckToAccountUseCase {

    override suspend fun invoke(accountId: String): Result<SendEntirePaycheckToAccountPayload> {
        return repo.setupDirectDepositEntirePaycheck(accountId)
            .mapCatching { data ->
                checkNotNull(data.sendEntirePaycheckToAccount) { "Repo has returned a null payload" }.run {
                    when {
                        // An empty errors list counts the same as null and yields Success; only a
                        // list with at least one entry produces BankingBridgeErrors.
                        this.errors.isNullOrEmpty().not() -> this.errors!!.map {
                            BankingBridgeError(code = it.bankingBridgeErrorFields.code, message = it.bankingBridgeErrorFields.message)
                        }.run { SendEntirePaycheckToAccountPayload.BankingBridgeErrors(this) }
                        else -> SendEntirePaycheckToAccountPayload.Success
                    }
                }
            }
            .classifyForBankingSlo()
    }
}
