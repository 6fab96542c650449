/*
 * Carries one repayment account as an immutable value that fills the shared internal-account
 * fields and adds a deposit amount setting.
 */
package com.telmedor.money.banking.domain.entities.accounts

import com.telmedor.money.banking.domain.entities.BankingPartnerCacheMetadata

/**
 * Generated equality compares every field, cacheMetadata included, so copies that differ only in
 * cache metadata are unequal.
 */
data class ConsumerBankingCustomerRepaymentAccount(
    override val id: String,
    override val accountBalance: Double?,
    override val accountLock: AccountLockInfo?,
    override val accountNumber: String?,
    override val accountNumberLast4: String?,
    override val availableBalance: Double?,
    val depositAmountSetting: Double?,
    override val isLocked: Boolean?,
    override val nickname: String,
    override val routingNumber: String?,
    override val routingNumberLast4: String?,
    override val cacheMetadata: BankingPartnerCacheMetadata?,
) : ConsumerBankingInternalAccount
