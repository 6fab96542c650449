package com.telmedor.money.banking.lifeaftergusto.domain.useCase

import com.telmedor.money.banking.lifeaftergusto.model.DirectDepositInfo

/**
 * Reads the direct deposit info for an account.
 */
interface GetDirectDepositInfoUseCase {
    /**
     * accountId may be null; what null means is left to the implementation.
     */
    suspend operator fun invoke(accountId: String?): Result<DirectDepositInfo>
}
