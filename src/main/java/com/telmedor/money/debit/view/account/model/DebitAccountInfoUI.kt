/*
 * Holds one debit card's and its bank account's values for display in an immutable data class,
 * with no logic of its own.
 */
package com.telmedor.money.debit.view.account.model

import com.telmedor.money.banking.domain.entities.accounts.AccountLockInfo
import com.telmedor.money.data.service.type.DebitCardLockStatus

/**
 * Four fields (accountNumberLast4, cardNeedsActivation, paycheckSplit, lockStatus) may be null, so
 * readers must handle their absence, while every other field must be given when an instance is
 * built.
 */
data class DebitAccountInfoUI(
    val cardId: String,
    val nickname: String,
    val cardNumberLast4: String,
    val accountNumberLast4: String?,
    val cardNeedsActivation: Boolean?,
    val paycheckSplit: String?,
    val isAccountReceivingRemainder: Boolean,
    val bankAccountNumber: String,
    val bankRoutingNumber: String,
    val lockStatus: DebitCardLockStatus?,
    val isAutoFundSetup: Boolean,
    val isPaidByCheck: Boolean,
    val accountLockInfo: AccountLockInfo
)
