/*
 * Defines the read-only shape shared by internal accounts. Every field is nullable, so an
 * implementer may leave any value out, including the balances, the lock details and the cache
 * metadata.
 */
package com.telmedor.money.banking.domain.entities.accounts

import com.telmedor.money.banking.domain.entities.BankingPartnerCacheMetadata

interface ConsumerBankingInternalAccount {
    val id: String?
    val nickname: String?
    val accountNumber: String?
    val accountNumberLast4: String?
    val routingNumber: String?
    val routingNumberLast4: String?
    val accountBalance: Double?
    val availableBalance: Double?
    val accountLock: AccountLockInfo?
    val cacheMetadata: BankingPartnerCacheMetadata?
    val isLocked: Boolean?
}
