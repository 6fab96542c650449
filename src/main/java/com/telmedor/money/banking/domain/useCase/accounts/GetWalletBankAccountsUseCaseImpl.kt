/*
 * Fetches the wallet response from the repository and turns each raw bank account into a domain
 * WalletBankAccount. The subtype is Debit, Goal or ManualEntry, chosen by which variant field is
 * present. Shared fields come from the raw account. The id and consumerBankingAccountId come from
 * the chosen variant. A paycheck split is resolved once per account before the subtype is chosen,
 * then handed to whichever subtype is built.
 */
package com.telmedor.money.banking.domain.useCase.accounts

import com.telmedor.money.banking.connectedAccounts.data.FinancialProductsConnectedAccountsRepository
import com.telmedor.money.banking.domain.entities.accounts.wallet.WalletBankAccount
import javax.inject.Inject

class GetWalletBankAccountsUseCaseImpl @Inject constructor(
    private val repo: FinancialProductsConnectedAccountsRepository,
) : GetWalletBankAccountsUseCase {
    /**
     * mapCatching turns any exception thrown while mapping into a failed Result, and a failed
     * repository Result passes through unchanged. If wallet, user or bankAccounts is null, the
     * result is a success holding an empty list.
     */
    override suspend fun invoke(): Result<List<WalletBankAccount>> =
        repo.getWalletBankAccounts().mapCatching { response ->
            response.wallet?.user?.bankAccounts?.mapNotNull { bankAccount ->
                val paycheckSplit: WalletBankAccount.PaycheckSplit? =
                    bankAccount.paycheckSplit?.onWalletBankAccountPaycheckAmountSplit?.let { split ->
                        WalletBankAccount.PaycheckSplit.Amount(
                            amount = split.amount,
                            priority = split.priority
                        )
                    } ?: bankAccount.paycheckSplit?.onWalletBankAccountPaycheckPercentageSplit?.let { split ->
                        WalletBankAccount.PaycheckSplit.Percentage(
                            percent = split.percent
                        )
                    }

                // Debit takes precedence over Goal, and Goal over ManualEntry. An account with
                // none of the three variants maps to null and mapNotNull drops it, so the returned
                // list can be shorter than the response's list.
                bankAccount.onWalletDebitAccount?.let { debitAccount ->
                    WalletBankAccount.Debit(
                        accountNumber = bankAccount.accountNumber,
                        accountNumberLast4 = bankAccount.accountNumberLast4,
                        bankName = bankAccount.bankName,
                        id = debitAccount.id,
                        isRemovable = bankAccount.isRemovable,
                        nickname = bankAccount.nickname,
                        paycheckSplit = paycheckSplit,
                        routingNumber = bankAccount.routingNumber,
                        routingNumberLast4 = bankAccount.routingNumberLast4,
                        consumerBankingAccountId = debitAccount.consumerBankingAccountId,
                    )
                } ?: bankAccount.onWalletGoalAccount?.let { goalAccount ->
                    WalletBankAccount.Goal(
                        accountNumber = bankAccount.accountNumber,
                        accountNumberLast4 = bankAccount.accountNumberLast4,
                        bankName = bankAccount.bankName,
                        id = goalAccount.id,
                        isRemovable = bankAccount.isRemovable,
                        nickname = bankAccount.nickname,
                        paycheckSplit = paycheckSplit,
                        routingNumber = bankAccount.routingNumber,
                        routingNumberLast4 = bankAccount.routingNumberLast4,
                        consumerBankingAccountId = goalAccount.consumerBankingAccountId,
                        reason = goalAccount.reason,
                    )
                } ?: bankAccount.onWalletManualEntryAccount?.let { manualEntryAccount ->
                    WalletBankAccount.ManualEntry(
                        accountNumber = bankAccount.accountNumber,
                        accountNumberLast4 = bankAccount.accountNumberLast4,
                        bankName = bankAccount.bankName,
                        id = manualEntryAccount.id,
                        isRemovable = bankAccount.isRemovable,
                        nickname = bankAccount.nickname,
                        paycheckSplit = paycheckSplit,
                        routingNumber = bankAccount.routingNumber,
                        routingNumberLast4 = bankAccount.routingNumberLast4,
                    )
                }
            }.orEmpty()
        }
}
