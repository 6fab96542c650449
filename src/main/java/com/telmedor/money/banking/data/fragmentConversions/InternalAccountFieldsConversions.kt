/*
 * Maps the shared InternalAccountFields fragment into domain account entities, with one extension
 * function for goal accounts and one for debit accounts. Each function first requires its
 * type-specific branch (onGoalAccount or onDebitAccount) to be present, and throws
 * DataRepositoryError.DataExpectationNotMet naming the missing field otherwise. Fields common to
 * every account are read from the fragment itself, while the id and type-specific values come from
 * that branch. Optional nested objects such as the lock details and cache metadata become null in
 * the domain model when absent. Server enum values pass through each domain type's from factory.
 */
package com.telmedor.money.banking.data.fragmentConversions

import com.telmedor.money.banking.domain.entities.BankingPartnerCacheMetadata
import com.telmedor.money.banking.domain.entities.DebitCardChinstrapCategory
import com.telmedor.money.banking.domain.entities.accounts.AccountLockInfo
import com.telmedor.money.banking.domain.entities.accounts.AccountLockReason
import com.telmedor.money.banking.domain.entities.accounts.AccountLockType
import com.telmedor.money.banking.domain.entities.accounts.CardLockReason
import com.telmedor.money.banking.domain.entities.accounts.CardLockStatus
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingCustomerDebitAccount
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingCustomerDebitAccountCard
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingCustomerGoalAccount
import com.telmedor.money.banking.domain.entities.accounts.DebitCardRenewalEligible
import com.telmedor.money.banking.domain.entities.accounts.DebitCardStatusType
import com.telmedor.money.banking.domain.errors.DataRepositoryError
import com.telmedor.money.data.service.fragment.InternalAccountFields

fun InternalAccountFields.toConsumerBankingCustomerGoalAccount(): ConsumerBankingCustomerGoalAccount {
    // A null goal branch means the fragment does not describe a goal account, so the conversion
    // throws with the field name as context instead of building a partial entity.
    val goalAccount = this.onGoalAccount ?: throw DataRepositoryError.DataExpectationNotMet(
        mapOf("onGoalAccount" to "null")
    )
    // The id comes from the goal branch, not the shared fields; reason and targetAmount are the
    // only other goal-specific values.
    return ConsumerBankingCustomerGoalAccount(
        id = goalAccount.id,
        accountBalance = this.accountBalance,
        accountLock = this.accountLocked?.let {
            // Built only when accountLocked is non-null, so an unlocked account yields accountLock
            // = null; isLocked is copied separately and is not derived from this object.
            AccountLockInfo(
                reason = AccountLockReason.from(it.reason),
                type = AccountLockType.from(it.type)
            )
        },
        accountNumber = this.accountNumber,
        accountNumberLast4 = this.accountNumberLast4,
        availableBalance = this.availableBalance,
        isLocked = this.isLocked,
        nickname = this.nickname,
        reason = goalAccount.reason,
        routingNumber = this.routingNumber,
        routingNumberLast4 = this.routingNumberLast4,
        targetAmount = goalAccount.targetAmount,
        cacheMetadata = this.cacheMetadata?.let {
            // lastUpdatedAt is renamed to lastUpdated here; a missing metadata object leaves
            // cacheMetadata null.
            BankingPartnerCacheMetadata(
                isUpdating = it.isUpdating,
                lastUpdated = it.lastUpdatedAt
            )
        }
    )
}

fun InternalAccountFields.toConsumerBankingCustomerDebitAccount(): ConsumerBankingCustomerDebitAccount {
    // Same guard as the goal conversion: a null debit branch throws, with onDebitAccount named in
    // the error map.
    val debitAccount = this.onDebitAccount ?: throw DataRepositoryError.DataExpectationNotMet(
        mapOf("onDebitAccount" to "null")
    )
    return ConsumerBankingCustomerDebitAccount(
        id = debitAccount.id,
        accountBalance = this.accountBalance,
        accountLock = this.accountLocked?.let {
            AccountLockInfo(
                reason = AccountLockReason.from(it.reason),
                type = AccountLockType.from(it.type)
            )
        },
        accountNumber = this.accountNumber,
        accountNumberLast4 = this.accountNumberLast4,
        availableBalance = this.availableBalance,
        isLocked = this.isLocked,
        nickname = this.nickname,
        routingNumber = this.routingNumber,
        routingNumberLast4 = this.routingNumberLast4,
        card = ConsumerBankingCustomerDebitAccountCard(
            id = debitAccount.card.id,
            canBeReissued = debitAccount.card.canBeReissued,
            cardNumberLast4 = debitAccount.card.cardNumberLast4,
            lockReason = debitAccount.card.lockReason?.let {
                // Lock reason, lock status and renewal eligibility stay null when the server omits
                // them, whereas status is always converted and a missing canActivateCard defaults
                // to false.
                CardLockReason.from(it)
            },
            lockStatus = debitAccount.card.lockStatus?.let {
                CardLockStatus.from(it)
            },
            renewalEligibility = debitAccount.card.renewalEligibility?.let {
                DebitCardRenewalEligible.from(it)
            },
            status = DebitCardStatusType.from(debitAccount.card.status),
            canActivateCard = debitAccount.card.canActivateCard ?: false
        ),
        cardChinstrapCategoryList = debitAccount.cardChinstraps?.map {
            // A null chinstrap list stays null instead of becoming empty, keeping it distinct from
            // an empty list; each entry contributes only its category.
            DebitCardChinstrapCategory.from(it.category)
        },
        cacheMetadata = this.cacheMetadata?.let {
            // Same cache metadata mapping as the goal conversion, with lastUpdatedAt copied into
            // lastUpdated.
            BankingPartnerCacheMetadata(
                isUpdating = it.isUpdating,
                lastUpdated = it.lastUpdatedAt
            )
        }
    )
}
