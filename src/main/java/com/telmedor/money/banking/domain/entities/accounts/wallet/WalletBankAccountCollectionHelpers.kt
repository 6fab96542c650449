/*
 * Extension properties select wallet bank accounts by subtype: the first Debit account or null, or
 * all Goal or ManualEntry accounts.
 */
package com.telmedor.money.banking.domain.entities.accounts.wallet

/**
 * Helpers for lists of wallet bank accounts
 */
public val List<WalletBankAccount>.debitAccount: WalletBankAccount.Debit?
    get() = find { it is WalletBankAccount.Debit } as? WalletBankAccount.Debit

/**
 * Keeps list order and gives an empty list when nothing matches.
 */
public val List<WalletBankAccount>.goalAccounts: List<WalletBankAccount.Goal>
    get() = this.filterIsInstance<WalletBankAccount.Goal>()

public val List<WalletBankAccount>.manualEntryAccounts: List<WalletBankAccount.ManualEntry>
    get() = this.filterIsInstance<WalletBankAccount.ManualEntry>()
