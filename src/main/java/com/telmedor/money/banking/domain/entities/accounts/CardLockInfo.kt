/*
 * Pairs a card lock reason with a lock status; the field named type holds a CardLockStatus.
 */
package com.telmedor.money.banking.domain.entities.accounts

data class CardLockInfo(
    val reason: CardLockReason,
    val type: CardLockStatus,
)
