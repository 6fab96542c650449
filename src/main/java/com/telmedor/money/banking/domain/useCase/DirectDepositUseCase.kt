/*
 * Declares suspend direct deposit operations that report their outcome through RepoResult: setting
 * a custom deposit amount for an account, and fetching its Boolean percent paycheck split status.
 */
package com.telmedor.money.banking.domain.useCase

import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.domain.entities.directDeposit.DirectDepositCustomAmountPayload

interface DirectDepositUseCase {
    suspend fun directDepositCustomAmount(
        accountId: String,
        amount: Double
    ): RepoResult<DirectDepositCustomAmountPayload>

    suspend fun fetchPercentPaycheckSplitStatus(
        accountId: String,
    ): RepoResult<Boolean>
}
