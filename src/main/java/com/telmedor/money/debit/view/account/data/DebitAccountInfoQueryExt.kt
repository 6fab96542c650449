/*
 * Maps a DebitAccountInfoQuery result onto the DebitAccountInfoUI model. Small accessors reach the
 * debit account and the auto-savings paycheck split, and toDetailsUI reads through them. Missing
 * strings become empty strings, some fields stay nullable, and lock info and check payment fall
 * back to defaults.
 */
package com.telmedor.money.debit.view.account.data

import com.telmedor.foundation.util.extensions.asPercent
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.banking.domain.entities.accounts.AccountLockInfo
import com.telmedor.money.banking.domain.entities.accounts.AccountLockReason
import com.telmedor.money.banking.domain.entities.accounts.AccountLockType
import com.telmedor.money.data.service.DebitAccountInfoQuery
import com.telmedor.money.debit.view.account.model.DebitAccountInfoUI

fun DebitAccountInfoQuery.Data.getDebitAccount() =
    consumerBankingCustomer?.account?.onDebitAccount

fun DebitAccountInfoQuery.Data.getPaycheckSplit() =
    savings?.autoSavingsInfo?.paycheckSplit

/**
 * True whenever autoSavingsInfo is present, even if it has no paycheck split.
 */
fun DebitAccountInfoQuery.Data.isAutoFundSetup() =
    savings?.autoSavingsInfo != null

/**
 * Data extension function to get [DebitAccountInfoUI] object.
 */
fun DebitAccountInfoQuery.Data.toDetailsUI(): DebitAccountInfoUI {
    val id = this.getDebitAccount()?.card?.id.orEmpty()
    val nickname = consumerBankingCustomer?.account?.nickname.orEmpty()
    val cardNumberLast4 = this.getDebitAccount()?.card?.cardNumberLast4.orEmpty()
    val accountNumberLast4 = this.getDebitAccount()?.accountNumberLast4
    val canActivateCard = this.getDebitAccount()?.card?.canActivateCard
    // The first split form found wins: a dollar amount formatted as USD, then a percent, then the
    // remainder description. For example, a percent split with no dollar form yields the asPercent
    // text, and no form at all yields null.
    val splitAmount = this.getPaycheckSplit()?.onDollarAmountPaycheckSplit?.amount?.currencyUSDString()
        ?: this.getPaycheckSplit()?.onPercentPaycheckSplit?.percent?.asPercent()
        ?: this.getPaycheckSplit()?.onRemainderPaycheckSplit?.description
    // Set only by the remainder form, independent of which form supplied splitAmount.
    val isRemaining = this.getPaycheckSplit()?.onRemainderPaycheckSplit != null
    val accountNumber = this.getDebitAccount()?.accountNumber.orEmpty()
    val routingNumber = this.getDebitAccount()?.routingNumber.orEmpty()
    val lockStatus = this.getDebitAccount()?.card?.lockStatus
    val isAutoFundSetup = this.isAutoFundSetup()
    // With no employee or no isPaidByCheck value, the user is treated as paid by check.
    val isCheckEmployee = employee?.isPaidByCheck ?: true
    // A missing lock record, type or reason maps to UNKNOWN. Present raw values go through
    // AccountLockType.from and AccountLockReason.from.
    val accountLockedType = this.getDebitAccount()?.accountLocked?.type?.let { AccountLockType.from(it) }
        ?: AccountLockType.UNKNOWN
    val accountLockedReason = this.getDebitAccount()?.accountLocked?.reason?.let { AccountLockReason.from(it) }
        ?: AccountLockReason.UNKNOWN

    return DebitAccountInfoUI(
        cardId = id,
        nickname = nickname,
        cardNumberLast4 = cardNumberLast4,
        accountNumberLast4 = accountNumberLast4,
        cardNeedsActivation = canActivateCard,
        paycheckSplit = splitAmount,
        isAccountReceivingRemainder = isRemaining,
        bankAccountNumber = accountNumber,
        bankRoutingNumber = routingNumber,
        lockStatus = lockStatus,
        isAutoFundSetup = isAutoFundSetup,
        isPaidByCheck = isCheckEmployee,
        accountLockInfo = AccountLockInfo(reason = accountLockedReason, type = accountLockedType)
    )
}
