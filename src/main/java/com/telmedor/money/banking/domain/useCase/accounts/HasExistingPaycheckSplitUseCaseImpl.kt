/*
 * Loads the wallet bank accounts and returns success(true) if any account has a percentage split
 * above zero or any amount split at all. Missing wallet, user or accounts yields false, and a
 * repository failure passes through as a failed Result.
 */
package com.telmedor.money.banking.domain.useCase.accounts

import com.telmedor.money.banking.connectedAccounts.data.FinancialProductsConnectedAccountsRepository
import java.math.BigDecimal
import javax.inject.Inject

class HasExistingPaycheckSplitUseCaseImpl @Inject constructor(
    private val repo: FinancialProductsConnectedAccountsRepository,
) : HasExistingPaycheckSplitUseCase {

    override suspend fun invoke(): Result<Boolean> =
        repo.getWalletBankAccounts().mapCatching { response ->
            response.wallet?.user?.bankAccounts.orEmpty().any { bankAccount ->
                val percentageSplitPercent = bankAccount.paycheckSplit?.onWalletBankAccountPaycheckPercentageSplit?.percent
                // Unlike the percentage, any non-null amount counts, even zero; for example,
                // percent 0 with no amount split gives false.
                val amountSplitAmount = bankAccount.paycheckSplit?.onWalletBankAccountPaycheckAmountSplit?.amount

                (percentageSplitPercent != null && percentageSplitPercent > BigDecimal.ZERO) ||
                (amountSplitAmount != null)
            }
        }
}
