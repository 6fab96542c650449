/*
 * Sends a new repayment direct-deposit amount through the repository and maps the mutation
 * response into a domain result. invoke passes the amount unchanged to the repository and gives
 * the response data to the private mapper through toResult. The mapper returns Success or Failure
 * depending on which response variant is present.
 */
package com.telmedor.money.banking.domain.useCase.ewa

import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.network.networkLayerExt.toResult
import com.telmedor.money.banking.data.EarnedWageAccessRepository
import com.telmedor.money.banking.domain.entities.BankingBridgeUserError
import com.telmedor.money.banking.domain.entities.ewa.UpdateRepaymentDepositResult
import com.telmedor.money.data.service.UpdateRepaymentDirectDepositMutation
import javax.inject.Inject

class UpdateRepaymentDepositUseCaseImpl @Inject constructor(
    private val repo: EarnedWageAccessRepository,
) : UpdateRepaymentDepositUseCase {

    override suspend operator fun invoke(amount: Double): RepoResult<UpdateRepaymentDepositResult> =
        repo.updateRepaymentDeposit(amount).toResult(::mapUpdateResult)

    private companion object {
        fun mapUpdateResult(
            data: UpdateRepaymentDirectDepositMutation.Data,
        ): UpdateRepaymentDepositResult {
            val raw = data.updateRepaymentDirectDeposit
            val success = raw.onUpdateRepaymentDirectDepositSuccess
            val fail = raw.onUpdateRepaymentDirectDepositFail
            return when {
                // Success carries the amount from the response, not the one passed to invoke, so a
                // caller sending 150.0 should read the confirmed value from the result rather than
                // assume 150.0.
                success != null ->
                    UpdateRepaymentDepositResult.Success(
                        amount = success.amount,
                    )

                // Success is checked before fail. With neither variant present, error throws
                // IllegalStateException instead of returning a result.
                fail != null ->
                    UpdateRepaymentDepositResult.Failure(
                        BankingBridgeUserError(
                            message = fail.message,
                            suggestion = fail.suggestion,
                        ),
                    )

                else -> error("Unknown UpdateRepaymentDirectDeposit result type")
            }
        }
    }
}
