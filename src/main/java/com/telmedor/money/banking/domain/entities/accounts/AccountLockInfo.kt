/*
 * Pairs an account's lock reason with its lock type as one value.
 */
package com.telmedor.money.banking.domain.entities.accounts

data class AccountLockInfo(
    val reason: AccountLockReason,
    val type: AccountLockType,
)
