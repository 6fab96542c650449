/*
 * Implements DirectDepositUseCase by forwarding each call's arguments unchanged to
 * DirectDepositRepository and converting the repository response with toResult into the RepoResult
 * the interface declares.
 */
package com.telmedor.money.banking.domain.useCase

import com.telmedor.money.banking.data.DirectDepositRepository
import com.telmedor.money.banking.util.toResult
import javax.inject.Inject

class DirectDepositUseCaseImpl @Inject constructor(
    private val repo: DirectDepositRepository
) : DirectDepositUseCase {
    /**
     * The amount goes through exactly as given, with no range or sign check at this layer.
     */
    override suspend fun directDepositCustomAmount(
        accountId: String,
        amount: Double
    ) = repo.setupDirectDepositCustomAmount(
        accountId,
        amount
    ).toResult()

    override suspend fun fetchPercentPaycheckSplitStatus(accountId: String) =
        repo.fetchPercentPaycheckSplitStatus(accountId).toResult()
}
