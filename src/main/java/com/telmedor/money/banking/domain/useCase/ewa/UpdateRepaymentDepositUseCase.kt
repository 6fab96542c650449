package com.telmedor.money.banking.domain.useCase.ewa

import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.domain.entities.ewa.UpdateRepaymentDepositResult

/**
 * Updates the direct-deposit amount for repayment.
 *
 * @param amount the new repayment amount.
 */
interface UpdateRepaymentDepositUseCase {
    /**
     * The amount goes to the repository as given; nothing here validates it.
     */
    suspend operator fun invoke(amount: Double): RepoResult<UpdateRepaymentDepositResult>
}
