/*
 * Implements the round-up savings use case by passing each of its four operations straight to
 * RoundUpSavingsRepository and converting the reply with the banking util toResult. It holds no
 * state beyond the injected repository, so the calls may come in any order.
 */
package com.telmedor.money.banking.domain.useCase

import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.data.RoundUpSavingsRepository
import com.telmedor.money.banking.domain.entities.roundUpSavings.DisableRoundUpSavingsResult
import com.telmedor.money.banking.domain.entities.roundUpSavings.EnableRoundUpSavingsResult
import com.telmedor.money.banking.domain.entities.roundUpSavings.RoundUpSavingsCustomerInfo
import com.telmedor.money.banking.domain.entities.roundUpSavings.RoundUpSavingsStatus
import com.telmedor.money.banking.util.toResult

class RoundUpSavingsUseCaseImpl(
    private val repo: RoundUpSavingsRepository
) : RoundUpSavingsUseCase {
    override suspend fun getUserRoundUpSavingsStatus(): RepoResult<RoundUpSavingsStatus> =
        repo.getUserRoundUpSavingsStatus().toResult()

    override suspend fun getRoundUpSavingsCustomerInfo(): RepoResult<RoundUpSavingsCustomerInfo> =
        repo.getRoundUpSavingsCustomerInfo().toResult()

    /**
     * The id goes to the repository unchanged, and nothing here checks it for being empty.
     */
    override suspend fun enableRoundUpSavings(id: String): RepoResult<EnableRoundUpSavingsResult> =
        repo.enableRoundUpSavings(id).toResult()

    override suspend fun disableRoundUpSavings(): RepoResult<DisableRoundUpSavingsResult> =
        repo.disableRoundUpSavings().toResult()
}
