/*
 * Fetches the customer's Plaid link token and passes repository failures through unchanged. It
 * fails with IllegalStateException when the customer, link token or token string is null.
 */
package com.telmedor.money.banking.domain.useCase

import com.telmedor.money.banking.data.PlaidTokenRepository
import javax.inject.Inject

class GetPlaidTokenUseCaseImpl @Inject constructor(
    private val repo: PlaidTokenRepository,
) :
    GetPlaidTokenUseCase {
    override suspend fun invoke(): Result<String> =

        repo.getPlaidToken().mapCatching {
            checkNotNull(
                it.consumerBankingCustomer?.plaidLinkToken?.token,
            ) { "Plaid token is null" }
        }
}
