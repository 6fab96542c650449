/*
 * Translates the server's account lock type into a domain enum, with one constant for each server
 * value.
 */
package com.telmedor.money.banking.domain.entities.accounts

import com.telmedor.money.data.service.type.ConsumerBankingAccountLockedType

enum class AccountLockType {
    CUSTOMER_LOCKED,
    SYSTEM_LOCKED,
    UNLOCKED,
    UNKNOWN,
    ;

    companion object {
        fun from(serverLockType: ConsumerBankingAccountLockedType): AccountLockType =
            when (serverLockType) {
                ConsumerBankingAccountLockedType.CUSTOMER_LOCKED -> CUSTOMER_LOCKED
                ConsumerBankingAccountLockedType.SYSTEM_LOCKED -> SYSTEM_LOCKED
                ConsumerBankingAccountLockedType.UNLOCKED -> UNLOCKED
                // The server type has no plain UNKNOWN, so only UNKNOWN__ maps here. Without an
                // else branch, a new server constant stops compilation.
                ConsumerBankingAccountLockedType.UNKNOWN__ -> UNKNOWN
            }
    }
}
