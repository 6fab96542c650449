/*
 * Fetches the debit-card encryption public key from the connected-accounts repository, whose
 * response holds an error and a payload instead of a Result.
 */
package com.telmedor.money.banking.domain.useCase.accounts

import com.telmedor.money.banking.connectedAccounts.data.FinancialProductsConnectedAccountsRepository
import javax.inject.Inject

class GetExternalDebitCardEncryptionPublicKeyUseCaseImpl @Inject constructor(
    private val repo: FinancialProductsConnectedAccountsRepository
) : GetExternalDebitCardEncryptionPublicKeyUseCase {

    override suspend fun invoke(): Result<String?> {
        return runCatching {
            with(repo.getExternalDebitCardEncryptionPublicKey()) {
                // A response error is thrown so runCatching turns it into a failure; a null
                // payload or customer also fails, while a null key still succeeds.
                error?.let { throw it }
                val customer = payload?.consumerBankingCustomer
                if (customer != null)
                    customer.instantTransfer.key
                else throw IllegalStateException("Key unavailable - consumerBankingCustomer is null")
            }
        }
    }
}
