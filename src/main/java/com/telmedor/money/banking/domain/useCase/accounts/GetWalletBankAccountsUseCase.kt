/*
 * Contract for loading WalletBankAccount items as a list wrapped in Kotlin's Result type.
 */
package com.telmedor.money.banking.domain.useCase.accounts

import com.telmedor.money.banking.domain.entities.accounts.wallet.WalletBankAccount

interface GetWalletBankAccountsUseCase {
    suspend operator fun invoke(): Result<List<WalletBankAccount>>
}
