package com.telmedor.money.banking.domain.entities.accounts

import com.telmedor.money.banking.domain.entities.BankingPartnerCacheMetadata
import com.telmedor.money.banking.domain.entities.DebitCardChinstrapCategory

/**
 * User's debit account
 *
 * @property card current card
 * @property cardChinstrapCategoryList list of chinstrap categories
 */
data class ConsumerBankingCustomerDebitAccount(
    override val id: String,
    override val accountBalance: Double?,
    override val accountLock: AccountLockInfo?,
    override val accountNumber: String?,
    override val accountNumberLast4: String?,
    override val availableBalance: Double?,
    override val isLocked: Boolean?,
    override val nickname: String,
    override val routingNumber: String?,
    override val routingNumberLast4: String?,
    val card: ConsumerBankingCustomerDebitAccountCard,
    val cardChinstrapCategoryList: List<DebitCardChinstrapCategory>?,
    override val cacheMetadata: BankingPartnerCacheMetadata?
) : ConsumerBankingInternalAccount
