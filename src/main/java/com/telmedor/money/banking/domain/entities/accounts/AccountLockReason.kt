/*
 * Translates the server's account lock reason into a domain enum, so code outside the data layer
 * does not depend on the generated server type.
 */
package com.telmedor.money.banking.domain.entities.accounts

import com.telmedor.money.data.service.type.ConsumerBankingAccountLockedReason

enum class AccountLockReason {
    ADMINISTRATIVE,
    FREEZE,
    SUSPECTED_FRAUD,
    TEMPORARY,
    UNKNOWN,
    ;

    companion object {
        fun from(serverLockReason: ConsumerBankingAccountLockedReason): AccountLockReason =
            when (serverLockReason) {
                ConsumerBankingAccountLockedReason.ADMINISTRATIVE -> ADMINISTRATIVE
                ConsumerBankingAccountLockedReason.FREEZE -> FREEZE
                ConsumerBankingAccountLockedReason.SUSPECTED_FRAUD -> SUSPECTED_FRAUD
                ConsumerBankingAccountLockedReason.TEMPORARY -> TEMPORARY
                // The server's UNKNOWN and UNKNOWN__ both become UNKNOWN. The when has no else
                // branch, so a new server constant makes this fail to compile until it is mapped.
                ConsumerBankingAccountLockedReason.UNKNOWN, ConsumerBankingAccountLockedReason.UNKNOWN__ -> UNKNOWN
            }
    }
}
