/*
 * Carries one goal account as an immutable value that fills the shared internal-account fields and
 * adds a reason and a target amount.
 */
package com.telmedor.money.banking.domain.entities.accounts

import com.telmedor.money.banking.domain.entities.BankingPartnerCacheMetadata

/**
 * Only id and nickname are non-null; balances, account and routing numbers, lock data and cache
 * metadata may all be absent.
 */
data class ConsumerBankingCustomerGoalAccount(
    override val id: String,
    override val accountBalance: Double?,
    override val accountLock: AccountLockInfo?,
    override val accountNumber: String?,
    override val accountNumberLast4: String?,
    override val availableBalance: Double?,
    override val isLocked: Boolean?,
    override val nickname: String,
    val reason: String?,
    override val routingNumber: String?,
    override val routingNumberLast4: String?,
    val targetAmount: Double?,
    override val cacheMetadata: BankingPartnerCacheMetadata?,
) : ConsumerBankingInternalAccount
